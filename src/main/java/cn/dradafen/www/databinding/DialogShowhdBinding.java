/*
 * Binds the dialog_showhd layout to an object with three non-null fields for its required child
 * views. inflate builds the tree and passes its root to bind, the only creator of instances. bind
 * returns a binding when all three ids are found and otherwise throws NullPointerException with
 * the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogShowhdBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View vShow;

  private DialogShowhdBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogConfirm,
      @NonNull TextView tvDialogTitle, @NonNull View vShow) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.vShow = vShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.dialog_showhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowhdBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, and a break carries it to the throw below. Only the first
    // missing of the three ids is reported.
    missingId: {
      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_show;
      View vShow = ViewBindings.findChildViewById(rootView, id);
      if (vShow == null) {
        break missingId;
      }

      return new DialogShowhdBinding((LinearLayout) rootView, btnDialogConfirm, tvDialogTitle,
          vShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
