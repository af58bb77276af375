/*
 * Holds direct references to the views of the act_fragment_buyhd layout so callers need not look
 * each one up by ID. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds eleven child views in a fixed order and throws a NullPointerException naming the first
 * absent ID; otherwise it passes them all to the private constructor. Every reference is final and
 * set once, so a binding stays tied to the tree it was bound from.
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

public final class ActFragmentBuyhdBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the given root to LinearLayout, so it
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * Private so that a binding is only created through bind, after every view has been found
   * non-null.
   */
  private ActFragmentBuyhdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGoods, @NonNull ImageView ivSearch, @NonNull ImageView llBack,
      @NonNull LinearLayout llSave, @NonNull RecyclerView rlView,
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
  public static ActFragmentBuyhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing attaches the tree and the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragmentBuyhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own top view rather
    // than the parent, which bind needs; a non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.act_fragment_buyhd, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException, so a
      // parent must be given whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFragmentBuyhdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Lookups run in this order and stop at the first null, leaving id set to that view's ID; for
    // example, if iv_add and iv_search are both absent, only iv_add is reported.
    missingId: {
      id = R.id.iv_add;
      // findChildViewById searches below rootView, not rootView itself; its generic result is cast
      // to the declared type, so a view of another class under this ID throws ClassCastException.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActFragmentBuyhdBinding((LinearLayout) rootView, ivAdd, ivGoods, ivSearch, llBack,
          llSave, rlView, swLayout, toolbar, tvCenter, tvLeft, tvRight);
    }
    // id still holds the ID whose lookup returned null, and getResourceName gives it in
    // package:type/entry form; a missing tv_right yields a message ending in id/tv_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
