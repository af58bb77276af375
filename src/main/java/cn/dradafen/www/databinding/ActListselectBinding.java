/*
 * Holds typed references to the views of the act_listselect layout: a back image, a title text, a
 * toolbar, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind. bind looks
 * up five child views in order and reuses the root as llRootAdd. It throws an exception naming the
 * first id it cannot find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActListselectBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, and llRootAdd holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ActListselectBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llRootAdd = llRootAdd;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListselectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.act_listselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListselectBinding bind(@NonNull View rootView) {
    // The id of each lookup is stored before the lookup runs, so a break leaves the missing view's
    // id here.
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root is reused as llRootAdd without a lookup, so it cannot be missing. It does require
      // the root to be a LinearLayout.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      // Cast to SwipeRefreshLayout on assignment. A different widget class under sw_layout throws
      // ClassCastException.
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      return new ActListselectBinding((LinearLayout) rootView, llBack, llRootAdd, lvList, swLayout,
          toolbar, tvCenter);
    }
    // Reports the failing id as a resource name. For example, an absent tv_center appears as
    // package:id/tv_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
