/*
 * Binds an item layout rooted in a LinearLayout to two ImageViews and three TextViews, and also
 * exposes the root a second time as rlItem. inflate builds the view and passes it to bind. bind
 * can also be called directly on an existing view, and it validates the children in one pass. The
 * object keeps only final references and adds no behaviour of its own.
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

public final class ItemCouponsgoodsBinding implements ViewBinding {
  /**
   * Refers to the same view as rlItem, since both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvColorsize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemCouponsgoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivOval, @NonNull LinearLayout rlItem, @NonNull TextView tvColorsize,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivOval = ivOval;
    this.rlItem = rlItem;
    this.tvColorsize = tvColorsize;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponsgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponsgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Passing attachToParent as true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_couponsgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponsgoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks iv_del first, then iv_oval, then the three TextViews, stopping at the first null. For
    // example, a missing iv_oval is reported even if tv_num is missing too.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      // rlItem is not looked up by id. It is the root cast directly, because findChildViewById
      // searches only the root's descendants. A non-LinearLayout root throws ClassCastException at
      // this point, after the two image lookups.
      LinearLayout rlItem = (LinearLayout) rootView;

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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and rlItem are one object.
      return new ItemCouponsgoodsBinding((LinearLayout) rootView, ivDel, ivOval, rlItem,
          tvColorsize, tvName, tvNum);
    }
    // id still holds the value that failed, and getResourceName turns it into a full name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
