/*
 * Holds typed references to the views of the fragment_caozuohd layout, so callers reach them
 * through fields instead of repeated ID lookups. A caller gets an instance from inflate, which
 * builds the layout and hands its root to bind, or calls bind directly on an already inflated
 * view. bind looks up each required child by ID in a fixed order. It calls the private constructor
 * only once every lookup has found a view, so each public field is set, non-null and final for the
 * life of the instance. The first ID that finds no view stops the lookups and raises a
 * NullPointerException naming that ID.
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

import cn.dradafen.www.R;

/**
 * Implements ViewBinding, whose contract is getRoot; the public fields are further handles into
 * the same view tree that getRoot returns.
 */
public final class FragmentCaozuohdBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is private, unlike the child views below, so
   * callers reach it through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is filled from the view whose ID is its name in snake case, for example
   * ivLabelDown from R.id.iv_label_down, and is never null because bind refuses to construct
   * otherwise.
   */
  @NonNull
  public final ImageView ivBottomAligent;

  @NonNull
  public final ImageView ivLabelDown;

  @NonNull
  public final ImageView ivLabelH;

  @NonNull
  public final ImageView ivLabelLeft;

  @NonNull
  public final ImageView ivLabelRight;

  @NonNull
  public final ImageView ivLabelTop;

  @NonNull
  public final ImageView ivLabelV;

  @NonNull
  public final ImageView ivLeftAligent;

  @NonNull
  public final ImageView ivRightAligent;

  @NonNull
  public final ImageView ivTopAligent;

  @NonNull
  public final LinearLayout llBottomAligent;

  @NonNull
  public final LinearLayout llLabelH;

  @NonNull
  public final LinearLayout llLabelV;

  @NonNull
  public final LinearLayout llLeftAligent;

  @NonNull
  public final LinearLayout llRightAligent;

  @NonNull
  public final LinearLayout llTopAligent;

  @NonNull
  public final TextView tvSelect;

  /**
   * Private so instances come only from bind, which passes views it has already checked for null;
   * the arguments are stored in field order with no further checks.
   */
  private FragmentCaozuohdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBottomAligent,
      @NonNull ImageView ivLabelDown, @NonNull ImageView ivLabelH, @NonNull ImageView ivLabelLeft,
      @NonNull ImageView ivLabelRight, @NonNull ImageView ivLabelTop, @NonNull ImageView ivLabelV,
      @NonNull ImageView ivLeftAligent, @NonNull ImageView ivRightAligent,
      @NonNull ImageView ivTopAligent, @NonNull LinearLayout llBottomAligent,
      @NonNull LinearLayout llLabelH, @NonNull LinearLayout llLabelV,
      @NonNull LinearLayout llLeftAligent, @NonNull LinearLayout llRightAligent,
      @NonNull LinearLayout llTopAligent, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivBottomAligent = ivBottomAligent;
    this.ivLabelDown = ivLabelDown;
    this.ivLabelH = ivLabelH;
    this.ivLabelLeft = ivLabelLeft;
    this.ivLabelRight = ivLabelRight;
    this.ivLabelTop = ivLabelTop;
    this.ivLabelV = ivLabelV;
    this.ivLeftAligent = ivLeftAligent;
    this.ivRightAligent = ivRightAligent;
    this.ivTopAligent = ivTopAligent;
    this.llBottomAligent = llBottomAligent;
    this.llLabelH = llLabelH;
    this.llLabelV = llLabelV;
    this.llLeftAligent = llLeftAligent;
    this.llRightAligent = llRightAligent;
    this.llTopAligent = llTopAligent;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so LayoutInflater has no parent to build the root's
   * layout params from, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentCaozuohdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaozuohdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is the layout's own root; with true,
    // LayoutInflater would return parent and bind would search the wrong tree. Passing parent
    // still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.fragment_caozuohd, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout lacking any required ID fails as soon as it is
    // inflated.
    return bind(root);
  }

  /**
   * Works on any view, not only one from inflate, but rootView must be a LinearLayout or the cast
   * before construction throws ClassCastException.
   */
  @NonNull
  public static FragmentCaozuohdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the ID that
      // failed; for example, if iv_label_h is absent, the first two lookups succeed and id stays
      // R.id.iv_label_h.
      id = R.id.iv_bottom_aligent;
      // findChildViewById searches below rootView by ID, so these views may sit at any depth under
      // the root rather than only as its direct children.
      ImageView ivBottomAligent = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomAligent == null) {
        break missingId;
      }

      id = R.id.iv_label_down;
      ImageView ivLabelDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelDown == null) {
        break missingId;
      }

      id = R.id.iv_label_h;
      ImageView ivLabelH = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelH == null) {
        break missingId;
      }

      id = R.id.iv_label_left;
      ImageView ivLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelLeft == null) {
        break missingId;
      }

      id = R.id.iv_label_right;
      ImageView ivLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelRight == null) {
        break missingId;
      }

      id = R.id.iv_label_top;
      ImageView ivLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelTop == null) {
        break missingId;
      }

      id = R.id.iv_label_v;
      ImageView ivLabelV = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelV == null) {
        break missingId;
      }

      id = R.id.iv_left_aligent;
      ImageView ivLeftAligent = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAligent == null) {
        break missingId;
      }

      id = R.id.iv_right_aligent;
      ImageView ivRightAligent = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAligent == null) {
        break missingId;
      }

      id = R.id.iv_top_aligent;
      ImageView ivTopAligent = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAligent == null) {
        break missingId;
      }

      id = R.id.ll_bottom_aligent;
      LinearLayout llBottomAligent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAligent == null) {
        break missingId;
      }

      id = R.id.ll_label_h;
      LinearLayout llLabelH = ViewBindings.findChildViewById(rootView, id);
      if (llLabelH == null) {
        break missingId;
      }

      id = R.id.ll_label_v;
      LinearLayout llLabelV = ViewBindings.findChildViewById(rootView, id);
      if (llLabelV == null) {
        break missingId;
      }

      id = R.id.ll_left_aligent;
      LinearLayout llLeftAligent = ViewBindings.findChildViewById(rootView, id);
      if (llLeftAligent == null) {
        break missingId;
      }

      id = R.id.ll_right_aligent;
      LinearLayout llRightAligent = ViewBindings.findChildViewById(rootView, id);
      if (llRightAligent == null) {
        break missingId;
      }

      id = R.id.ll_top_aligent;
      LinearLayout llTopAligent = ViewBindings.findChildViewById(rootView, id);
      if (llTopAligent == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast assumes the layout's root
      // element is a LinearLayout.
      return new FragmentCaozuohdBinding((LinearLayout) rootView, ivBottomAligent, ivLabelDown,
          ivLabelH, ivLabelLeft, ivLabelRight, ivLabelTop, ivLabelV, ivLeftAligent, ivRightAligent,
          ivTopAligent, llBottomAligent, llLabelH, llLabelV, llLeftAligent, llRightAligent,
          llTopAligent, tvSelect);
    }
    // Reached only through a break. Turns the failing ID into its resource name, for example
    // "cn.dradafen.www:id/tv_select", so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a mismatch between this class and the layout shows up
    // as soon as bind runs rather than later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
