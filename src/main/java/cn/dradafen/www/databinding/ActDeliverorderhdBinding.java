/*
 * Binds the act_deliverorderhd layout and exposes its views as typed fields, with the included
 * toolbar wrapped in its own binding. inflate always hands its view to bind, which checks each
 * required ID in turn. bind constructs the binding only after every check passes. The first
 * missing view throws at once. The fields mirror the act_deliverorder binding, except that
 * ivSaomiao is a LinearLayout and the toolbar uses the hd include binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public final class ActDeliverorderhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout here, unlike the ImageView in the plain order layout's binding. Code
   * shared between the two screens must not assume one type.
   */
  @NonNull
  public final LinearLayout ivSaomiao;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvSend;

  private ActDeliverorderhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ivSaomiao, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView lvShow,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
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
  public static ActDeliverorderhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverorderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false, the caller attaches the
    // root itself.
    View root = inflater.inflate(R.layout.act_deliverorderhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliverorderhdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_saomiao;
      LinearLayout ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root carries this ID and is outside the descendant-only search, so it is cast
      // directly; the same object also becomes rootView.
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
      // The include is found as a plain View, and the hd toolbar binding then resolves its
      // children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view exception, naming an ID inside the toolbar
      // layout rather than one checked here.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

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

      // Reached only when every lookup and the nested toolbar bind have succeeded.
      return new ActDeliverorderhdBinding((LinearLayout) rootView, ivSaomiao, llBottom, llRoot,
          lvShow, stickyLayout, binding_toolbar, tvAll, tvPack, tvSend);
    }
    // id still holds the last ID assigned before the break, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
