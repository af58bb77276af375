/*
 * Connects the views of the activity_capture layout to typed final fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind resolves eleven required children by id, in
 * field order, and then casts the root to FrameLayout for the private constructor. The first id
 * not found ends binding with a NullPointerException that names it. The class holds only these
 * view references.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * The constructor is private, so bind is the only way to create an instance; inflate delegates to
 * it.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is not among the looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout captrueIncludeTitleView;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final LinearLayout captureMaskTop;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageView tvCapBack;

  @NonNull
  public final TextView tvCapCenter;

  /**
   * Only stores references; bind makes sure each argument was found first.
   */
  private ActivityCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout captrueIncludeTitleView, @NonNull RelativeLayout captureContainer,
      @NonNull RelativeLayout captureCropView, @NonNull ImageView captureMaskBottom,
      @NonNull ImageView captureMaskLeft, @NonNull ImageView captureMaskRight,
      @NonNull LinearLayout captureMaskTop, @NonNull SurfaceView capturePreview,
      @NonNull ImageView captureScanLine, @NonNull ImageView tvCapBack,
      @NonNull TextView tvCapCenter) {
    this.rootView = rootView;
    this.captrueIncludeTitleView = captrueIncludeTitleView;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.tvCapBack = tvCapBack;
    this.tvCapCenter = tvCapCenter;
  }

  /**
   * Implements ViewBinding, with the root narrowed from View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view gets no parent-based layout params and stays
   * detached.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent is
    // still used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // Adding the view by hand matches attachToRoot true while keeping the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child throws here, possibly after the view has been added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required id not found, and ClassCastException if a
   * found view or the root has an unexpected type.
   */
  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Example: if every id through capture_preview is found but capture_scan_line is not, id still
    // holds R.id.capture_scan_line after the break, and the message names that resource.
    missingId: {
      // Checks run in field order and stop at the first failure, so later ids are not examined.
      id = R.id.captrue_include_title_view;
      LinearLayout captrueIncludeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (captrueIncludeTitleView == null) {
        break missingId;
      }

      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      ImageView captureMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_left;
      ImageView captureMaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskLeft == null) {
        break missingId;
      }

      id = R.id.capture_mask_right;
      ImageView captureMaskRight = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskRight == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      LinearLayout captureMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.tv_cap_back;
      ImageView tvCapBack = ViewBindings.findChildViewById(rootView, id);
      if (tvCapBack == null) {
        break missingId;
      }

      id = R.id.tv_cap_center;
      TextView tvCapCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCapCenter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast to FrameLayout only here,
      // after the lookups.
      return new ActivityCaptureBinding((FrameLayout) rootView, captrueIncludeTitleView,
          captureContainer, captureCropView, captureMaskBottom, captureMaskLeft, captureMaskRight,
          captureMaskTop, capturePreview, captureScanLine, tvCapBack, tvCapCenter);
    }
    // id holds the value of the failed lookup; getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and inflate without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
