/*
 * Binds the dialog_input_shapehd layout to a LinearLayout root with two buttons, three
 * ClearEditText fields and two labels, each exposed as a final public field. The inflate overloads
 * create the view tree and pass it to bind, which resolves each child id in turn and builds the
 * binding through the private constructor only when all seven are found. When any child is absent,
 * bind throws instead, naming the absent id. Because instances come only from bind, no field of a
 * live binding is null.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public final class DialogInputShapehdBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout root must be that type or the cast
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemark;

  @NonNull
  public final Button btnRemarkDialogSure;

  /**
   * These three inputs must be ClearEditText, or a subclass, in the layout, since the lookup
   * result is assigned to that type.
   */
  @NonNull
  public final ClearEditText etDialogHeight;

  @NonNull
  public final ClearEditText etDialogLine;

  @NonNull
  public final ClearEditText etDialogWidth;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRemarkTitle2;

  private DialogInputShapehdBinding(@NonNull LinearLayout rootView, @NonNull Button btnRemark,
      @NonNull Button btnRemarkDialogSure, @NonNull ClearEditText etDialogHeight,
      @NonNull ClearEditText etDialogLine, @NonNull ClearEditText etDialogWidth,
      @NonNull TextView tvRemarkTitle, @NonNull TextView tvRemarkTitle2) {
    this.rootView = rootView;
    this.btnRemark = btnRemark;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.etDialogHeight = etDialogHeight;
    this.etDialogLine = etDialogLine;
    this.etDialogWidth = etDialogWidth;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRemarkTitle2 = tvRemarkTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputShapehdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputShapehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the root; adding it
    // to the parent then happens in a separate step.
    View root = inflater.inflate(R.layout.dialog_input_shapehd, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputShapehdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The seven lookups run in field order and stop at the first failure. For example, a layout
      // lacking both et_dialog_line and tv_remark_title reports only et_dialog_line.
      id = R.id.btn_remark;
      Button btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btn_remark_dialog_sure;
      Button btnRemarkDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkDialogSure == null) {
        break missingId;
      }

      id = R.id.et_dialog_height;
      ClearEditText etDialogHeight = ViewBindings.findChildViewById(rootView, id);
      if (etDialogHeight == null) {
        break missingId;
      }

      id = R.id.et_dialog_line;
      ClearEditText etDialogLine = ViewBindings.findChildViewById(rootView, id);
      if (etDialogLine == null) {
        break missingId;
      }

      id = R.id.et_dialog_width;
      ClearEditText etDialogWidth = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWidth == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark_title2;
      TextView tvRemarkTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle2 == null) {
        break missingId;
      }

      return new DialogInputShapehdBinding((LinearLayout) rootView, btnRemark, btnRemarkDialogSure,
          etDialogHeight, etDialogLine, etDialogWidth, tvRemarkTitle, tvRemarkTitle2);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // identifies the view, for example with a name ending in id/tv_remark_title2.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals a layout that lacks a required child; it is thrown from
    // bind and also from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
