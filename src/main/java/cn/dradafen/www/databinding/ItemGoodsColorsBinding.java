/*
 * Binds the item_goods_colors layout. inflate loads it detached, optionally adds it to a parent,
 * and passes the root to bind. bind finds six descendant views by id in order and throws a
 * NullPointerException naming the first id not found. llRoot is not looked up: it is the root
 * itself cast to RelativeLayout, so llRoot and getRoot() return the same object. Once bind
 * succeeds, all seven public fields are final and non-null.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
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

public final class ItemGoodsColorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDel;

  /**
   * Declared as a TextView, so bind accepts only a TextView or a subclass under iv_show; any other
   * widget type fails with ClassCastException.
   */
  @NonNull
  public final TextView ivShow;

  /**
   * Always the same object as rootView (see bind).
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvName;

  private ItemGoodsColorsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flColor,
      @NonNull ImageView ivColor, @NonNull ImageView ivDel, @NonNull TextView ivShow,
      @NonNull RelativeLayout llRoot, @NonNull LinearLayout llShow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flColor = flColor;
    this.ivColor = ivColor;
    this.ivDel = ivDel;
    this.ivShow = ivShow;
    this.llRoot = llRoot;
    this.llShow = llShow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams for the root here. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_goods_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsColorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order sets which id is reported: with iv_color and tv_name both absent, the
    // message names iv_color.
    missingId: {
      id = R.id.fl_color;
      FrameLayout flColor = ViewBindings.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_show;
      TextView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // The root view itself serves as llRoot, with no search, because findChildViewById looks
      // only below the root. This cast runs before the ll_show and tv_name lookups, so a
      // non-RelativeLayout root throws ClassCastException even when those views are missing.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGoodsColorsBinding((RelativeLayout) rootView, flColor, ivColor, ivDel, ivShow,
          llRoot, llShow, tvName);
    }
    // id holds the value assigned just before the failed lookup; getResourceName formats it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
