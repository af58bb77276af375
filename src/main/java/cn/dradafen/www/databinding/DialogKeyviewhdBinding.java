/*
 * Gives typed, non-null access to the seventeen child views of the dialog_keyviewhd layout: three
 * ClearEditText fields, one ImageView and thirteen TextViews, all under a LinearLayout root. Each
 * inflate overload inflates that layout and forwards its root to bind, and bind is the only caller
 * of the private constructor. Every ID is resolved before any object is built. A caller therefore
 * gets either a binding whose fields are all set, or a NullPointerException that names the first
 * ID not found. Fields are final and assigned once, so the instance just caches these lookups.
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
import cn.dradafen.www.widget.edittext.ClearEditText;

public final class DialogKeyviewhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etChange;

  @NonNull
  public final ClearEditText etEnd;

  @NonNull
  public final ClearEditText etOlder;

  @NonNull
  public final ImageView ivNumdel;

  /**
   * Like each public field in this class, this is filled once from a lookup bind has checked, so
   * it is non-null from construction onward.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum10;

  @NonNull
  public final TextView tvNum11;

  @NonNull
  public final TextView tvNum12;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumcom;

  /**
   * The order here is positional and most parameters share the TextView type. Any reordering must
   * be mirrored in bind's call, since the compiler would not catch swapped views.
   */
  private DialogKeyviewhdBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etChange,
      @NonNull ClearEditText etEnd, @NonNull ClearEditText etOlder, @NonNull ImageView ivNumdel,
      @NonNull TextView tvNum1, @NonNull TextView tvNum10, @NonNull TextView tvNum11,
      @NonNull TextView tvNum12, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvNum6,
      @NonNull TextView tvNum7, @NonNull TextView tvNum8, @NonNull TextView tvNum9,
      @NonNull TextView tvNumcom) {
    this.rootView = rootView;
    this.etChange = etChange;
    this.etEnd = etEnd;
    this.etOlder = etOlder;
    this.ivNumdel = ivNumdel;
    this.tvNum1 = tvNum1;
    this.tvNum10 = tvNum10;
    this.tvNum11 = tvNum11;
    this.tvNum12 = tvNum12;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumcom = tvNumcom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Hands back the exact root passed to bind; no copy is made.
    return rootView;
  }

  @NonNull
  public static DialogKeyviewhdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyviewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the add below is manual, so passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_keyviewhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyviewhdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_change;
      ClearEditText etChange = ViewBindings.findChildViewById(rootView, id);
      if (etChange == null) {
        break missingId;
      }

      id = R.id.et_end;
      ClearEditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_older;
      ClearEditText etOlder = ViewBindings.findChildViewById(rootView, id);
      if (etOlder == null) {
        break missingId;
      }

      id = R.id.iv_numdel;
      // The generic lookup is cast to the declared ImageView type, so another view class under
      // iv_numdel throws ClassCastException at this assignment.
      ImageView ivNumdel = ViewBindings.findChildViewById(rootView, id);
      if (ivNumdel == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      // Lookups run in this order rather than numeric order, with tv_num10 to tv_num12 checked
      // before tv_num2. If both tv_num12 and tv_num3 are absent, the message names tv_num12.
      id = R.id.tv_num10;
      TextView tvNum10 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum10 == null) {
        break missingId;
      }

      id = R.id.tv_num11;
      TextView tvNum11 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum11 == null) {
        break missingId;
      }

      id = R.id.tv_num12;
      TextView tvNum12 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum12 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_num4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tv_num5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tv_num6;
      TextView tvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum6 == null) {
        break missingId;
      }

      id = R.id.tv_num7;
      TextView tvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum7 == null) {
        break missingId;
      }

      id = R.id.tv_num8;
      TextView tvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum8 == null) {
        break missingId;
      }

      id = R.id.tv_num9;
      TextView tvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum9 == null) {
        break missingId;
      }

      id = R.id.tv_numcom;
      TextView tvNumcom = ViewBindings.findChildViewById(rootView, id);
      if (tvNumcom == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups have succeeded, and the root must be a LinearLayout
      // for this cast to pass.
      return new DialogKeyviewhdBinding((LinearLayout) rootView, etChange, etEnd, etOlder, ivNumdel,
          tvNum1, tvNum10, tvNum11, tvNum12, tvNum2, tvNum3, tvNum4, tvNum5, tvNum6, tvNum7,
          tvNum8, tvNum9, tvNumcom);
    }
    // Only a break reaches here, so id holds the first ID not found, and its name comes from the
    // root's resources in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
