/*
 * Gives typed, non-null access to the children of the dialog_listhd layout, whose root is a
 * LinearLayout holding a RecyclerView, a RelativeLayout, an ImageView and a TextView. Either
 * inflate overload inflates the layout and passes it to bind. bind resolves each child by ID in a
 * fixed order and builds the object only when none is missing. A failed lookup ends in a
 * NullPointerException naming that ID, so a partial binding is never returned.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogListhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RelativeLayout llShow;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final TextView tvShow;

  /**
   * Only bind calls this, with views it has already found, so no field here can be null.
   */
  private DialogListhdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancle,
      @NonNull RelativeLayout llShow, @NonNull RecyclerView lvShow, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.llShow = llShow;
    this.lvShow = lvShow;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; when attachToParent is true it must be
    // non-null for the add below.
    View root = inflater.inflate(R.layout.dialog_listhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListhdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first failure, so with both iv_cancle and lv_show missing the
      // exception names iv_cancle.
      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.ll_show;
      RelativeLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.lv_show;
      // The generic lookup is cast to RecyclerView here, so any other view class with the lv_show
      // ID throws ClassCastException.
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogListhdBinding((LinearLayout) rootView, ivCancle, llShow, lvShow, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
