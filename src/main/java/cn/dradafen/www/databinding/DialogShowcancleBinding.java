/*
 * Holds typed, non-null references to the seven required child views of the dialog_showcancle
 * layout. Instances come only from bind, because the constructor is private. Both inflate
 * overloads build the tree from R.layout.dialog_showcancle and pass its root to bind. bind either
 * returns a fully filled binding or throws NullPointerException naming the first id it could not
 * find, so callers never see a null field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogShowcancleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancle;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final CheckBox ckDialog;

  @NonNull
  public final FrameLayout flDialogTitle;

  @NonNull
  public final ImageView ivRemarkDialogCancer;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vShow;

  private DialogShowcancleBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancle,
      @NonNull Button btnDialogConfirm, @NonNull CheckBox ckDialog,
      @NonNull FrameLayout flDialogTitle, @NonNull ImageView ivRemarkDialogCancer,
      @NonNull TextView tvDialogTitle, @NonNull View vShow) {
    this.rootView = rootView;
    this.btnDialogCancle = btnDialogCancle;
    this.btnDialogConfirm = btnDialogConfirm;
    this.ckDialog = ckDialog;
    this.flDialogTitle = flDialogTitle;
    this.ivRemarkDialogCancer = ivRemarkDialogCancer;
    this.tvDialogTitle = tvDialogTitle;
    this.vShow = vShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowcancleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowcancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams are generated for the root. Attaching is done
    // by hand below, so root is always the layout's own top view, never the parent.
    View root = inflater.inflate(R.layout.dialog_showcancle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowcancleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it holding the
    // missing view's id. When several views are missing, the first in this order is reported.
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

      id = R.id.ck_dialog;
      CheckBox ckDialog = ViewBindings.findChildViewById(rootView, id);
      if (ckDialog == null) {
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

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_show;
      View vShow = ViewBindings.findChildViewById(rootView, id);
      if (vShow == null) {
        break missingId;
      }

      return new DialogShowcancleBinding((LinearLayout) rootView, btnDialogCancle,
          btnDialogConfirm, ckDialog, flDialogTitle, ivRemarkDialogCancer, tvDialogTitle, vShow);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
