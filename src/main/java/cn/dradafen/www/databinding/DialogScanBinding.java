/*
 * Binds the dialog_scan layout: a LinearLayout root holding two buttons, an image view, two
 * editable fields and two text views. Either inflate overload inflates the layout and passes the
 * root to bind, and a caller with an existing root can call bind directly. bind checks all seven
 * IDs in a fixed order and throws on the first one missing. A binding that is returned therefore
 * has all seven fields non-null.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Fields are public and final, so callers read the views directly, and no field can be pointed at
 * another view after bind.
 */
public final class DialogScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemarkDialogCancle;

  @NonNull
  public final Button btnRemarkDialogSure;

  /**
   * Declared as TextView even though its name starts with et like the two EditText fields below,
   * so only TextView methods are available here without a cast.
   */
  @NonNull
  public final TextView etCode2;

  /**
   * etCodelen and etOriginlen are EditText, unlike etCode2; code that reads user input should use
   * these two.
   */
  @NonNull
  public final EditText etCodelen;

  @NonNull
  public final EditText etOriginlen;

  @NonNull
  public final ImageView ivRemarkDialogCancer;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  /**
   * Private so that every instance passes through the null checks in bind.
   */
  private DialogScanBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemarkDialogCancle, @NonNull Button btnRemarkDialogSure,
      @NonNull TextView etCode2, @NonNull EditText etCodelen, @NonNull EditText etOriginlen,
      @NonNull ImageView ivRemarkDialogCancer, @NonNull TextView tvRemarkDialogTitle) {
    this.rootView = rootView;
    this.btnRemarkDialogCancle = btnRemarkDialogCancle;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.etCode2 = etCode2;
    this.etCodelen = etCodelen;
    this.etOriginlen = etOriginlen;
    this.ivRemarkDialogCancer = ivRemarkDialogCancer;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, leaving it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; if attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in order: btn_remark_dialog_cancle, btn_remark_dialog_sure, et_code2, et_codelen,
    // et_originlen, iv_remark_dialog_cancer, tv_remark_dialog_title. id is updated before each
    // lookup, so when one fails the break leaves id on that ID and later ones are never searched.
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

      id = R.id.et_code2;
      TextView etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_codelen;
      EditText etCodelen = ViewBindings.findChildViewById(rootView, id);
      if (etCodelen == null) {
        break missingId;
      }

      id = R.id.et_originlen;
      EditText etOriginlen = ViewBindings.findChildViewById(rootView, id);
      if (etOriginlen == null) {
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

      // Only reached once all seven lookups found a view; the root must be a LinearLayout for the
      // cast.
      return new DialogScanBinding((LinearLayout) rootView, btnRemarkDialogCancle,
          btnRemarkDialogSure, etCode2, etCodelen, etOriginlen, ivRemarkDialogCancer,
          tvRemarkDialogTitle);
    }
    // Maps the failing ID to its resource name, so the exception message identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
