/*
 * Wraps the item_media_bucket layout, a LinearLayout holding an ImageView and a TextView, so
 * callers get typed references instead of repeated lookups. Both inflate overloads end in bind,
 * which finds the two children once and keeps them in final fields, while getRoot returns the root
 * to add to a parent.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * 媒体文件夹
 */
public final class ItemMediaBucketBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivBucketCheck;

  public final TextView tvBucketName;

  private ItemMediaBucketBinding(LinearLayout rootView, ImageView ivBucketCheck,
      TextView tvBucketName) {
    this.rootView = rootView;
    this.ivBucketCheck = ivBucketCheck;
    this.tvBucketName = tvBucketName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMediaBucketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMediaBucketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the flag below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_bucket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMediaBucketBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are tried in this order, so if both children are missing the error names
      // iv_bucket_check and tv_bucket_name is never looked up.
      id = R.id.iv_bucket_check;
      ImageView ivBucketCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBucketCheck == null) {
        break missingId;
      }

      id = R.id.tv_bucket_name;
      TextView tvBucketName = ViewBindings.findChildViewById(rootView, id);
      if (tvBucketName == null) {
        break missingId;
      }

      return new ItemMediaBucketBinding((LinearLayout) rootView, ivBucketCheck, tvBucketName);
    }
    // Reached only by a break, and getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
