/*
 * Binds the activity_shopprinthd layout using the same five LinearLayout ids, in the same order,
 * as ActivityShopprintBinding. inflate creates the tree from that layout resource, and bind looks
 * up each child below the root and passes them to the private constructor. A returned binding has
 * every field non-null. The first id that cannot be found stops bind with a NullPointerException
 * naming that resource.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityShopprinthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * As with the other four fields, bind requires a LinearLayout under this id. Another view class
   * there fails with ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout llErwei;

  @NonNull
  public final LinearLayout llPrintbt;

  @NonNull
  public final LinearLayout llPrintmx;

  @NonNull
  public final LinearLayout llPrintyj;

  @NonNull
  public final LinearLayout llQita;

  private ActivityShopprinthdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llErwei,
      @NonNull LinearLayout llPrintbt, @NonNull LinearLayout llPrintmx,
      @NonNull LinearLayout llPrintyj, @NonNull LinearLayout llQita) {
    this.rootView = rootView;
    this.llErwei = llErwei;
    this.llPrintbt = llPrintbt;
    this.llPrintmx = llPrintmx;
    this.llPrintyj = llPrintyj;
    this.llQita = llQita;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopprinthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopprinthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout root, which
    // is what bind expects. addView attaches it only when asked, and needs a non-null parent in
    // that case.
    View root = inflater.inflate(R.layout.activity_shopprinthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopprinthdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order sets which id is reported when several are missing. If both ll_erwei and
    // ll_qita are absent, the break happens at ll_erwei and the message names it.
    missingId: {
      id = R.id.ll_erwei;
      LinearLayout llErwei = ViewBindings.findChildViewById(rootView, id);
      if (llErwei == null) {
        break missingId;
      }

      id = R.id.ll_printbt;
      LinearLayout llPrintbt = ViewBindings.findChildViewById(rootView, id);
      if (llPrintbt == null) {
        break missingId;
      }

      id = R.id.ll_printmx;
      LinearLayout llPrintmx = ViewBindings.findChildViewById(rootView, id);
      if (llPrintmx == null) {
        break missingId;
      }

      id = R.id.ll_printyj;
      LinearLayout llPrintyj = ViewBindings.findChildViewById(rootView, id);
      if (llPrintyj == null) {
        break missingId;
      }

      id = R.id.ll_qita;
      LinearLayout llQita = ViewBindings.findChildViewById(rootView, id);
      if (llQita == null) {
        break missingId;
      }

      // Only reached once all five views were found. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityShopprinthdBinding((LinearLayout) rootView, llErwei, llPrintbt, llPrintmx,
          llPrintyj, llQita);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
