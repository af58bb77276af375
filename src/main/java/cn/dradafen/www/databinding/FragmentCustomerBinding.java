/*
 * Holds typed references to the views of the fragment_customer layout, including a
 * ClearEditTextRed, a RecyclerView, a SwipeRefreshLayout and a Toolbar. inflate builds the layout
 * and passes its root to bind, which can also be called directly on an inflated view. bind checks
 * the required IDs in a fixed order and builds the instance only when every one of them is found,
 * so all public fields are non-null. Unlike the others, llRoot is not looked up: it is the root
 * view itself, so it always equals getRoot(). Any missing ID ends in a NullPointerException naming
 * that ID.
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

public final class FragmentCustomerBinding implements ViewBinding {
  /**
   * Same object as llRoot; bind passes the one view it received into both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ClearEditTextRed, so the element with ID et_customer must be that class
   * or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearEditTextRed etCustomer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort1;

  @NonNull
  public final ImageView ivSort2;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llNumAmount;

  /**
   * Not found by ID: bind sets it to rootView, so it is never a separate view and is identical to
   * the result of getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout rlSort;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvTotalamount;

  @NonNull
  public final TextView tvTotalquantity;

  /**
   * Private so instances come only from bind, which passes views already checked for null; values
   * are stored in field order without further checks.
   */
  private FragmentCustomerBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextRed etCustomer,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSearch, @NonNull ImageView ivSort1,
      @NonNull ImageView ivSort2, @NonNull ImageView llBack, @NonNull LinearLayout llNumAmount,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout rlSort, @NonNull RecyclerView rlView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvSort, @NonNull TextView tvStop, @NonNull TextView tvTotalamount,
      @NonNull TextView tvTotalquantity) {
    this.rootView = rootView;
    this.etCustomer = etCustomer;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.ivSort1 = ivSort1;
    this.ivSort2 = ivSort2;
    this.llBack = llBack;
    this.llNumAmount = llNumAmount;
    this.llRoot = llRoot;
    this.rlSort = rlSort;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvSort = tvSort;
    this.tvStop = tvStop;
    this.tvTotalamount = tvTotalamount;
    this.tvTotalquantity = tvTotalquantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the caller must add getRoot() to a container, and no
   * parent layout params are applied to it.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the layout's root rather than parent, which
    // is the view bind has to search; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast for llRoot throws ClassCastException before the
   * remaining lookups run.
   */
  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress; if tv_center is absent, the eleven lookups before it
      // succeed, the break leaves id as R.id.tv_center, and the message names tv_center.
      id = R.id.et_customer;
      ClearEditTextRed etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort1;
      ImageView ivSort1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort1 == null) {
        break missingId;
      }

      id = R.id.iv_sort2;
      ImageView ivSort2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort2 == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_num_amount;
      LinearLayout llNumAmount = ViewBindings.findChildViewById(rootView, id);
      if (llNumAmount == null) {
        break missingId;
      }

      // The root needs no lookup or null check, and id is left unchanged because this step cannot
      // break.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_sort;
      LinearLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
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

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_totalquantity;
      TextView tvTotalquantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalquantity == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; rootView is passed twice, once as the
      // private root and once as llRoot.
      return new FragmentCustomerBinding((LinearLayout) rootView, etCustomer, ivAdd, ivSearch,
          ivSort1, ivSort2, llBack, llNumAmount, llRoot, rlSort, rlView, swLayout, toolbar, tvCenter,
          tvSort, tvStop, tvTotalamount, tvTotalquantity);
    }
    // Reached only through a break. The resource name, such as "cn.dradafen.www:id/tv_stop", tells
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a required view fails at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
