/*
 * Holds typed references to the views of the fragment_customerhd layout, so callers can use them
 * without repeated findViewById calls. Callers either call inflate, which inflates the layout and
 * hands its root to bind, or call bind directly on a root they already inflated. bind looks up
 * each required child by id in a fixed order and builds the immutable holder only when all of them
 * are found. The first id that finds nothing ends bind with a NullPointerException naming that id.
 * The root must be a LinearLayout, because it is cast to one for both getRoot and llRoot.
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

public final class FragmentCustomerhdBinding implements ViewBinding {
  /**
   * The root of the inflated layout. getRoot returns it, and llRoot refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The search input, of the custom ClearEditTextRed type. It is the first view bind looks up, so
   * a root that lacks it fails before any other check.
   */
  @NonNull
  public final ClearEditTextRed etCustomer;

  /**
   * 添加
   */
  @NonNull
  public final LinearLayout ivAdd;

  @NonNull
  public final ImageView ivCurramount;

  @NonNull
  public final ImageView ivCurrcount;

  @NonNull
  public final ImageView ivCustomerAmount;

  @NonNull
  public final ImageView ivCustomerName;

  @NonNull
  public final ImageView ivLasttime;

  /**
   * Despite its iv prefix, this is a LinearLayout, as is ivAdd, so callers get a container here
   * rather than an ImageView.
   */
  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final ImageView ivSort1;

  @NonNull
  public final ImageView ivSort2;

  @NonNull
  public final ImageView ivTotalamount;

  @NonNull
  public final ImageView ivTotalcount;

  /**
   * Despite its ll prefix, this is an ImageView found under id ll_back.
   */
  @NonNull
  public final ImageView llBack;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * 排序布局
   */
  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * A LinearLayout despite its rl prefix. rlView is the list.
   */
  @NonNull
  public final LinearLayout rlSort;

  /**
   * bind only finds this list, and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlView;

  /**
   * The pull-to-refresh container found under sw_layout. bind attaches no listener to it.
   */
  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A LinearLayout despite its tv prefix. tvCurramount, tvCurrcount, tvCustomerName, tvLasttime,
   * tvTotalamount and tvTotalcount are LinearLayouts too, and each has a like-named iv ImageView.
   */
  @NonNull
  public final LinearLayout tvAmount;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final LinearLayout tvCurramount;

  @NonNull
  public final LinearLayout tvCurrcount;

  @NonNull
  public final LinearLayout tvCustomerName;

  @NonNull
  public final LinearLayout tvLasttime;

  @NonNull
  public final TextView tvLevelname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final LinearLayout tvTotalamount;

  @NonNull
  public final LinearLayout tvTotalcount;

  @NonNull
  public final TextView tvUnquantity;

  @NonNull
  public final TextView tvZdy;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * constructor only stores the references.
   */
  private FragmentCustomerhdBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextRed etCustomer, @NonNull LinearLayout ivAdd,
      @NonNull ImageView ivCurramount, @NonNull ImageView ivCurrcount,
      @NonNull ImageView ivCustomerAmount, @NonNull ImageView ivCustomerName,
      @NonNull ImageView ivLasttime, @NonNull LinearLayout ivSearch, @NonNull ImageView ivSort1,
      @NonNull ImageView ivSort2, @NonNull ImageView ivTotalamount, @NonNull ImageView ivTotalcount,
      @NonNull ImageView llBack, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llTitle, @NonNull LinearLayout rlSort,
      @NonNull RecyclerView rlView, @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar,
      @NonNull LinearLayout tvAmount, @NonNull TextView tvBind, @NonNull TextView tvCenter,
      @NonNull LinearLayout tvCurramount, @NonNull LinearLayout tvCurrcount,
      @NonNull LinearLayout tvCustomerName, @NonNull LinearLayout tvLasttime,
      @NonNull TextView tvLevelname, @NonNull TextView tvPhone, @NonNull TextView tvRebate,
      @NonNull TextView tvSort, @NonNull LinearLayout tvTotalamount,
      @NonNull LinearLayout tvTotalcount, @NonNull TextView tvUnquantity, @NonNull TextView tvZdy) {
    this.rootView = rootView;
    this.etCustomer = etCustomer;
    this.ivAdd = ivAdd;
    this.ivCurramount = ivCurramount;
    this.ivCurrcount = ivCurrcount;
    this.ivCustomerAmount = ivCustomerAmount;
    this.ivCustomerName = ivCustomerName;
    this.ivLasttime = ivLasttime;
    this.ivSearch = ivSearch;
    this.ivSort1 = ivSort1;
    this.ivSort2 = ivSort2;
    this.ivTotalamount = ivTotalamount;
    this.ivTotalcount = ivTotalcount;
    this.llBack = llBack;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llSort = llSort;
    this.llTitle = llTitle;
    this.rlSort = rlSort;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvBind = tvBind;
    this.tvCenter = tvCenter;
    this.tvCurramount = tvCurramount;
    this.tvCurrcount = tvCurrcount;
    this.tvCustomerName = tvCustomerName;
    this.tvLasttime = tvLasttime;
    this.tvLevelname = tvLevelname;
    this.tvPhone = tvPhone;
    this.tvRebate = tvRebate;
    this.tvSort = tvSort;
    this.tvTotalamount = tvTotalamount;
    this.tvTotalcount = tvTotalcount;
    this.tvUnquantity = tvUnquantity;
    this.tvZdy = tvZdy;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout attributes on the root are not turned
   * into layout params.
   */
  @NonNull
  public static FragmentCustomerhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. Passing
   * parent to the inflater still lets the root's layout attributes resolve against it.
   */
  @NonNull
  public static FragmentCustomerhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.fragment_customerhd, parent, false);
    if (attachToParent) {
      // Adding the root after inflation has the same effect as attaching during inflation, but it
      // keeps root as the view that bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from fragment_customerhd. It throws NullPointerException
   * for the first missing id, or ClassCastException if the root or a found view has another type.
   */
  @NonNull
  public static FragmentCustomerhdBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup, so after a break it names the view that was
    // missing.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips construction and falls
    // through to the error below. For example, if iv_sort1 is absent, id still equals
    // R.id.iv_sort1 and that name is reported, while later ids such as iv_sort2 are never tried.
    missingId: {
      id = R.id.et_customer;
      // The generic lookup is assigned to the declared type, so if the layout puts a different
      // view type under this id, this assignment fails with ClassCastException.
      ClearEditTextRed etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.iv_add;
      LinearLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_curramount;
      ImageView ivCurramount = ViewBindings.findChildViewById(rootView, id);
      if (ivCurramount == null) {
        break missingId;
      }

      id = R.id.iv_currcount;
      ImageView ivCurrcount = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrcount == null) {
        break missingId;
      }

      id = R.id.iv_customer_amount;
      ImageView ivCustomerAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerAmount == null) {
        break missingId;
      }

      id = R.id.iv_customer_name;
      ImageView ivCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerName == null) {
        break missingId;
      }

      id = R.id.iv_lasttime;
      ImageView ivLasttime = ViewBindings.findChildViewById(rootView, id);
      if (ivLasttime == null) {
        break missingId;
      }

      id = R.id.iv_search;
      LinearLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_totalamount;
      ImageView ivTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalamount == null) {
        break missingId;
      }

      id = R.id.iv_totalcount;
      ImageView ivTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalcount == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root itself, not a child, so there is no lookup and no null check. A root that is not
      // a LinearLayout throws ClassCastException here, after the earlier lookups have succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_amount;
      LinearLayout tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_curramount;
      LinearLayout tvCurramount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurramount == null) {
        break missingId;
      }

      id = R.id.tv_currcount;
      LinearLayout tvCurrcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrcount == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      LinearLayout tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_lasttime;
      LinearLayout tvLasttime = ViewBindings.findChildViewById(rootView, id);
      if (tvLasttime == null) {
        break missingId;
      }

      id = R.id.tv_levelname;
      TextView tvLevelname = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      LinearLayout tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_totalcount;
      LinearLayout tvTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalcount == null) {
        break missingId;
      }

      id = R.id.tv_unquantity;
      TextView tvUnquantity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnquantity == null) {
        break missingId;
      }

      id = R.id.tv_zdy;
      TextView tvZdy = ViewBindings.findChildViewById(rootView, id);
      if (tvZdy == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // field, so rootView and llRoot end up as the same object.
      return new FragmentCustomerhdBinding((LinearLayout) rootView, etCustomer, ivAdd, ivCurramount,
          ivCurrcount, ivCustomerAmount, ivCustomerName, ivLasttime, ivSearch, ivSort1, ivSort2,
          ivTotalamount, ivTotalcount, llBack, llRoot, llSearch, llSort, llTitle, rlSort, rlView,
          swLayout, toolbar, tvAmount, tvBind, tvCenter, tvCurramount, tvCurrcount, tvCustomerName,
          tvLasttime, tvLevelname, tvPhone, tvRebate, tvSort, tvTotalamount, tvTotalcount,
          tvUnquantity, tvZdy);
    }
    // The name has the form "package:type/entry", for example "cn.dradafen.www:id/tv_zdy" when the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither inflate nor bind declares it. It is thrown as soon as the
    // layout and this class disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
