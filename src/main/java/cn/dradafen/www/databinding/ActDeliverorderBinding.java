/*
 * Binds the act_deliverorder layout, a LinearLayout root holding a list, a sticky-header
 * container, three text views and an included toolbar. inflate always passes through bind. bind
 * checks each required view in turn and throws on the first one missing, so a returned binding is
 * always complete. The included toolbar is wrapped in its own binding instead of being exposed as
 * a bare view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public final class ActDeliverorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  /**
   * A nested binding for the included toolbar layout; its views are reached through this object,
   * not as fields here.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvSend;

  private ActDeliverorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSaomiao,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull RecyclerView lvShow,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvAll, @NonNull TextView tvPack, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivSaomiao = ivSaomiao;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.lvShow = lvShow;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvPack = tvPack;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDeliverorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.act_deliverorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliverorderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // On a break, id holds the ID of the view that failed, and the code after the block reports
    // it.
    missingId: {
      id = R.id.iv_saomiao;
      ImageView ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // llRoot is the root view itself, cast rather than searched for, since findChildViewById
      // only looks at descendants.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.lv_show;
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is fetched as a plain View, because its concrete type belongs to the included
      // layout.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and can throw its own missing-view
      // exception, separate from this method's.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Both rootView and llRoot receive the same LinearLayout.
      return new ActDeliverorderBinding((LinearLayout) rootView, ivSaomiao, llBottom, llRoot,
          lvShow, stickyLayout, binding_toolbar, tvAll, tvPack, tvSend);
    }
    // Converts the last assigned ID into its resource name, so the message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
