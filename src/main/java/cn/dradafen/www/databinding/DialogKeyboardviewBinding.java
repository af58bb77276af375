/*
 * Binds the six required views of the dialog_keyboardview layout, namely two buttons, two text
 * inputs, an image and a title text, to fields, under a LinearLayout root. inflate creates the
 * tree and passes it to bind. bind finds each child by id and either builds the binding or throws
 * for the first absent view.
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

public final class DialogKeyboardviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemarkDialogCancle;

  @NonNull
  public final Button btnRemarkDialogSure;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etPrice2;

  @NonNull
  public final ImageView ivRemarkDialogCancer;

  @NonNull
  public final TextView tvRemarkDialogTitle;

  /**
   * Called only from bind once all six children are found, so no field of a constructed instance
   * is null.
   */
  private DialogKeyboardviewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemarkDialogCancle, @NonNull Button btnRemarkDialogSure,
      @NonNull EditText etPrice, @NonNull EditText etPrice2, @NonNull ImageView ivRemarkDialogCancer,
      @NonNull TextView tvRemarkDialogTitle) {
    this.rootView = rootView;
    this.btnRemarkDialogCancle = btnRemarkDialogCancle;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.etPrice = etPrice;
    this.etPrice2 = etPrice2;
    this.ivRemarkDialogCancer = ivRemarkDialogCancer;
    this.tvRemarkDialogTitle = tvRemarkDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is the layout root; attaching, if
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.dialog_keyboardview, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyboardviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the first view not found. Because the block ends in a return, the code
    // below it runs only on that path.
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

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      // Checked after et_price, so if both price fields were missing, the message would name
      // et_price.
      id = R.id.et_price2;
      EditText etPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (etPrice2 == null) {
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

      // The root must itself be a LinearLayout; the cast throws ClassCastException for any other
      // root type.
      return new DialogKeyboardviewBinding((LinearLayout) rootView, btnRemarkDialogCancle,
          btnRemarkDialogSure, etPrice, etPrice2, ivRemarkDialogCancer, tvRemarkDialogTitle);
    }
    // Looks up the full resource name of the failing id to put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
