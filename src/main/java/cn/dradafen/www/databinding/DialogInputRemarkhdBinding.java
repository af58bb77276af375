/*
 * Binds the dialog_input_remarkhd layout to typed fields: two buttons, one EditText, an ImageView
 * and a title TextView. Each inflate overload builds the view tree and hands its root to bind.
 * bind looks up the five children by id in a fixed order and constructs the binding only when none
 * is null. A failed lookup throws with the missing id's name, so each public field of a returned
 * binding is non-null.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cn.dradafen.www.R;

@SuppressWarnings({"StaticInitializerReferencesSubClass", "UnnecessaryLocalVariable"})
public final class DialogInputRemarkhdBinding implements ViewBinding {
  public final Button btnRemarkDialogCancle;

  public final Button btnRemarkDialogSure;

  public final EditText etDialogRemark;

  public final ImageView ivRemarkDialogCancer;

  // Private and exposed through getRoot to meet the ViewBinding contract.
  private final LinearLayout rootView;

  public final TextView tvRemarkDialogTitle;

  private DialogInputRemarkhdBinding(@NotNull LinearLayout rootView,
      @NotNull Button btnRemarkDialogCancle, @NotNull Button btnRemarkDialogSure,
      @NotNull EditText etDialogRemark, @NotNull ImageView ivRemarkDialogCancer,
      @NotNull TextView tvRemarkDialogTitle) {
    this.rootView = rootView;
    this.btnRemarkDialogCancle = btnRemarkDialogCancle;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.etDialogRemark = etDialogRemark;
    this.ivRemarkDialogCancer = ivRemarkDialogCancer;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogInputRemarkhdBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogInputRemarkhdBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent; parent only
    // lends layout params, and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_remarkhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogInputRemarkhdBinding bind(@NotNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup leaves this block with id still holding that lookup's id; since the order is
    // fixed, with both btn_remark_dialog_cancle and tv_remark_dialog_title missing, the cancle id
    // is the one reported.
    missingId: {
      id = R.id.btn_remark_dialog_cancle;
      Button btnRemarkDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkDialogCancle == null) {
        break missingId;
      }

      id = R.id.btn_remark_dialog_sure;
      Button btnRemarkDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkDialogSure == null) {
        break missingId;
      }

      id = R.id.et_dialog_remark;
      EditText etDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRemark == null) {
        break missingId;
      }

      id = R.id.iv_remark_dialog_cancer;
      ImageView ivRemarkDialogCancer = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkDialogCancer == null) {
        break missingId;
      }

      id = R.id.tv_remark_dialog_title;
      TextView tvRemarkDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkDialogTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException unless rootView is a LinearLayout.
      return new DialogInputRemarkhdBinding(((LinearLayout) rootView), btnRemarkDialogCancle,
          btnRemarkDialogSure, etDialogRemark, ivRemarkDialogCancer, tvRemarkDialogTitle);
    }
    // Converts the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
