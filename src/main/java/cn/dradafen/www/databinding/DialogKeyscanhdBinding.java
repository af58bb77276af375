/*
 * Gives typed, non-null access to the child views of the dialog_keyscanhd layout, whose root is a
 * LinearLayout. Both inflate overloads build the layout and pass its root to bind, which finds
 * each required child by ID and only then calls the private constructor, so every instance holds
 * all four children. When a lookup fails, bind throws a NullPointerException naming the first
 * missing ID rather than returning a partial binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogKeyscanhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnRequire;

  @NonNull
  public final EditText etDialogRemark;

  @NonNull
  public final LinearLayout llShow;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these arguments is null.
   */
  private DialogKeyscanhdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnRequire, @NonNull EditText etDialogRemark,
      @NonNull LinearLayout llShow) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnRequire = btnRequire;
    this.etDialogRemark = etDialogRemark;
    this.llShow = llShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyscanhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyscanhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params; the add
    // below is done by hand, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_keyscanhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyscanhdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in this order and stop at the first miss, so with btn_require and ll_show both
    // absent the message names btn_require.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_require;
      TextView btnRequire = ViewBindings.findChildViewById(rootView, id);
      if (btnRequire == null) {
        break missingId;
      }

      id = R.id.et_dialog_remark;
      EditText etDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRemark == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogKeyscanhdBinding((LinearLayout) rootView, btnCancle, btnRequire,
          etDialogRemark, llShow);
    }
    // getResourceName returns the package:type/entry form, so the message names the layout ID
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
