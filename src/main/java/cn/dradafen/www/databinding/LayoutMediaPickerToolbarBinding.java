/*
 * Binds the layout_media_picker_toolbar layout: a RelativeLayout root, also exposed as
 * mediaPickerToolbar, with two ImageViews, a LinearLayout and two TextViews found by id. Either
 * inflate overload builds the tree and calls bind, which resolves the children in a fixed order
 * and throws a NullPointerException naming the first missing id. bind is the only caller of the
 * private constructor, so every instance holds non-null references in all its fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Generated ViewBinding for @layout/layout_media_picker_toolbar
 */
public final class LayoutMediaPickerToolbarBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final ImageView ivFolderArrow;

  public final LinearLayout layoutFolderPill;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns.
   */
  public final RelativeLayout mediaPickerToolbar;

  public final TextView tvFolderName;

  public final TextView tvToolbarTitle;

  private LayoutMediaPickerToolbarBinding(RelativeLayout rootView, ImageView ivBack,
      ImageView ivFolderArrow, LinearLayout layoutFolderPill, RelativeLayout mediaPickerToolbar,
      TextView tvFolderName, TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFolderArrow = ivFolderArrow;
    this.layoutFolderPill = layoutFolderPill;
    this.mediaPickerToolbar = mediaPickerToolbar;
    this.tvFolderName = tvFolderName;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaPickerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   */
  @NonNull
  public static LayoutMediaPickerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_media_picker_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before every lookup, so after a break it holds the first missing id. For example, it
   * holds tv_folder_name when iv_back, iv_folder_arrow and layout_folder_pill all exist.
   */
  @NonNull
  public static LayoutMediaPickerToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_folder_arrow;
      ImageView ivFolderArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFolderArrow == null) {
        break missingId;
      }

      id = R.id.layout_folder_pill;
      LinearLayout layoutFolderPill = ViewBindings.findChildViewById(rootView, id);
      if (layoutFolderPill == null) {
        break missingId;
      }

      // This step performs no search and leaves id unchanged. A root that is not a RelativeLayout
      // makes the cast throw ClassCastException.
      RelativeLayout mediaPickerToolbar = (RelativeLayout) rootView;

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new LayoutMediaPickerToolbarBinding((RelativeLayout) rootView, ivBack, ivFolderArrow,
          layoutFolderPill, mediaPickerToolbar, tvFolderName, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
