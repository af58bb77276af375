/*
 * Gives typed, non-null access to the dialog_pic layout, whose RelativeLayout root is also exposed
 * as llBack. Both inflate overloads pass the inflated root to bind. bind finds the image child and
 * the text child by ID and then calls the private constructor. If either is missing, it throws a
 * NullPointerException naming the first one not found.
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

public final class DialogPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final TextView tvName;

  private DialogPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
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
  public static DialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // the manual add below.
    View root = inflater.inflate(R.layout.dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if both iv_show and tv_name are missing the message names iv_show.
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // No lookup happens here: llBack is the root itself cast to RelativeLayout, so llBack and
      // getRoot() return the same object, and id is left unchanged.
      RelativeLayout llBack = (RelativeLayout) rootView;

      // If this lookup fails, id was set on this line, so the message names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the same cast is applied to llBack above, so a root of
      // another type fails there first.
      return new DialogPicBinding((RelativeLayout) rootView, ivShow, llBack, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
