/*
 * Binds the activity_shopprint layout, whose five bound children are all LinearLayouts. inflate
 * builds the tree, and bind resolves ll_erwei, ll_printbt, ll_printmx, ll_printyj and ll_qita in
 * that order. It then hands them, with the root, to the private constructor, so each field of a
 * returned binding is non-null. The first id that is not found ends bind with a
 * NullPointerException naming that resource.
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

public final class ActivityShopprintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of these fields must be a LinearLayout in the layout. Changing one to another view class
   * makes its lookup in bind fail with ClassCastException.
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

  private ActivityShopprintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llErwei,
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
  public static ActivityShopprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView keeps the returned view as the
    // layout's root, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shopprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so the break leaves it on the view that was not found. For
    // example, if ll_printmx is missing, ll_printyj and ll_qita are never looked up and the
    // message names ll_printmx.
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

      // Runs only after all five lookups return a view. The root is cast to LinearLayout here.
      return new ActivityShopprintBinding((LinearLayout) rootView, llErwei, llPrintbt, llPrintmx,
          llPrintyj, llQita);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
