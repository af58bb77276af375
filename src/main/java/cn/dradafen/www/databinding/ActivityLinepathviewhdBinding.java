/*
 * Holds typed references to the views of the activity_linepathviewhd layout, a LinearLayout root
 * with five required children. These are the same lineview, ll_bottom, rl_canvase, tv_clear and
 * tv_saveline IDs that ActivityLinepathviewBinding binds, without ll_back, toolbar or tv_center.
 * inflate builds the tree and bind looks the children up in a fixed order before constructing,
 * throwing on the first one missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.canvas.LinePathView;

public final class ActivityLinepathviewhdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so other root types fail
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinePathView, so callers get that class directly from the binding.
   */
  @NonNull
  public final LinePathView lineview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCanvase;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSaveline;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private ActivityLinepathviewhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinePathView lineview, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlCanvase, @NonNull TextView tvClear, @NonNull TextView tvSaveline) {
    this.rootView = rootView;
    this.lineview = lineview;
    this.llBottom = llBottom;
    this.rlCanvase = rlCanvase;
    this.tvClear = tvClear;
    this.tvSaveline = tvSaveline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinepathviewhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinepathviewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_linepathviewhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinepathviewhdBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; a tree without lineview never
      // reaches the later checks.
      id = R.id.lineview;
      LinePathView lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_canvase;
      RelativeLayout rlCanvase = ViewBindings.findChildViewById(rootView, id);
      if (rlCanvase == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_saveline;
      TextView tvSaveline = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveline == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed.
      return new ActivityLinepathviewhdBinding((LinearLayout) rootView, lineview, llBottom,
          rlCanvase, tvClear, tvSaveline);
    }
    // Converts the failing id to its resource name, e.g. ending in id/rl_canvase when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
