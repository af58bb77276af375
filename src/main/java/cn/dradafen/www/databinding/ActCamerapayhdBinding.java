/*
 * Wraps the act_camerapayhd layout in an object whose final fields point to its views, so callers
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view to bind directly.
 * Bind finds every required view by ID inside the root and gives up with an exception at the first
 * one it cannot find. Only when every lookup succeeds does it build the instance. The root must be
 * a LinearLayout, and the toolbar view is wrapped in its own binding object by
 * IncludeToolbarTitleorderhdBinding.bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActCamerapayhdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as llRoot, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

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

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShowPic;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final ToggleButton tgbtnAddpay;

  /**
   * Unlike the other fields this holds a binding object rather than a view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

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
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private ActCamerapayhdBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull EditText cetActamount, @NonNull EditText etMemo, @NonNull ImageView ivBtnDel,
      @NonNull ImageView ivSelectIcon, @NonNull LinearLayout llAddMoney,
      @NonNull LinearLayout llAddpay, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOwingbalance, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llShowPic, @NonNull ScrollView svView,
      @NonNull ToggleButton tgbtnAddpay,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvAmount2,
      @NonNull TextView tvOwing, @NonNull TextView tvOwing2, @NonNull TextView tvOwingBalance,
      @NonNull TextView tvOwingShop, @NonNull TextView tvSavePay, @NonNull TextView tvSelectIcon) {
    this.rootView = rootView;
    this.cardview = cardview;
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
  public static ActCamerapayhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCamerapayhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true the inflater returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view; the parent
    // still lends its layout parameters.
    View root = inflater.inflate(R.layout.act_camerapayhd, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null despite the Nullable annotation,
      // otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCamerapayhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the block is left, id
    // still holds the view that was not found. For example, if et_memo and tv_owing are both
    // absent, the exception names et_memo because it is checked first.
    missingId: {
      id = R.id.cardview;
      // findChildViewById searches the root's descendants for the ID, so views nested at any depth
      // in the layout are found, not only direct children.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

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

      // The root itself fills this field, so no lookup is done and it can never take the
      // missing-view path; a root that is not a LinearLayout throws ClassCastException here
      // instead.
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
      // Looked up as a plain View because only the toolbar's root is needed at this point; its
      // contents are resolved by the nested bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the checks, so anything it throws comes before
      // tv_amount2 and the later IDs are looked up.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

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

      // Reached only when every lookup succeeded; the same cast root is passed both as the private
      // root and as llRoot.
      return new ActCamerapayhdBinding((LinearLayout) rootView, cardview, cetActamount, etMemo,
          ivBtnDel, ivSelectIcon, llAddMoney, llAddpay, llBottom, llOwingbalance, llRoot,
          llShowPic, svView, tgbtnAddpay, binding_toolbar, tvAmount2, tvOwing, tvOwing2,
          tvOwingBalance, tvOwingShop, tvSavePay, tvSelectIcon);
    }
    // Turns the numeric ID into its resource name, such as cn.dradafen.www:id/tv_owing, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind at once with this exception, rather than yielding a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
