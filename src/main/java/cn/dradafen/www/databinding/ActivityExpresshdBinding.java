/*
 * Gives typed access to the activity_expresshd layout. Either inflate overload produces the root,
 * and bind finds five required children by ID in a fixed order and treats the root itself as
 * llRoot. The first child that cannot be found stops binding with a NullPointerException naming
 * its resource. Otherwise all references are stored once in final fields by the private
 * constructor.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public final class ActivityExpresshdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llAddExpress;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final ClearEditText metExpressNum;

  private ActivityExpresshdBinding(@NonNull LinearLayout rootView, @NonNull TextView llAddExpress,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llExpress, @NonNull LinearLayout llRoot,
      @NonNull TextView llSave, @NonNull ClearEditText metExpressNum) {
    this.rootView = rootView;
    this.llAddExpress = llAddExpress;
    this.llBottom = llBottom;
    this.llExpress = llExpress;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.metExpressNum = metExpressNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpresshdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpresshdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only provides layout params, and the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_expresshd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpresshdBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left at the failing resource ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.ll_add_express;
      TextView llAddExpress = ViewBindings.findChildViewById(rootView, id);
      if (llAddExpress == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_express;
      LinearLayout llExpress = ViewBindings.findChildViewById(rootView, id);
      if (llExpress == null) {
        break missingId;
      }

      // No lookup for llRoot: it is the root cast to LinearLayout, so it aliases rootView, and a
      // root of another type fails with ClassCastException before the remaining IDs are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_express_num;
      ClearEditText metExpressNum = ViewBindings.findChildViewById(rootView, id);
      if (metExpressNum == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the root is passed twice, once as
      // the root and once as llRoot.
      return new ActivityExpresshdBinding((LinearLayout) rootView, llAddExpress, llBottom,
          llExpress, llRoot, llSave, metExpressNum);
    }
    // If met_express_num alone is absent, all earlier checks pass and the message ends in
    // "<package>:id/met_express_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
