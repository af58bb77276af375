/*
 * Binds the act_fragment_buy layout: eleven typed children, including a plain Toolbar, a
 * RecyclerView and a SwipeRefreshLayout, under a LinearLayout root. The toolbar here is an
 * ordinary widget field, not a nested binding. Either inflate overload ends in bind, which
 * resolves the children in declaration order. bind returns an instance only when all eleven are
 * present, and otherwise throws naming the first missing id.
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

public final class ActFragmentBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Declared as a TextView despite its prefix. The lookup below casts to TextView, so the layout
   * must use one for iv_goods.
   */
  @NonNull
  public final TextView ivGoods;

  @NonNull
  public final ImageView ivSearch;

  /**
   * An ImageView, so the layout must supply an ImageView for ll_back.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Typed as the AppCompat Toolbar, so a framework Toolbar under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ActFragmentBuyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull TextView ivGoods, @NonNull ImageView ivSearch, @NonNull ImageView llBack,
      @NonNull TextView llSave, @NonNull RecyclerView rlView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoods = ivGoods;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.llSave = llSave;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Actual attaching happens in addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFragmentBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id naming the view that was not found.
    // Later ids are never checked.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      // The generic lookup casts to the local's declared type. A view under iv_goods that is not a
      // TextView throws ClassCastException rather than breaking out.
      TextView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up like any other child and assigned directly, with no wrapping step.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root cast runs only after all eleven children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActFragmentBuyBinding((LinearLayout) rootView, ivAdd, ivGoods, ivSearch, llBack,
          llSave, rlView, swLayout, toolbar, tvCenter, tvLeft, tvRight);
    }
    // If both tv_left and tv_right are absent, only tv_left is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
