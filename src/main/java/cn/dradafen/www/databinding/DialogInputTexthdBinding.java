/*
 * Binds the dialog_input_texthd layout: a LinearLayout with a confirm button, size and text
 * inputs, two TextViews under the spinner ids, two toggle buttons and a tv_db label. inflate
 * creates the views and calls bind. bind resolves all eight ids in order and passes them to the
 * private constructor. A missing id stops bind with an exception naming it, so a binding exists
 * only when every child was found.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public final class DialogInputTexthdBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the root view must be a LinearLayout or the cast
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemarkDialogSure;

  @NonNull
  public final ClearEditText etDialogSize;

  @NonNull
  public final ClearEditText etDialogText;

  /**
   * Although named after spinners, these two fields are typed TextView, so the layout must hold a
   * TextView, or a subclass, at spinner_style and spinner_type.
   */
  @NonNull
  public final TextView spinnerStyle;

  @NonNull
  public final TextView spinnerType;

  /**
   * Both switches must be ToggleButton widgets in the layout, because the lookup result is
   * assigned to that type.
   */
  @NonNull
  public final ToggleButton tgIsInverse;

  @NonNull
  public final ToggleButton tgWordwrap;

  @NonNull
  public final TextView tvDb;

  private DialogInputTexthdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemarkDialogSure, @NonNull ClearEditText etDialogSize,
      @NonNull ClearEditText etDialogText, @NonNull TextView spinnerStyle,
      @NonNull TextView spinnerType, @NonNull ToggleButton tgIsInverse,
      @NonNull ToggleButton tgWordwrap, @NonNull TextView tvDb) {
    this.rootView = rootView;
    this.btnRemarkDialogSure = btnRemarkDialogSure;
    this.etDialogSize = etDialogSize;
    this.etDialogText = etDialogText;
    this.spinnerStyle = spinnerStyle;
    this.spinnerType = spinnerType;
    this.tgIsInverse = tgIsInverse;
    this.tgWordwrap = tgWordwrap;
    this.tvDb = tvDb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTexthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so only the XML decides the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputTexthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; this keeps the parent's layout params on the root while
    // attaching is left to the step below.
    View root = inflater.inflate(R.layout.dialog_input_texthd, parent, false);
    // attachToParent may be true only with a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTexthdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The checks follow field order and end at the first absent view. For example, with
      // et_dialog_text missing, the size field is found first and nothing after et_dialog_text is
      // looked up.
      id = R.id.btn_remark_dialog_sure;
      Button btnRemarkDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (btnRemarkDialogSure == null) {
        break missingId;
      }

      id = R.id.et_dialog_size;
      ClearEditText etDialogSize = ViewBindings.findChildViewById(rootView, id);
      if (etDialogSize == null) {
        break missingId;
      }

      id = R.id.et_dialog_text;
      ClearEditText etDialogText = ViewBindings.findChildViewById(rootView, id);
      if (etDialogText == null) {
        break missingId;
      }

      id = R.id.spinner_style;
      TextView spinnerStyle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStyle == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      TextView spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tg_isInverse;
      ToggleButton tgIsInverse = ViewBindings.findChildViewById(rootView, id);
      if (tgIsInverse == null) {
        break missingId;
      }

      id = R.id.tg_wordwrap;
      ToggleButton tgWordwrap = ViewBindings.findChildViewById(rootView, id);
      if (tgWordwrap == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = ViewBindings.findChildViewById(rootView, id);
      if (tvDb == null) {
        break missingId;
      }

      return new DialogInputTexthdBinding((LinearLayout) rootView, btnRemarkDialogSure, etDialogSize,
          etDialogText, spinnerStyle, spinnerType, tgIsInverse, tgWordwrap, tvDb);
    }
    // The id becomes its full resource name in package:type/entry form, for example one ending in
    // id/tg_wordwrap, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException from bind and hence from both inflate overloads; no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
