/*
 * Binds the two-child item_camera_order layout, with a LinearLayout root, to typed fields.
 * Inflation goes through bind, which requires iv_pic and then tv_del and throws naming the first
 * one that is missing.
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

/**
 * Both public fields are non-null once an instance exists.
 */
public final class ItemCameraOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDel;

  private ItemCameraOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_camera_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraOrderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // A break leaves id set to the failing lookup; the root is cast to LinearLayout only on
    // success.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      return new ItemCameraOrderBinding((LinearLayout) rootView, ivPic, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if iv_pic is found but tv_del is not, the message ends in id/tv_del.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
