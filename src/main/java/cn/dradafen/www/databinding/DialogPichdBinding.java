/*
 * Gives typed, non-null access to the dialog_pichd layout, whose RelativeLayout root doubles as
 * the llBack field. Each inflate overload hands the inflated root to bind. bind looks up the image
 * and text children by ID and builds the object only when both exist. Otherwise it throws a
 * NullPointerException that names the first missing one.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogPichdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final TextView tvName;

  private DialogPichdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull RelativeLayout llBack, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.llBack = llBack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPichdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true it must be non-null
    // for the add that follows.
    View root = inflater.inflate(R.layout.dialog_pichd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPichdBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // This check runs first, so when iv_show and tv_name are both absent the exception names
      // iv_show.
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // llBack is not looked up by ID: it is the root cast to RelativeLayout, so it is the same
      // object getRoot() returns, and id keeps its previous value.
      RelativeLayout llBack = (RelativeLayout) rootView;

      // A failure here leaves id set to tv_name, which is the ID the exception then reports.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; the earlier llBack cast would already have thrown
      // ClassCastException for any other type.
      return new DialogPichdBinding((RelativeLayout) rootView, ivShow, llBack, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
