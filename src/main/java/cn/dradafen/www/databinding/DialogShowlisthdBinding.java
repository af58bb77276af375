/*
 * Binds the dialog_showlisthd layout. inflate builds the tree from R.layout.dialog_showlisthd, and
 * bind confirms that the four required child views, including the RecyclerView rlShow, are present
 * before storing them in public non-null fields. Instances exist only through bind because the
 * constructor is private. A missing view is reported by throwing NullPointerException with its
 * resource name, so a returned binding never holds null.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogShowlisthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogCancle;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final RecyclerView rlShow;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Reached only from bind after all four lookups have found a view.
   */
  private DialogShowlisthdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogCancle, @NonNull Button btnDialogConfirm,
      @NonNull RecyclerView rlShow, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogCancle = btnDialogCancle;
    this.btnDialogConfirm = btnDialogConfirm;
    this.rlShow = rlShow;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowlisthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the result is a standalone view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowlisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and done manually, so the inflated root is what bind
    // receives.
    View root = inflater.inflate(R.layout.dialog_showlisthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowlisthdBinding bind(@NonNull View rootView) {
    int id;
    // The order here is the order of checking. If both rl_show and tv_dialog_title are absent, the
    // message names rl_show, since it is searched first.
    missingId: {
      id = R.id.btn_dialog_cancle;
      Button btnDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCancle == null) {
        break missingId;
      }

      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RecyclerView rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogShowlisthdBinding((LinearLayout) rootView, btnDialogCancle,
          btnDialogConfirm, rlShow, tvDialogTitle);
    }
    // Converts the integer id into the resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
