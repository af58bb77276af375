/*
 * Wraps the activity_init layout in an object whose final fields expose its child views. The
 * inflate methods inflate the layout and pass the root to bind. bind searches for thirteen ids in
 * declaration order and constructs the instance only when every one of them is found. No field
 * aliases the root here: the root is only cast to LinearLayout when the instance is built. A
 * missing view ends the process with a NullPointerException naming that view's id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityInitBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the given view when it builds the instance; getRoot
   * returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClearcustomer;

  @NonNull
  public final ImageView ivCleardict;

  @NonNull
  public final ImageView ivClearfee;

  @NonNull
  public final ImageView ivClearproduct;

  @NonNull
  public final ImageView ivClearsupplier;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final LinearLayout llSelectDate;

  @NonNull
  public final LinearLayout llivClearcustomer;

  @NonNull
  public final LinearLayout llivCleardict;

  @NonNull
  public final LinearLayout llivClearfee;

  @NonNull
  public final LinearLayout llivClearproduct;

  @NonNull
  public final LinearLayout llivClearsupplier;

  @NonNull
  public final TextView tvSelectDate;

  private ActivityInitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClearcustomer,
      @NonNull ImageView ivCleardict, @NonNull ImageView ivClearfee,
      @NonNull ImageView ivClearproduct, @NonNull ImageView ivClearsupplier,
      @NonNull TextView llSave, @NonNull LinearLayout llSelectDate,
      @NonNull LinearLayout llivClearcustomer, @NonNull LinearLayout llivCleardict,
      @NonNull LinearLayout llivClearfee, @NonNull LinearLayout llivClearproduct,
      @NonNull LinearLayout llivClearsupplier, @NonNull TextView tvSelectDate) {
    this.rootView = rootView;
    this.ivClearcustomer = ivClearcustomer;
    this.ivCleardict = ivCleardict;
    this.ivClearfee = ivClearfee;
    this.ivClearproduct = ivClearproduct;
    this.ivClearsupplier = ivClearsupplier;
    this.llSave = llSave;
    this.llSelectDate = llSelectDate;
    this.llivClearcustomer = llivClearcustomer;
    this.llivCleardict = llivCleardict;
    this.llivClearfee = llivClearfee;
    this.llivClearproduct = llivClearproduct;
    this.llivClearsupplier = llivClearsupplier;
    this.tvSelectDate = tvSelectDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container: the root is left detached and without parent-supplied layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent is used only for layout parameters; attaching,
    // if asked for, happens by hand afterwards.
    View root = inflater.inflate(R.layout.activity_init, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: every null check breaks to the code
    // after it, and id holds the last value assigned before the break.
    missingId: {
      // Each search covers the root's descendants by id; iv_clearcustomer is looked up first, so
      // when it is absent the error names it even if later views are missing too.
      id = R.id.iv_clearcustomer;
      ImageView ivClearcustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivClearcustomer == null) {
        break missingId;
      }

      id = R.id.iv_cleardict;
      ImageView ivCleardict = ViewBindings.findChildViewById(rootView, id);
      if (ivCleardict == null) {
        break missingId;
      }

      id = R.id.iv_clearfee;
      ImageView ivClearfee = ViewBindings.findChildViewById(rootView, id);
      if (ivClearfee == null) {
        break missingId;
      }

      id = R.id.iv_clearproduct;
      ImageView ivClearproduct = ViewBindings.findChildViewById(rootView, id);
      if (ivClearproduct == null) {
        break missingId;
      }

      id = R.id.iv_clearsupplier;
      ImageView ivClearsupplier = ViewBindings.findChildViewById(rootView, id);
      if (ivClearsupplier == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_select_date;
      LinearLayout llSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.lliv_clearcustomer;
      LinearLayout llivClearcustomer = ViewBindings.findChildViewById(rootView, id);
      if (llivClearcustomer == null) {
        break missingId;
      }

      id = R.id.lliv_cleardict;
      LinearLayout llivCleardict = ViewBindings.findChildViewById(rootView, id);
      if (llivCleardict == null) {
        break missingId;
      }

      id = R.id.lliv_clearfee;
      LinearLayout llivClearfee = ViewBindings.findChildViewById(rootView, id);
      if (llivClearfee == null) {
        break missingId;
      }

      id = R.id.lliv_clearproduct;
      LinearLayout llivClearproduct = ViewBindings.findChildViewById(rootView, id);
      if (llivClearproduct == null) {
        break missingId;
      }

      id = R.id.lliv_clearsupplier;
      LinearLayout llivClearsupplier = ViewBindings.findChildViewById(rootView, id);
      if (llivClearsupplier == null) {
        break missingId;
      }

      // tv_select_date is the last of the thirteen lookups; once it is found the method can no
      // longer fail on a missing view.
      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups, so a root that is not a
      // LinearLayout fails with a ClassCastException instead of the missing-view message.
      return new ActivityInitBinding((LinearLayout) rootView, ivClearcustomer, ivCleardict,
          ivClearfee, ivClearproduct, ivClearsupplier, llSave, llSelectDate, llivClearcustomer,
          llivCleardict, llivClearfee, llivClearproduct, llivClearsupplier, tvSelectDate);
    }
    // Reached only by a break; the id left from the failed step becomes its full resource name,
    // which forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
