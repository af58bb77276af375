/*
 * Holds typed references for the dialog_input_qrcodehd layout: one sure button, three
 * ClearEditText fields, an ImageView and two TextViews. Both inflate overloads end in bind. bind
 * resolves each of the seven child ids in a set order and constructs the binding only when every
 * lookup succeeds. The first missing id is reported in a NullPointerException, so callers may use
 * every public field without null checks.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

@SuppressWarnings({"StaticInitializerReferencesSubClass", "UnnecessaryLocalVariable"})
public final class DialogInputQrcodehdBinding implements ViewBinding {
  public final Button btnDialogSure;

  public final ClearEditText etDialogContent;

  public final ClearEditText etDialogHeight;

  public final ClearEditText etDialogWidth;

  public final ImageView ivScan2;

  // The layout root, kept private and reached through getRoot.
  private final LinearLayout rootView;

  public final TextView tvDb;

  public final TextView tvQrcodetype;

  private DialogInputQrcodehdBinding(@NotNull LinearLayout rootView, @NotNull Button btnDialogSure,
      @NotNull ClearEditText etDialogContent, @NotNull ClearEditText etDialogHeight,
      @NotNull ClearEditText etDialogWidth, @NotNull ImageView ivScan2, @NotNull TextView tvDb,
      @NotNull TextView tvQrcodetype) {
    this.rootView = rootView;
    this.btnDialogSure = btnDialogSure;
    this.etDialogContent = etDialogContent;
    this.etDialogHeight = etDialogHeight;
    this.etDialogWidth = etDialogWidth;
    this.ivScan2 = ivScan2;
    this.tvDb = tvDb;
    this.tvQrcodetype = tvQrcodetype;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static DialogInputQrcodehdBinding inflate(@NotNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and its layout params come from whatever
    // container the caller later adds it to.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static DialogInputQrcodehdBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself while taking layout params
    // from parent. The manual addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_qrcodehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static DialogInputQrcodehdBinding bind(@NotNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null lookup jumps past the return to the throw with id still holding that lookup. If
    // tv_db and tv_qrcodetype are both missing, tv_db is checked first and is the one named.
    missingId: {
      id = R.id.btn_dialog_sure;
      Button btnDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSure == null) {
        break missingId;
      }

      id = R.id.et_dialog_content;
      ClearEditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogContent == null) {
        break missingId;
      }

      id = R.id.et_dialog_height;
      ClearEditText etDialogHeight = ViewBindings.findChildViewById(rootView, id);
      if (etDialogHeight == null) {
        break missingId;
      }

      id = R.id.et_dialog_width;
      ClearEditText etDialogWidth = ViewBindings.findChildViewById(rootView, id);
      if (etDialogWidth == null) {
        break missingId;
      }

      id = R.id.iv_scan2;
      ImageView ivScan2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScan2 == null) {
        break missingId;
      }

      id = R.id.tv_db;
      TextView tvDb = ViewBindings.findChildViewById(rootView, id);
      if (tvDb == null) {
        break missingId;
      }

      id = R.id.tv_qrcodetype;
      TextView tvQrcodetype = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodetype == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root view is a LinearLayout.
      return new DialogInputQrcodehdBinding(((LinearLayout) rootView), btnDialogSure,
          etDialogContent, etDialogHeight, etDialogWidth, ivScan2, tvDb, tvQrcodetype);
    }
    // Resolves the numeric id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
