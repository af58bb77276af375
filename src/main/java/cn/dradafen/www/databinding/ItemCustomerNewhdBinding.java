/*
 * Binds a LinearLayout-rooted item layout to fifteen views: one ImageView, one nested
 * LinearLayout, twelve TextViews and the root itself exposed as rlItem. Inflation through either
 * inflate overload leads into bind. bind can also take a view built elsewhere, and it resolves
 * every child once, in a fixed order, failing on the first one that is absent. Callers then read
 * the public final fields directly instead of searching the view tree again. The object carries no
 * state beyond these references and the root returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemCustomerNewhdBinding implements ViewBinding {
  /**
   * The same object is also held in rlItem, because bind casts the root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextViews below map one-to-one to the tv_* ids searched in bind. A field is non-null only
   * because bind refuses to build the object when any lookup fails.
   */
  @NonNull
  public final ImageView ivBind;

  @NonNull
  public final LinearLayout llBing;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCurramount;

  @NonNull
  public final TextView tvCurrcount;

  @NonNull
  public final TextView tvLasttime;

  @NonNull
  public final TextView tvLevelname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvTotalamount;

  @NonNull
  public final TextView tvTotalcount;

  @NonNull
  public final TextView tvUnquantity;

  private ItemCustomerNewhdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBind,
      @NonNull LinearLayout llBing, @NonNull LinearLayout rlItem, @NonNull TextView tvAmount,
      @NonNull TextView tvBind, @NonNull TextView tvCurramount, @NonNull TextView tvCurrcount,
      @NonNull TextView tvLasttime, @NonNull TextView tvLevelname, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRebate, @NonNull TextView tvTotalamount,
      @NonNull TextView tvTotalcount, @NonNull TextView tvUnquantity) {
    this.rootView = rootView;
    this.ivBind = ivBind;
    this.llBing = llBing;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvBind = tvBind;
    this.tvCurramount = tvCurramount;
    this.tvCurrcount = tvCurrcount;
    this.tvLasttime = tvLasttime;
    this.tvLevelname = tvLevelname;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRebate = tvRebate;
    this.tvTotalamount = tvTotalamount;
    this.tvTotalcount = tvTotalcount;
    this.tvUnquantity = tvUnquantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerNewhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerNewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false. Attaching happens only through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_newhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerNewhdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still set to the id just tried, so the exception after
    // the block names that view. Lookups after it are skipped.
    missingId: {
      id = R.id.iv_bind;
      ImageView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      // ll_bing must be a LinearLayout below the root. A view of another type with that id would
      // fail the assignment with ClassCastException.
      id = R.id.ll_bing;
      LinearLayout llBing = ViewBindings.findChildViewById(rootView, id);
      if (llBing == null) {
        break missingId;
      }

      // rlItem is the root cast, not a lookup, since findChildViewById searches only descendants.
      // At this point two lookups have succeeded, and a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout rlItem = (LinearLayout) rootView;

      // The twelve TextView lookups follow in field order. For example, if tv_rebate is missing,
      // nine of them have already succeeded, and the message names tv_rebate, while
      // tv_totalamount, tv_totalcount and tv_unquantity are not searched.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_curramount;
      TextView tvCurramount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurramount == null) {
        break missingId;
      }

      id = R.id.tv_currcount;
      TextView tvCurrcount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrcount == null) {
        break missingId;
      }

      id = R.id.tv_lasttime;
      TextView tvLasttime = ViewBindings.findChildViewById(rootView, id);
      if (tvLasttime == null) {
        break missingId;
      }

      id = R.id.tv_levelname;
      TextView tvLevelname = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelname == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_totalcount;
      TextView tvTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalcount == null) {
        break missingId;
      }

      id = R.id.tv_unquantity;
      TextView tvUnquantity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnquantity == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The constructor's parameter order must
      // match the field list, because every argument after rootView has the same static type as
      // its neighbours and a swap would compile.
      return new ItemCustomerNewhdBinding((LinearLayout) rootView, ivBind, llBing, rlItem, tvAmount,
          tvBind, tvCurramount, tvCurrcount, tvLasttime, tvLevelname, tvName, tvPhone, tvRebate,
          tvTotalamount, tvTotalcount, tvUnquantity);
    }
    // getResourceName turns the failing id into a full name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
