/*
 * Binds the item_photoview layout: a FrameLayout root holding a PhotoView and a loading
 * ProgressBar. Both inflate overloads inflate the layout and call bind, which requires both
 * children before returning. The caller then works with the two views through the public fields.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.img.PhotoView;

public final class ItemPhotoviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView ivPhotoview;

  @NonNull
  public final ProgressBar pbLoading;

  private ItemPhotoviewBinding(@NonNull FrameLayout rootView, @NonNull PhotoView ivPhotoview,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.ivPhotoview = ivPhotoview;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the FrameLayout gets LayoutParams only when a container
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflater argument is always false. Attachment happens through addView only when
    // requested, and bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.item_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // iv_photoview is checked before pb_loading. If both are absent, iv_photoview is reported.
    missingId: {
      id = R.id.iv_photoview;
      PhotoView ivPhotoview = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoview == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once both children are found. Any other root type throws
      // ClassCastException here.
      return new ItemPhotoviewBinding((FrameLayout) rootView, ivPhotoview, pbLoading);
    }
    // id holds whichever lookup failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
