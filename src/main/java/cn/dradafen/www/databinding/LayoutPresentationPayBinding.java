/*
 * Binds layout_presentation_pay, turning an ImageView, a RelativeLayout and six TextViews under a
 * LinearLayout root into typed final fields. inflate builds the tree from the layout resource and
 * passes it to bind, which can also wrap a tree that already exists. bind builds the binding only
 * when all eight IDs resolve; otherwise it throws a NullPointerException naming the first missing
 * ID in lookup order.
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

public final class LayoutPresentationPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErcode;

  /**
   * Typed RelativeLayout, so the view at ll_saomiao must be a RelativeLayout or subclass, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSaomiao;

  @NonNull
  public final TextView tvAmount;

  /**
   * Bound to its own ID tv_amount2, separate from tv_amount, and both IDs must be present for bind
   * to succeed.
   */
  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  private LayoutPresentationPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErcode,
      @NonNull RelativeLayout llSaomiao, @NonNull TextView tvAmount, @NonNull TextView tvAmount2,
      @NonNull TextView tvCenter, @NonNull TextView tvShow, @NonNull TextView tvWx,
      @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.ivErcode = ivErcode;
    this.llSaomiao = llSaomiao;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvCenter = tvCenter;
    this.tvShow = tvShow;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresentationPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresentationPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params for the root. Attaching is
    // done below, so the result of inflate is always the new root and never the parent.
    View root = inflater.inflate(R.layout.layout_presentation_pay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresentationPayBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of the checks decides which ID is reported. For example, with tv_amount and
      // tv_wx both absent, tv_amount is checked first and is the one named.
      ImageView ivErcode = ViewBindings.findChildViewById(rootView, R.id.iv_ercode);
      if (ivErcode == null) {
        id = R.id.iv_ercode;
        break missingId;
      }

      RelativeLayout llSaomiao = ViewBindings.findChildViewById(rootView, R.id.ll_saomiao);
      if (llSaomiao == null) {
        id = R.id.ll_saomiao;
        break missingId;
      }

      TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (tvAmount == null) {
        id = R.id.tv_amount;
        break missingId;
      }

      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, R.id.tv_amount2);
      if (tvAmount2 == null) {
        id = R.id.tv_amount2;
        break missingId;
      }

      TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);
      if (tvCenter == null) {
        id = R.id.tv_center;
        break missingId;
      }

      TextView tvShow = ViewBindings.findChildViewById(rootView, R.id.tv_show);
      if (tvShow == null) {
        id = R.id.tv_show;
        break missingId;
      }

      TextView tvWx = ViewBindings.findChildViewById(rootView, R.id.tv_wx);
      if (tvWx == null) {
        id = R.id.tv_wx;
        break missingId;
      }

      TextView tvZfb = ViewBindings.findChildViewById(rootView, R.id.tv_zfb);
      if (tvZfb == null) {
        id = R.id.tv_zfb;
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout passes all eight lookups
      // and then fails with ClassCastException instead of the NullPointerException below.
      return new LayoutPresentationPayBinding((LinearLayout) rootView, ivErcode, llSaomiao,
          tvAmount, tvAmount2, tvCenter, tvShow, tvWx, tvZfb);
    }
    // Builds a message such as "Missing required view with ID: cn.dradafen.www:id/tv_wx".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
