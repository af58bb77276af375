/*
 * Wraps the activity_ininventorybuyhd layout in an object with one final field per required child
 * view. Inflating goes through bind, which looks up eleven views by id and casts the root itself
 * to serve as llRoot. Construction happens only after every lookup succeeds. Otherwise bind throws
 * a NullPointerException naming the first id it could not find, so a half-filled instance never
 * exists. Unlike the plain buy screen's binding, the title bar views sit directly in this layout
 * rather than in a nested binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

public final class ActivityIninventorybuyhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack33;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final PinnedHeaderExpandableListView lvShow;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final LinearLayout tvSaveIvientoty;

  @NonNull
  public final TextView tvShare;

  private ActivityIninventorybuyhdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView llBack33, @NonNull LinearLayout llRoot, @NonNull RelativeLayout llTop,
      @NonNull PinnedHeaderExpandableListView lvShow, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TextView tvCenter, @NonNull TextView tvMore, @NonNull TextView tvOpen,
      @NonNull TextView tvPack, @NonNull TextView tvPrint, @NonNull LinearLayout tvSaveIvientoty,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.llBack33 = llBack33;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.lvShow = lvShow;
    this.swLayout = swLayout;
    this.tvCenter = tvCenter;
    this.tvMore = tvMore;
    this.tvOpen = tvOpen;
    this.tvPack = tvPack;
    this.tvPrint = tvPrint;
    this.tvSaveIvientoty = tvSaveIvientoty;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIninventorybuyhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIninventorybuyhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; the manual addView below does that, and bind
    // still gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ininventorybuyhd, parent, false);
    // A true flag with a null parent fails on addView, so callers must pair attachment with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIninventorybuyhdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, from ll_back33 to tv_share; id is overwritten before each
    // search, so on a break it holds the first absent view's id.
    missingId: {
      id = R.id.ll_back33;
      ImageView llBack33 = ViewBindings.findChildViewById(rootView, id);
      if (llBack33 == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException before the remaining lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lv_show;
      PinnedHeaderExpandableListView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_save_ivientoty;
      LinearLayout tvSaveIvientoty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveIvientoty == null) {
        break missingId;
      }

      // tv_share is the last check; getting past it means all eleven looked-up views exist under
      // the root.
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // rootView appears twice, as the root and as llRoot, so getRoot() and llRoot return one
      // object.
      return new ActivityIninventorybuyhdBinding((LinearLayout) rootView, llBack33, llRoot, llTop,
          lvShow, swLayout, tvCenter, tvMore, tvOpen, tvPack, tvPrint, tvSaveIvientoty, tvShare);
    }
    // getResourceName turns the leftover int id into its full resource name for the message; only
    // the first missing view is named, even if others are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
