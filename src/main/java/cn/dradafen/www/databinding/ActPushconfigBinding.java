/*
 * Binds the act_pushconfig layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * the tree from R.layout.act_pushconfig and hands it to bind. bind finds each required child by id
 * in a fixed order, wraps the included toolbar in its own IncludeToolbarTitleBinding, and passes
 * everything to the private constructor. The first lookup that finds nothing stops binding with a
 * NullPointerException naming that id, so a returned binding has every field set. Fields are
 * public and final, so callers use the views directly but cannot replace them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public final class ActPushconfigBinding implements ViewBinding {
  /**
   * The inflated root. Every other field is a view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final ImageView ivPushbirth;

  @NonNull
  public final ImageView ivPushdeposit;

  @NonNull
  public final ImageView ivPushfee;

  @NonNull
  public final ImageView ivPushorder;

  @NonNull
  public final ImageView ivPushshipper;

  @NonNull
  public final ImageView ivPushsms;

  @NonNull
  public final ImageView ivPushwx;

  @NonNull
  public final ImageView ivSyncbalance;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCus;

  @NonNull
  public final LinearLayout llCustomer;

  @NonNull
  public final LinearLayout llPushbirth;

  @NonNull
  public final LinearLayout llPushdeposit;

  @NonNull
  public final LinearLayout llPushfee;

  @NonNull
  public final LinearLayout llPushorder;

  @NonNull
  public final LinearLayout llPushshipper;

  @NonNull
  public final LinearLayout llPushsms;

  @NonNull
  public final LinearLayout llPushwx;

  @NonNull
  public final LinearLayout llSyncbalance;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llpaytype;

  /**
   * Only the RecyclerView itself is bound. Nothing here gives it an adapter or layout manager, so
   * the caller must set both before it shows items.
   */
  @NonNull
  public final RecyclerView lvisSupplier;

  @NonNull
  public final RelativeLayout rlCustomer;

  @NonNull
  public final LinearLayout rlShow;

  @NonNull
  public final LinearLayout rlSpplier;

  /**
   * Holds a nested binding for the included toolbar, not the toolbar view itself. The toolbar's
   * own views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarTitleBinding toolbar;

  @NonNull
  public final ClearEditTextRed tvCustomer;

  @NonNull
  public final TextView tvCustomerShow;

  @NonNull
  public final TextView tvSavePay;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvUbing;

  /**
   * Private, so only bind creates instances. It copies each argument into its field without checks
   * and trusts bind to have rejected nulls.
   */
  private ActPushconfigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOval,
      @NonNull ImageView ivPushbirth, @NonNull ImageView ivPushdeposit,
      @NonNull ImageView ivPushfee, @NonNull ImageView ivPushorder,
      @NonNull ImageView ivPushshipper, @NonNull ImageView ivPushsms, @NonNull ImageView ivPushwx,
      @NonNull ImageView ivSyncbalance, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCus, @NonNull LinearLayout llCustomer,
      @NonNull LinearLayout llPushbirth, @NonNull LinearLayout llPushdeposit,
      @NonNull LinearLayout llPushfee, @NonNull LinearLayout llPushorder,
      @NonNull LinearLayout llPushshipper, @NonNull LinearLayout llPushsms,
      @NonNull LinearLayout llPushwx, @NonNull LinearLayout llSyncbalance,
      @NonNull LinearLayout llWx, @NonNull LinearLayout llpaytype,
      @NonNull RecyclerView lvisSupplier, @NonNull RelativeLayout rlCustomer,
      @NonNull LinearLayout rlShow, @NonNull LinearLayout rlSpplier,
      @NonNull IncludeToolbarTitleBinding toolbar, @NonNull ClearEditTextRed tvCustomer,
      @NonNull TextView tvCustomerShow, @NonNull TextView tvSavePay, @NonNull TextView tvShow,
      @NonNull TextView tvUbing) {
    this.rootView = rootView;
    this.ivOval = ivOval;
    this.ivPushbirth = ivPushbirth;
    this.ivPushdeposit = ivPushdeposit;
    this.ivPushfee = ivPushfee;
    this.ivPushorder = ivPushorder;
    this.ivPushshipper = ivPushshipper;
    this.ivPushsms = ivPushsms;
    this.ivPushwx = ivPushwx;
    this.ivSyncbalance = ivSyncbalance;
    this.llBottom = llBottom;
    this.llCus = llCus;
    this.llCustomer = llCustomer;
    this.llPushbirth = llPushbirth;
    this.llPushdeposit = llPushdeposit;
    this.llPushfee = llPushfee;
    this.llPushorder = llPushorder;
    this.llPushshipper = llPushshipper;
    this.llPushsms = llPushsms;
    this.llPushwx = llPushwx;
    this.llSyncbalance = llSyncbalance;
    this.llWx = llWx;
    this.llpaytype = llpaytype;
    this.lvisSupplier = lvisSupplier;
    this.rlCustomer = rlCustomer;
    this.rlShow = rlShow;
    this.rlSpplier = rlSpplier;
    this.toolbar = toolbar;
    this.tvCustomer = tvCustomer;
    this.tvCustomerShow = tvCustomerShow;
    this.tvSavePay = tvSavePay;
    this.tvShow = tvShow;
    this.tvUbing = tvUbing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActPushconfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is used for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPushconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, because an attached inflate returns the parent
    // rather than the new root. The addView below attaches instead, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.act_pushconfig, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPushconfigBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labeled block can name whichever lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the message names the first. A
      // layout lacking both iv_oval and tv_ubing reports iv_oval.
      id = R.id.iv_oval;
      // findChildViewById searches beneath the children of rootView, so the root's own id can
      // never satisfy any lookup here.
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.iv_pushbirth;
      ImageView ivPushbirth = ViewBindings.findChildViewById(rootView, id);
      if (ivPushbirth == null) {
        break missingId;
      }

      id = R.id.iv_pushdeposit;
      ImageView ivPushdeposit = ViewBindings.findChildViewById(rootView, id);
      if (ivPushdeposit == null) {
        break missingId;
      }

      id = R.id.iv_pushfee;
      ImageView ivPushfee = ViewBindings.findChildViewById(rootView, id);
      if (ivPushfee == null) {
        break missingId;
      }

      id = R.id.iv_pushorder;
      ImageView ivPushorder = ViewBindings.findChildViewById(rootView, id);
      if (ivPushorder == null) {
        break missingId;
      }

      id = R.id.iv_pushshipper;
      ImageView ivPushshipper = ViewBindings.findChildViewById(rootView, id);
      if (ivPushshipper == null) {
        break missingId;
      }

      id = R.id.iv_pushsms;
      ImageView ivPushsms = ViewBindings.findChildViewById(rootView, id);
      if (ivPushsms == null) {
        break missingId;
      }

      id = R.id.iv_pushwx;
      ImageView ivPushwx = ViewBindings.findChildViewById(rootView, id);
      if (ivPushwx == null) {
        break missingId;
      }

      id = R.id.iv_syncbalance;
      ImageView ivSyncbalance = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncbalance == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cus;
      LinearLayout llCus = ViewBindings.findChildViewById(rootView, id);
      if (llCus == null) {
        break missingId;
      }

      id = R.id.ll_customer;
      LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llCustomer == null) {
        break missingId;
      }

      id = R.id.ll_pushbirth;
      LinearLayout llPushbirth = ViewBindings.findChildViewById(rootView, id);
      if (llPushbirth == null) {
        break missingId;
      }

      id = R.id.ll_pushdeposit;
      LinearLayout llPushdeposit = ViewBindings.findChildViewById(rootView, id);
      if (llPushdeposit == null) {
        break missingId;
      }

      id = R.id.ll_pushfee;
      LinearLayout llPushfee = ViewBindings.findChildViewById(rootView, id);
      if (llPushfee == null) {
        break missingId;
      }

      id = R.id.ll_pushorder;
      LinearLayout llPushorder = ViewBindings.findChildViewById(rootView, id);
      if (llPushorder == null) {
        break missingId;
      }

      id = R.id.ll_pushshipper;
      LinearLayout llPushshipper = ViewBindings.findChildViewById(rootView, id);
      if (llPushshipper == null) {
        break missingId;
      }

      id = R.id.ll_pushsms;
      LinearLayout llPushsms = ViewBindings.findChildViewById(rootView, id);
      if (llPushsms == null) {
        break missingId;
      }

      id = R.id.ll_pushwx;
      LinearLayout llPushwx = ViewBindings.findChildViewById(rootView, id);
      if (llPushwx == null) {
        break missingId;
      }

      id = R.id.ll_syncbalance;
      LinearLayout llSyncbalance = ViewBindings.findChildViewById(rootView, id);
      if (llSyncbalance == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.llpaytype;
      LinearLayout llpaytype = ViewBindings.findChildViewById(rootView, id);
      if (llpaytype == null) {
        break missingId;
      }

      id = R.id.lvis_supplier;
      RecyclerView lvisSupplier = ViewBindings.findChildViewById(rootView, id);
      if (lvisSupplier == null) {
        break missingId;
      }

      id = R.id.rl_customer;
      // The view under rl_customer must really be a RelativeLayout, or the assignment from the
      // generic lookup fails with ClassCastException instead of reaching the break.
      RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.rl_show;
      LinearLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.rl_spplier;
      LinearLayout rlSpplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSpplier == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because typed access to its contents comes from the nested
      // binding made next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind leaves the method at once and skips the
      // message below, since it is not a break. id still equals R.id.toolbar while it runs.
      IncludeToolbarTitleBinding binding_toolbar = IncludeToolbarTitleBinding.bind(toolbar);

      id = R.id.tv_customer;
      // The view under tv_customer must be a ClearEditTextRed, or this assignment throws
      // ClassCastException.
      ClearEditTextRed tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_show;
      TextView tvCustomerShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerShow == null) {
        break missingId;
      }

      id = R.id.tv_save_pay;
      TextView tvSavePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePay == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_ubing;
      TextView tvUbing = ViewBindings.findChildViewById(rootView, id);
      if (tvUbing == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The nested toolbar binding is stored here, not the
      // raw toolbar view.
      return new ActPushconfigBinding((RelativeLayout) rootView, ivOval, ivPushbirth,
          ivPushdeposit, ivPushfee, ivPushorder, ivPushshipper, ivPushsms, ivPushwx, ivSyncbalance,
          llBottom, llCus, llCustomer, llPushbirth, llPushdeposit, llPushfee, llPushorder,
          llPushshipper, llPushsms, llPushwx, llSyncbalance, llWx, llpaytype, lvisSupplier,
          rlCustomer, rlShow, rlSpplier, binding_toolbar, tvCustomer, tvCustomerShow, tvSavePay,
          tvShow, tvUbing);
    }
    // Reached only through a break. id still holds the lookup that returned null, so the message
    // names that entry, e.g. "Missing required view with ID: cn.dradafen.www:id/ll_wx".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, so a caller that wants to handle a missing view
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
