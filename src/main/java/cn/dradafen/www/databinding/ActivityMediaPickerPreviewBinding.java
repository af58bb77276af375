/*
 * Binds seven views of activity_media_picker_preview, under a LinearLayout root, into final
 * fields, with topBar held as a nested LayoutMediaPickerToolbarBinding rather than a view. inflate
 * feeds its freshly inflated root into bind. bind looks up each id in a fixed order, exits its
 * labelled block at the first null and throws naming that id. The private constructor runs only
 * when every lookup succeeded.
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
import androidx.viewpager.widget.ViewPager;

import cn.dradafen.www.R;

/**
 * Use this class to access {@code activity_media_picker_preview.xml} views by id via {@code binding.<viewId>}.
 */
public final class ActivityMediaPickerPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView ivPreviewCheck;

  /**
   * Uses the same top_bar id and toolbar binding type as ActivityMediaPickerBinding.topBar, so
   * both layouts must contain a top_bar view that the toolbar binding can bind.
   */
  @NonNull
  public final LayoutMediaPickerToolbarBinding topBar;

  @NonNull
  public final TextView tvPreviewConfirm;

  @NonNull
  public final TextView tvPreviewSelected;

  @NonNull
  public final TextView tvPreviewStatus;

  /**
   * A standard androidx ViewPager found by id only; bind sets no adapter on it, so callers must.
   */
  @NonNull
  public final ViewPager vpPreview;

  private ActivityMediaPickerPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageView ivPreviewCheck,
      @NonNull LayoutMediaPickerToolbarBinding topBar, @NonNull TextView tvPreviewConfirm,
      @NonNull TextView tvPreviewSelected, @NonNull TextView tvPreviewStatus,
      @NonNull ViewPager vpPreview) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.ivPreviewCheck = ivPreviewCheck;
    this.topBar = topBar;
    this.tvPreviewConfirm = tvPreviewConfirm;
    this.tvPreviewSelected = tvPreviewSelected;
    this.tvPreviewStatus = tvPreviewStatus;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPickerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the returned root is detached until the
    // caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPickerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent leads to addView on parent, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_media_picker_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPickerPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break id names the first missing view; for example, if
    // bottom_bar is absent, none of the later ids are searched.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.iv_preview_check;
      ImageView ivPreviewCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewCheck == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Only the presence of top_bar is checked here; its inner views are resolved by the toolbar
      // binding on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Built before the three TextViews and vp_preview are checked, so it exists even when a
      // later lookup fails and bind throws.
      LayoutMediaPickerToolbarBinding binding_topBar = LayoutMediaPickerToolbarBinding.bind(topBar);

      id = R.id.tv_preview_confirm;
      TextView tvPreviewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewConfirm == null) {
        break missingId;
      }

      id = R.id.tv_preview_selected;
      TextView tvPreviewSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewSelected == null) {
        break missingId;
      }

      id = R.id.tv_preview_status;
      TextView tvPreviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewStatus == null) {
        break missingId;
      }

      id = R.id.vp_preview;
      ViewPager vpPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpPreview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityMediaPickerPreviewBinding((LinearLayout) rootView, bottomBar,
          ivPreviewCheck, binding_topBar, tvPreviewConfirm, tvPreviewSelected, tvPreviewStatus,
          vpPreview);
    }
    // Runs only after a break. id still holds the failed lookup, so the message names that view,
    // e.g. "cn.dradafen.www:id/vp_preview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
