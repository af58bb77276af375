/*
 * Holds typed references to the views of the activity_linepathview layout, whose root is a
 * LinearLayout. inflate builds the view tree and bind looks up eight required children in a fixed
 * order. bind constructs an instance only when every child is found, and otherwise throws with the
 * missing resource name. The child IDs match those in ActivityLinepathview2Binding; only the root
 * type differs.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.canvas.LinePathView;

public final class ActivityLinepathviewBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind; a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinePathView lineview;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCanvase;

  /**
   * The androidx Toolbar class; the layout must declare a view of this type under the toolbar ID,
   * or the typed lookup does not yield this class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSaveline;

  /**
   * Private; bind is the only caller, and it passes only values it has already checked against
   * null.
   */
  private ActivityLinepathviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinePathView lineview, @NonNull ImageView llBack, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout rlCanvase, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvClear, @NonNull TextView tvSaveline) {
    this.rootView = rootView;
    this.lineview = lineview;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.rlCanvase = rlCanvase;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvClear = tvClear;
    this.tvSaveline = tvSaveline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinepathviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller receives a detached root and places it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinepathviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; if attachToParent is true the root is added to
    // parent afterwards, which fails when parent is null.
    View root = inflater.inflate(R.layout.activity_linepathview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinepathviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that the throw after the block can report which
    // view failed.
    int id;
    missingId: {
      // Each lookup returns null when no child of the root carries the ID; the first null breaks
      // out and skips the remaining lookups.
      id = R.id.lineview;
      LinePathView lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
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

      // The root is cast here, after all eight lookups; a missing child is therefore reported
      // before a wrong root type would be.
      return new ActivityLinepathviewBinding((LinearLayout) rootView, lineview, llBack, llBottom,
          rlCanvase, toolbar, tvCenter, tvClear, tvSaveline);
    }
    // Turns the failing numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
