/*
 * Binds the children of the dialog_print_new layout to typed fields, so callers reach the remark
 * field, two check boxes, four LinearLayout containers and four text views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or hand an already inflated root straight to bind. bind looks up every child by ID
 * in a fixed order. It either builds the binding with all ten views or throws on the first one
 * that is missing, so a constructed instance never holds a null field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

/**
 * Holds one reference per required child view plus the root. Every field is final and set once in
 * the private constructor, so the object reflects the view tree as it was found when bind ran.
 */
public final class DialogPrintNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed root to LinearLayout, so
   * a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etDialogRemark;

  @NonNull
  public final LinearLayout llAll;

  /**
   * This field is a CheckBox despite its ll prefix, and so is llNetprint; the type comes from the
   * layout, not from the name.
   */
  @NonNull
  public final CheckBox llBlprint;

  @NonNull
  public final LinearLayout llBluetooth;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final CheckBox llNetprint;

  @NonNull
  public final TextView tvBluetooth;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogPrintNewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etDialogRemark, @NonNull LinearLayout llAll,
      @NonNull CheckBox llBlprint, @NonNull LinearLayout llBluetooth,
      @NonNull LinearLayout llNet, @NonNull CheckBox llNetprint, @NonNull TextView tvBluetooth,
      @NonNull TextView tvSave, @NonNull TextView tvSearch, @NonNull TextView tvSearchip) {
    this.rootView = rootView;
    this.etDialogRemark = etDialogRemark;
    this.llAll = llAll;
    this.llBlprint = llBlprint;
    this.llBluetooth = llBluetooth;
    this.llNet = llNet;
    this.llNetprint = llNetprint;
    this.tvBluetooth = tvBluetooth;
    this.tvSave = tvSave;
    this.tvSearch = tvSearch;
    this.tvSearchip = tvSearchip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is left detached and the caller must add it
    // to a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by the explicit addView below.
    // When attachToParent is true, parent must be non-null, or addView dereferences null.
    View root = inflater.inflate(R.layout.dialog_print_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // missing view's ID. Lookups run in field order, so only the first gap is reported: if ll_net
    // and tv_save are both absent, the message names ll_net.
    missingId: {
      id = R.id.et_dialog_remark;
      ClearEditText etDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRemark == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_blprint;
      CheckBox llBlprint = ViewBindings.findChildViewById(rootView, id);
      if (llBlprint == null) {
        break missingId;
      }

      id = R.id.ll_bluetooth;
      LinearLayout llBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (llBluetooth == null) {
        break missingId;
      }

      id = R.id.ll_net;
      LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.ll_netprint;
      CheckBox llNetprint = ViewBindings.findChildViewById(rootView, id);
      if (llNetprint == null) {
        break missingId;
      }

      id = R.id.tv_bluetooth;
      TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_searchip;
      TextView tvSearchip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new DialogPrintNewBinding((LinearLayout) rootView, etDialogRemark, llAll, llBlprint,
          llBluetooth, llNet, llNetprint, tvBluetooth, tvSave, tvSearch, tvSearchip);
    }
    // getResourceName turns the int ID back into its package:type/entry form, such as
    // cn.dradafen.www:id/tv_save, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
