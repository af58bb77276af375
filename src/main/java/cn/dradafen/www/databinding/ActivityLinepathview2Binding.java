/*
 * Holds typed references to the views of the activity_linepathview2 layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind. bind looks up eight required
 * children in a fixed order and stops at the first one missing, then hands all of them to the
 * private constructor. ActivityLinepathviewBinding binds the same eight IDs but expects a
 * LinearLayout root, so the two classes cannot be swapped for the same layout.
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

public final class ActivityLinepathview2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout; the cast in bind fails with a ClassCastException for any other root
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom LinePathView, so bind returns it with that class and callers can use its
   * own methods without a cast.
   */
  @NonNull
  public final LinePathView lineview;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlCanvase;

  /**
   * An androidx Toolbar, not the framework one, because bind's lookup result is assigned to this
   * type.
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
   * Private, so the only way to obtain an instance is through bind after all eight lookups
   * succeed.
   */
  private ActivityLinepathview2Binding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinepathview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinepathview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout's own root; attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_linepathview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinepathview2Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Lookups follow this order, so if both lineview and tv_saveline are absent, only lineview
      // is reported.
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

      // The root is cast only here, after all children were found, so a missing child is reported
      // before any ClassCastException from a wrong root type.
      return new ActivityLinepathview2Binding((RelativeLayout) rootView, lineview, llBack,
          llBottom, rlCanvase, toolbar, tvCenter, tvClear, tvSaveline);
    }
    // getResourceName maps the stored id back to its resource name, such as one ending in
    // id/tv_clear when tv_clear is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
