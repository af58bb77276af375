/*
 * Binds layout item_report_source, a LinearLayout root with one image view and four text views, to
 * final typed fields. The inflate overloads build the tree and defer to bind. bind is the sole
 * caller of the private constructor. bind resolves all five children by id in a fixed order. It
 * returns a binding only when every child is found and otherwise throws naming the first one that
 * is missing.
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
 * Each field is final and assigned once in the constructor, so a binding stays tied to the view
 * tree it was built from.
 */
public final class ItemReportSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvColorsize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  private ItemReportSourceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvAmount, @NonNull TextView tvColorsize, @NonNull TextView tvName,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvAmount = tvAmount;
    this.tvColorsize = tvColorsize;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. The addView
    // below attaches for attachToParent true and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_report_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSourceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // Lookups go iv_pic, tv_amount, tv_colorsize, tv_name, tv_quantity. If both tv_amount and
    // tv_name were absent, only tv_amount would be reported, since the first failure leaves the
    // block.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_colorsize;
      TextView tvColorsize = ViewBindings.findChildViewById(rootView, id);
      if (tvColorsize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root type is checked only after all five lookups succeed; a root that is not a
      // LinearLayout then throws ClassCastException here.
      return new ItemReportSourceBinding((LinearLayout) rootView, ivPic, tvAmount, tvColorsize,
          tvName, tvQuantity);
    }
    // The message uses the full resource name, for example cn.dradafen.www:id/tv_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
