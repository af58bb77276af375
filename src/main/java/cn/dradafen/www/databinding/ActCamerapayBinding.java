/*
 * Binds the views of the act_camerapay layout to typed fields, and every child is required: bind
 * looks each one up by ID and throws if any is missing. Both inflate overloads inflate the layout
 * and pass the root to bind, which can also be called directly on a root inflated elsewhere. The
 * toolbar entry differs from the rest, since it is a nested binding made by passing the found view
 * to IncludeToolbarTitleorderBinding.bind. Instances hold only the references captured at bind
 * time.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActCamerapayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llRoot, since bind fills both from the given
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cetActamount;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivBtnDel;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final LinearLayout llAddMoney;

  @NonNull
  public final LinearLayout llAddpay;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOwingbalance;

  /**
   * The root view cast to LinearLayout, not a looked-up child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShowPic;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final ToggleButton tgbtnAddpay;

  /**
   * Holds the binding object returned by IncludeToolbarTitleorderBinding.bind for the view with ID
   * toolbar, not that view itself.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvOwing;

  @NonNull
  public final TextView tvOwing2;

  @NonNull
  public final TextView tvOwingBalance;

  @NonNull
  public final TextView tvOwingShop;

  @NonNull
  public final TextView tvSavePay;

  @NonNull
  public final TextView tvSelectIcon;

  /**
   * Called only from bind once all lookups succeed; it stores the references without checks.
   */
  private ActCamerapayBinding(@NonNull LinearLayout rootView, @NonNull EditText cetActamount,
      @NonNull EditText etMemo, @NonNull ImageView ivBtnDel, @NonNull ImageView ivSelectIcon,
      @NonNull LinearLayout llAddMoney, @NonNull LinearLayout llAddpay,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOwingbalance,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llShowPic, @NonNull ScrollView svView,
      @NonNull ToggleButton tgbtnAddpay, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvAmount2, @NonNull TextView tvOwing, @NonNull TextView tvOwing2,
      @NonNull TextView tvOwingBalance, @NonNull TextView tvOwingShop, @NonNull TextView tvSavePay,
      @NonNull TextView tvSelectIcon) {
    this.rootView = rootView;
    this.cetActamount = cetActamount;
    this.etMemo = etMemo;
    this.ivBtnDel = ivBtnDel;
    this.ivSelectIcon = ivSelectIcon;
    this.llAddMoney = llAddMoney;
    this.llAddpay = llAddpay;
    this.llBottom = llBottom;
    this.llOwingbalance = llOwingbalance;
    this.llRoot = llRoot;
    this.llShowPic = llShowPic;
    this.svView = svView;
    this.tgbtnAddpay = tgbtnAddpay;
    this.toolbar = toolbar;
    this.tvAmount2 = tvAmount2;
    this.tvOwing = tvOwing;
    this.tvOwing2 = tvOwing2;
    this.tvOwingBalance = tvOwingBalance;
    this.tvOwingShop = tvOwingShop;
    this.tvSavePay = tvSavePay;
    this.tvSelectIcon = tvSelectIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCamerapayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCamerapayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned view is
    // the layout root and not the parent. Attaching happens through addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_camerapay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCamerapayBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup here is required, and id is set before each search, so a break leaves it naming
    // the first view, in this order, that was not found; no later lookups run.
    missingId: {
      id = R.id.cet_actamount;
      EditText cetActamount = ViewBindings.findChildViewById(rootView, id);
      if (cetActamount == null) {
        break missingId;
      }

      id = R.id.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.iv_btn_del;
      ImageView ivBtnDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDel == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.ll_add_money;
      LinearLayout llAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoney == null) {
        break missingId;
      }

      id = R.id.ll_addpay;
      LinearLayout llAddpay = ViewBindings.findChildViewById(rootView, id);
      if (llAddpay == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_owingbalance;
      LinearLayout llOwingbalance = ViewBindings.findChildViewById(rootView, id);
      if (llOwingbalance == null) {
        break missingId;
      }

      // Taken directly from the root instead of searched for, so a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_show_pic;
      LinearLayout llShowPic = ViewBindings.findChildViewById(rootView, id);
      if (llShowPic == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tgbtn_addpay;
      ToggleButton tgbtnAddpay = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnAddpay == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; after the null check it
      // becomes the root passed to the include's own bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs only after toolbar was found and before tv_amount2 and the rest are
      // looked up, so anything it throws stops binding before those checks.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_owing;
      TextView tvOwing = ViewBindings.findChildViewById(rootView, id);
      if (tvOwing == null) {
        break missingId;
      }

      id = R.id.tv_owing2;
      TextView tvOwing2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOwing2 == null) {
        break missingId;
      }

      id = R.id.tv_owing_balance;
      TextView tvOwingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOwingBalance == null) {
        break missingId;
      }

      id = R.id.tv_owing_shop;
      TextView tvOwingShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOwingShop == null) {
        break missingId;
      }

      id = R.id.tv_save_pay;
      TextView tvSavePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePay == null) {
        break missingId;
      }

      id = R.id.tv_select_icon;
      TextView tvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIcon == null) {
        break missingId;
      }

      return new ActCamerapayBinding((LinearLayout) rootView, cetActamount, etMemo, ivBtnDel,
          ivSelectIcon, llAddMoney, llAddpay, llBottom, llOwingbalance, llRoot, llShowPic, svView,
          tgbtnAddpay, binding_toolbar, tvAmount2, tvOwing, tvOwing2, tvOwingBalance, tvOwingShop,
          tvSavePay, tvSelectIcon);
    }
    // For example, if only tv_owing2 is missing, all earlier checks pass, id holds R.id.tv_owing2
    // at the break, and the message ends with a resource name ending in id/tv_owing2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds null in any of its NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
