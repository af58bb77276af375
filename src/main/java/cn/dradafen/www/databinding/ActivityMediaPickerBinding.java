/*
 * Binds the activity_media_picker layout, under a LinearLayout root, to nine typed fields. One of
 * them, topBar, is a nested LayoutMediaPickerToolbarBinding built from the view with id top_bar.
 * inflate produces a root and passes it to bind, which searches each id in a fixed order, breaks
 * on the first null and throws with that id's resource name. The top_bar view is found as a plain
 * View and handed to the toolbar binding's bind before the later ids are searched.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Use this class to access {@code activity_media_picker.xml} views by id via {@code binding.<viewId>}.
 */
public final class ActivityMediaPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout bucketOverlay;

  @NonNull
  public final ProgressBar progressInitial;

  /**
   * rvBuckets and rvMedia are two separate RecyclerView references found by different ids; bind
   * sets no adapter or layout manager on either, so callers must.
   */
  @NonNull
  public final RecyclerView rvBuckets;

  @NonNull
  public final RecyclerView rvMedia;

  /**
   * Not a view but a binding built from the top_bar view; reach the toolbar's views through its
   * own fields.
   */
  @NonNull
  public final LayoutMediaPickerToolbarBinding topBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSelected;

  private ActivityMediaPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull FrameLayout bucketOverlay,
      @NonNull ProgressBar progressInitial, @NonNull RecyclerView rvBuckets,
      @NonNull RecyclerView rvMedia, @NonNull LayoutMediaPickerToolbarBinding topBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvEmpty, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bucketOverlay = bucketOverlay;
    this.progressInitial = progressInitial;
    this.rvBuckets = rvBuckets;
    this.rvMedia = rvMedia;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true, the root is added below with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_media_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bucket_overlay;
      FrameLayout bucketOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bucketOverlay == null) {
        break missingId;
      }

      id = R.id.progress_initial;
      ProgressBar progressInitial = ViewBindings.findChildViewById(rootView, id);
      if (progressInitial == null) {
        break missingId;
      }

      id = R.id.rv_buckets;
      RecyclerView rvBuckets = ViewBindings.findChildViewById(rootView, id);
      if (rvBuckets == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Kept as a plain View because only its presence is checked here; its children are handled
      // by the toolbar binding's bind on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      // Runs before tv_confirm, tv_empty and tv_selected are checked, so the toolbar binding is
      // created even if one of those later lookups fails and bind then throws.
      LayoutMediaPickerToolbarBinding binding_topBar = LayoutMediaPickerToolbarBinding.bind(topBar);

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException rather than the missing-id error.
      return new ActivityMediaPickerBinding((LinearLayout) rootView, bottomBar, bucketOverlay,
          progressInitial, rvBuckets, rvMedia, binding_topBar, tvConfirm, tvEmpty, tvSelected);
    }
    // Reached only by a break, with id set to the first view not found, e.g.
    // "cn.dradafen.www:id/rv_media".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
