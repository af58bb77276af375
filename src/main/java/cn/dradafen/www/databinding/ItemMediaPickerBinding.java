/*
 * Wraps the item_media_picker layout, a FrameLayout with fl_check, iv_check, iv_thumb, tv_duration
 * and view_selected_mask, and exposes each child as a final field. The inflate overloads build the
 * layout and hand it to bind. bind looks up all five children under the root in a fixed order,
 * then either returns a filled binding or throws naming the first id it could not find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * 媒体文件预览
 */
public final class ItemMediaPickerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout flCheck;

  public final ImageView ivCheck;

  public final ImageView ivThumb;

  public final TextView tvDuration;

  public final View viewSelectedMask;

  private ItemMediaPickerBinding(FrameLayout rootView, FrameLayout flCheck, ImageView ivCheck,
      ImageView ivThumb, TextView tvDuration, View viewSelectedMask) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.ivCheck = ivCheck;
    this.ivThumb = ivThumb;
    this.tvDuration = tvDuration;
    this.viewSelectedMask = viewSelectedMask;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMediaPickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMediaPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the optional attach happens once, below. With attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMediaPickerBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so on a break id still holds the child that
      // was not found. For example, a layout lacking only tv_duration passes the first three
      // lookups and then reports tv_duration.
      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.view_selected_mask;
      View viewSelectedMask = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedMask == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout, and any other root type throws
      // ClassCastException here.
      return new ItemMediaPickerBinding((FrameLayout) rootView, flCheck, ivCheck, ivThumb,
          tvDuration, viewSelectedMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
