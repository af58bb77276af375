/*
 * Binds the act_payline2 layout, which has a LinearLayout at the top, to typed public fields.
 * inflate builds the view tree and hands its root to bind. bind looks up all ten child views by id
 * in a fixed order and calls the private constructor only if every one was found, so each public
 * field of an instance is non-null. The toolbar child becomes a nested
 * IncludeToolbarTitleorderBinding, and getRoot returns the root cast to LinearLayout.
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

public final class ActPayline2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textview;

  /**
   * A nested binding rather than a view, built from the child with id toolbar.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvErcodepay;

  @NonNull
  public final TextView tvPaystate;

  @NonNull
  public final TextView tvShow;

  private ActPayline2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull TextView textview,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount2, @NonNull TextView tvCancle, @NonNull TextView tvErcodepay,
      @NonNull TextView tvPaystate, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.textview = textview;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvCancle = tvCancle;
    this.tvErcodepay = tvErcodepay;
    this.tvPaystate = tvPaystate;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayline2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayline2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, addView below does it, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.act_payline2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayline2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Leaving this block by break means the view whose id is currently in id was not found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so it is created before
      // tv_amount and the later views are checked.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_amount;
      // A found view whose class is not TextView fails this assignment with ClassCastException
      // rather than reaching the null check.
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ercodepay;
      TextView tvErcodepay = ViewBindings.findChildViewById(rootView, id);
      if (tvErcodepay == null) {
        break missingId;
      }

      id = R.id.tv_paystate;
      TextView tvPaystate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaystate == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new ActPayline2Binding((LinearLayout) rootView, ivIcon, llBottom, textview,
          binding_toolbar, tvAmount, tvAmount2, tvCancle, tvErcodepay, tvPaystate, tvShow);
    }
    // For example, a missing tv_show yields "Missing required view with ID: " followed by the
    // package-qualified name ending in :id/tv_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
