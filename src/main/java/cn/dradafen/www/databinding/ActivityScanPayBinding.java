/*
 * Binds layout activity_scan_pay to twenty-three typed public fields. One of them is a nested
 * FragmentAddSupplierBinding built from the view found at view_supplier. inflate creates the tree
 * from the layout resource and hands it to bind. bind fetches each child by id in the order
 * written and breaks out of the labeled block at the first null, so the code after the block can
 * report that id. bind calls the private constructor only when every lookup succeeds, so a
 * returned binding never has a null field. Each lookup result is assigned to its declared type, so
 * a view with an incompatible type in the layout surfaces as a ClassCastException at the matching
 * lookup.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public final class ActivityScanPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAct;

  @NonNull
  public final LinearLayout llAddMoney;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCus;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView lvisSupplier;

  @NonNull
  public final LinearLayout rlSpplier;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvCenter;

  /**
   * tvCustomer has the app's own ClearEditTextRed type, so the view at tv_customer must be that
   * class for the lookup's assignment to succeed.
   */
  @NonNull
  public final ClearEditTextRed tvCustomer;

  @NonNull
  public final TextView tvCustomerShow;

  @NonNull
  public final TextView tvNameAmountall;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final ImageView tvRightBtn;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvShouamount;

  @NonNull
  public final TextView tvUsername;

  /**
   * viewSupplier holds a binding built from the view at view_supplier rather than that view
   * itself; the views inside the included layout are reached through it.
   */
  @NonNull
  public final FragmentAddSupplierBinding viewSupplier;

  private ActivityScanPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAct,
      @NonNull LinearLayout llAddMoney, @NonNull ImageView llBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCus, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull LinearLayout llView, @NonNull RecyclerView lvisSupplier,
      @NonNull LinearLayout rlSpplier, @NonNull Toolbar toolbar, @NonNull TextView tvActamount,
      @NonNull TextView tvAmount2, @NonNull TextView tvCenter,
      @NonNull ClearEditTextRed tvCustomer, @NonNull TextView tvCustomerShow,
      @NonNull TextView tvNameAmountall, @NonNull TextView tvPack, @NonNull ImageView tvRightBtn,
      @NonNull TextView tvShopname, @NonNull TextView tvShouamount, @NonNull TextView tvUsername,
      @NonNull FragmentAddSupplierBinding viewSupplier) {
    this.rootView = rootView;
    this.llAct = llAct;
    this.llAddMoney = llAddMoney;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llCus = llCus;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llView = llView;
    this.lvisSupplier = lvisSupplier;
    this.rlSpplier = rlSpplier;
    this.toolbar = toolbar;
    this.tvActamount = tvActamount;
    this.tvAmount2 = tvAmount2;
    this.tvCenter = tvCenter;
    this.tvCustomer = tvCustomer;
    this.tvCustomerShow = tvCustomerShow;
    this.tvNameAmountall = tvNameAmountall;
    this.tvPack = tvPack;
    this.tvRightBtn = tvRightBtn;
    this.tvShopname = tvShopname;
    this.tvShouamount = tvShouamount;
    this.tvUsername = tvUsername;
    this.viewSupplier = viewSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root instead of the parent.
    // Attaching happens in the next step, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_scan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_act;
      // Each step sets id before its lookup and the checks run in this fixed order. For example,
      // if both ll_act and tv_pack are missing, only ll_act is reported.
      LinearLayout llAct = ViewBindings.findChildViewById(rootView, id);
      if (llAct == null) {
        break missingId;
      }

      id = R.id.ll_add_money;
      LinearLayout llAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoney == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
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

      // llRoot takes the root view directly, with no lookup and no null check, so it is the same
      // object getRoot returns.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      // The binding only locates lvisSupplier; it sets no adapter or layout manager on it.
      id = R.id.lvis_supplier;
      RecyclerView lvisSupplier = ViewBindings.findChildViewById(rootView, id);
      if (lvisSupplier == null) {
        break missingId;
      }

      id = R.id.rl_spplier;
      LinearLayout rlSpplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSpplier == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      ClearEditTextRed tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_show;
      TextView tvCustomerShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerShow == null) {
        break missingId;
      }

      id = R.id.tv_name_amountall;
      TextView tvNameAmountall = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAmountall == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_shouamount;
      TextView tvShouamount = ViewBindings.findChildViewById(rootView, id);
      if (tvShouamount == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_supplier;
      // view_supplier is fetched as a plain View because FragmentAddSupplierBinding.bind binds its
      // contents next. A failure inside that call comes from the nested binding, not from this
      // labeled block.
      View viewSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplier == null) {
        break missingId;
      }
      FragmentAddSupplierBinding binding_viewSupplier = FragmentAddSupplierBinding.bind(viewSupplier);

      // The root is passed twice, as rootView and as llRoot. Its cast to LinearLayout runs only
      // after every lookup and the nested binding have succeeded.
      return new ActivityScanPayBinding((LinearLayout) rootView, llAct, llAddMoney, llBack,
          llBottom, llCus, llRoot, llSave, llView, lvisSupplier, rlSpplier, toolbar, tvActamount,
          tvAmount2, tvCenter, tvCustomer, tvCustomerShow, tvNameAmountall, tvPack, tvRightBtn,
          tvShopname, tvShouamount, tvUsername, binding_viewSupplier);
    }
    // id is the id whose lookup returned null. getResourceName turns it into a readable name like
    // "cn.dradafen.www:id/ll_act" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
