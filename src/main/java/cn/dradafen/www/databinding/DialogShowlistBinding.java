/*
 * Gives typed access to four required views of the dialog_showlist layout, among them a
 * RecyclerView field, rlShow. Both inflate overloads inflate R.layout.dialog_showlist and hand the
 * root to bind, which alone creates instances through the private constructor. bind looks up the
 * ids in a fixed order and stops at the first one that is absent, throwing NullPointerException
 * with that id's resource name. Otherwise every field is set.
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

public final class DialogShowlistBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which is typed LinearLayout to match the cast in bind.
   */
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

  private DialogShowlistBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancle,
      @NonNull Button btnDialogConfirm, @NonNull RecyclerView rlShow,
      @NonNull TextView tvDialogTitle) {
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
  public static DialogShowlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. The parent, if any, only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_showlist, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowlistBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id for the message
    // below.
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

      return new DialogShowlistBinding((LinearLayout) rootView, btnDialogCancle, btnDialogConfirm,
          rlShow, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
