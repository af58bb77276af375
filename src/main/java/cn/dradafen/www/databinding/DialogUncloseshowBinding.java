/*
 * Holds typed, non-null references to sixteen required child views of the dialog_uncloseshow
 * layout: two buttons, an EditText, a ToggleButton, seven TextViews and the layouts around them.
 * inflate builds the tree from R.layout.dialog_uncloseshow and passes its root to bind, the only
 * caller of the private constructor. bind searches the ids one by one in a fixed order. The first
 * absent id ends the search with a NullPointerException carrying its resource name, and only a
 * full set of sixteen views yields a binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogUncloseshowBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to LinearLayout only after all sixteen lookups
   * succeed, so a differently typed root fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancle;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final EditText etDialogRemark;

  @NonNull
  public final FrameLayout flDialogTitle;

  @NonNull
  public final ImageView ivRemarkDialogCancer;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderselect;

  /**
   * Typed RelativeLayout, which is the type the ll_pay lookup in bind expects.
   */
  @NonNull
  public final RelativeLayout llPay;

  /**
   * Typed TextView, so any TextView subclass under met_smallamount satisfies the lookup.
   */
  @NonNull
  public final TextView metSmallamount;

  /**
   * tgbtnOrder is a ToggleButton, while tgbtnOrdertext below is a plain TextView. The two are
   * looked up under separate ids.
   */
  @NonNull
  public final ToggleButton tgbtnOrder;

  @NonNull
  public final TextView tgbtnOrdertext;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvActamount1;

  @NonNull
  public final TextView tvDialogName;

  @NonNull
  public final TextView tvPayamount;

  @NonNull
  public final TextView tvPayamount1;

  /**
   * Takes the sixteen views in the same order that bind finds them. Only bind calls it, so every
   * field is non-null.
   */
  private DialogUncloseshowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancle, @NonNull Button btnDialogConfirm,
      @NonNull EditText etDialogRemark, @NonNull FrameLayout flDialogTitle,
      @NonNull ImageView ivRemarkDialogCancer, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llOrderselect, @NonNull RelativeLayout llPay,
      @NonNull TextView metSmallamount, @NonNull ToggleButton tgbtnOrder,
      @NonNull TextView tgbtnOrdertext, @NonNull TextView tvActamount,
      @NonNull TextView tvActamount1, @NonNull TextView tvDialogName, @NonNull TextView tvPayamount,
      @NonNull TextView tvPayamount1) {
    this.rootView = rootView;
    this.btnDialogCancle = btnDialogCancle;
    this.btnDialogConfirm = btnDialogConfirm;
    this.etDialogRemark = etDialogRemark;
    this.flDialogTitle = flDialogTitle;
    this.ivRemarkDialogCancer = ivRemarkDialogCancer;
    this.llOrder = llOrder;
    this.llOrderselect = llOrderselect;
    this.llPay = llPay;
    this.metSmallamount = metSmallamount;
    this.tgbtnOrder = tgbtnOrder;
    this.tgbtnOrdertext = tgbtnOrdertext;
    this.tvActamount = tvActamount;
    this.tvActamount1 = tvActamount1;
    this.tvDialogName = tvDialogName;
    this.tvPayamount = tvPayamount;
    this.tvPayamount1 = tvPayamount1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUncloseshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no parent LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUncloseshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent, when given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_uncloseshow, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUncloseshowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that a break exits with the absent view's id. When
    // several views are absent, the earliest in this sequence is named.
    missingId: {
      id = R.id.btn_dialog_cancle;
      Button btnDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancle == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.et_dialog_remark;
      EditText etDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRemark == null) {
        break missingId;
      }

      id = R.id.fl_dialog_title;
      FrameLayout flDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (flDialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_remark_dialog_cancer;
      ImageView ivRemarkDialogCancer = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkDialogCancer == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_orderselect;
      LinearLayout llOrderselect = ViewBindings.findChildViewById(rootView, id);
      if (llOrderselect == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      // The lookup result is cast to the declared type on assignment. A view under ll_pay of
      // another class therefore throws ClassCastException instead of reaching the missing-id path.
      RelativeLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.met_smallamount;
      TextView metSmallamount = ViewBindings.findChildViewById(rootView, id);
      if (metSmallamount == null) {
        break missingId;
      }

      id = R.id.tgbtn_order;
      ToggleButton tgbtnOrder = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnOrder == null) {
        break missingId;
      }

      id = R.id.tgbtn_ordertext;
      TextView tgbtnOrdertext = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnOrdertext == null) {
        break missingId;
      }

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_actamount1;
      TextView tvActamount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount1 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      TextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_payamount;
      TextView tvPayamount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayamount == null) {
        break missingId;
      }

      id = R.id.tv_payamount1;
      TextView tvPayamount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayamount1 == null) {
        break missingId;
      }

      // Reached only once all sixteen lookups have returned views. The root cast happens here,
      // after the searches.
      return new DialogUncloseshowBinding((LinearLayout) rootView, btnDialogCancle,
          btnDialogConfirm, etDialogRemark, flDialogTitle, ivRemarkDialogCancer, llOrder,
          llOrderselect, llPay, metSmallamount, tgbtnOrder, tgbtnOrdertext, tvActamount,
          tvActamount1, tvDialogName, tvPayamount, tvPayamount1);
    }
    // The resource name makes the message readable, for example one ending in tv_payamount1 if
    // that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
