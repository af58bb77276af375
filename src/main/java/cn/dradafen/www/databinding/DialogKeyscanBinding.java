/*
 * Binds the dialog_keyscan layout's two clickable texts, one text input, one image and two
 * LinearLayout containers to fields. The root is a LinearLayout, available through getRoot.
 * inflate creates the tree, optionally adds it to a parent, and calls bind. bind checks the six
 * ids in a fixed order and throws for the first one missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogKeyscanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView despite the btn prefix, so the view under btn_cancle may be any TextView,
   * including a Button, which extends TextView.
   */
  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnRequire;

  @NonNull
  public final EditText etDialogRemark;

  @NonNull
  public final ImageView ivRecede;

  @NonNull
  public final LinearLayout llRecede;

  @NonNull
  public final LinearLayout llShow;

  /**
   * Private; only bind constructs instances, after confirming every view exists.
   */
  private DialogKeyscanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnRequire, @NonNull EditText etDialogRemark, @NonNull ImageView ivRecede,
      @NonNull LinearLayout llRecede, @NonNull LinearLayout llShow) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnRequire = btnRequire;
    this.etDialogRemark = etDialogRemark;
    this.ivRecede = ivRecede;
    this.llRecede = llRecede;
    this.llShow = llShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeyscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeyscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_keyscan, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeyscanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break keeps id on the view that was not found. The code after the block runs only
    // through a break, because the block otherwise returns.
    missingId: {
      id = R.id.btn_cancle;
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_require;
      // A view of another class under btn_require throws ClassCastException on this assignment
      // instead of being reported as missing.
      TextView btnRequire = ViewBindings.findChildViewById(rootView, id);
      if (btnRequire == null) {
        break missingId;
      }

      id = R.id.et_dialog_remark;
      EditText etDialogRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDialogRemark == null) {
        break missingId;
      }

      id = R.id.iv_recede;
      ImageView ivRecede = ViewBindings.findChildViewById(rootView, id);
      if (ivRecede == null) {
        break missingId;
      }

      id = R.id.ll_recede;
      LinearLayout llRecede = ViewBindings.findChildViewById(rootView, id);
      if (llRecede == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new DialogKeyscanBinding((LinearLayout) rootView, btnCancle, btnRequire,
          etDialogRemark, ivRecede, llRecede, llShow);
    }
    // Turns the failing id into its package:type/entry name so that the exception message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
