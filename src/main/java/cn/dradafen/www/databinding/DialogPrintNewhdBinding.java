/*
 * Binds the children of the dialog_print_newhd layout to typed fields. The fields and the lookup
 * order match the dialog_print_new binding, but the views come from a different layout resource.
 * Inflation goes through either inflate overload, each of which ends in bind, or a caller passes
 * an existing root to bind directly. bind succeeds only when all ten child IDs are found under the
 * root; otherwise it throws for the first ID missing, so a returned binding never has a null
 * field.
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
 * An immutable holder: the root and each child reference are assigned once in the constructor and
 * never change afterwards.
 */
public final class DialogPrintNewhdBinding implements ViewBinding {
  /**
   * Returned by getRoot. The bind cast to LinearLayout requires the layout's top element to be a
   * LinearLayout or one of its subclasses.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etDialogRemark;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Typed as CheckBox although named with an ll prefix, like llNetprint below; use the declared
   * type, not the name, when wiring listeners.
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
   * Private so that the null checks in bind cannot be bypassed.
   */
  private DialogPrintNewhdBinding(@NonNull LinearLayout rootView,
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
  public static DialogPrintNewhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintNewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater in every case, and attaching happens afterwards through
    // addView; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_print_newhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintNewhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left early with break as soon as a lookup returns null; id was assigned
    // just before that lookup, so it names the view that failed when the code after the block
    // reads it.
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

      // Runs only after every lookup returned a view, so every constructor argument is non-null.
      return new DialogPrintNewhdBinding((LinearLayout) rootView, etDialogRemark, llAll, llBlprint,
          llBluetooth, llNet, llNetprint, tvBluetooth, tvSave, tvSearch, tvSearchip);
    }
    // The resource name resolves the numeric ID to a readable name, such as one ending in
    // id/tv_searchip, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
