/*
 * Binds the activity_gl layout: a LinearLayout root with a ClearEditTextRed input, a back image, a
 * RecyclerView, a SwipeRefreshLayout, an appcompat Toolbar and two text views. inflate builds the
 * tree and hands the root to bind. bind resolves each child in field order, uses the root itself
 * as llRoot, and creates the binding only when every child was found. The first missing child ends
 * the lookups with an exception naming its id.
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
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public final class ActivityGlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextRed etGoods;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMore;

  private ActivityGlBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextRed etGoods,
      @NonNull ImageView llBack, @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.etGoods = etGoods;
    this.llBack = llBack;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; the explicit addView below attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.et_goods;
      // findChildViewById returns its result cast to the target type, so a view with this id but
      // of another class throws ClassCastException here rather than being reported as missing.
      ClearEditTextRed etGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoods == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, and before rl_list is checked, so a root
      // of another type throws ClassCastException ahead of any later missing-view error.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new ActivityGlBinding((LinearLayout) rootView, etGoods, llBack, llRoot, rlList,
          swLayout, toolbar, tvCenter, tvMore);
    }
    // For example, a layout without sw_layout leaves id at R.id.sw_layout; etGoods, llBack and
    // rlList were found, but no binding is made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
