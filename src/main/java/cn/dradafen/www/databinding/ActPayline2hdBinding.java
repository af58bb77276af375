/*
 * Binds the act_payline2hd layout, whose top view is a LinearLayout, to typed public fields. An
 * inflate method builds the tree and passes its root to bind, or a caller passes an existing tree
 * to bind directly. bind finds all ten child views by id in a fixed order and builds the instance
 * through the private constructor only when none is missing. Otherwise it throws with the name of
 * the first missing id.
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

public final class ActPayline2hdBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and it is what a caller places on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textview;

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
  public final TextView tvQsm;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so every instance comes from bind and holds only views that were found.
   */
  private ActPayline2hdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull TextView textview, @NonNull TextView tvAmount,
      @NonNull TextView tvAmount2, @NonNull TextView tvCancle, @NonNull TextView tvErcodepay,
      @NonNull TextView tvPaystate, @NonNull TextView tvQsm, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.textview = textview;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvCancle = tvCancle;
    this.tvErcodepay = tvErcodepay;
    this.tvPaystate = tvPaystate;
    this.tvQsm = tvQsm;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayline2hdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayline2hdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.act_payline2hd, parent, false);
    if (attachToParent) {
      // This is manual attachment; passing true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayline2hdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed check breaks out with id holding the id that was just tried, so the error names
    // that view.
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

      id = R.id.tv_amount;
      // A view found under tv_amount that is not a TextView causes a ClassCastException at this
      // assignment.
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

      id = R.id.tv_qsm;
      TextView tvQsm = ViewBindings.findChildViewById(rootView, id);
      if (tvQsm == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a LinearLayout throws
      // ClassCastException only after all ten lookups passed.
      return new ActPayline2hdBinding((LinearLayout) rootView, ivIcon, llBottom, textview, tvAmount,
          tvAmount2, tvCancle, tvErcodepay, tvPaystate, tvQsm, tvShow);
    }
    // For example, a layout lacking tv_qsm gives "Missing required view with ID: " followed by the
    // package-qualified name ending in :id/tv_qsm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
