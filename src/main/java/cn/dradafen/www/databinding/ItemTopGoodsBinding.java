/*
 * Binds the item_top_goods row: a LinearLayout root with one ImageView, one inner LinearLayout and
 * six TextViews, all looked up by id in bind. The single-argument inflate defers to the
 * three-argument one with no parent, which inflates without attaching and then binds; callers then
 * fill the public fields directly. Instances can be created only through bind, so every instance
 * holds non-null references for all eight children.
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
 * Generated ViewBinding for @layout/item_top_goods
 */
public final class ItemTopGoodsBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns this same object, cast from the view passed to bind.
   */
  private final LinearLayout rootView;

  public final ImageView ivGoods;

  public final LinearLayout llProgressBg;

  public final TextView tvName;

  public final TextView tvQty;

  public final TextView tvRank;

  public final TextView tvSaleGain;

  public final TextView tvSaleMargin;

  public final TextView tvSaleSalesShare;

  private ItemTopGoodsBinding(LinearLayout rootView, ImageView ivGoods, LinearLayout llProgressBg,
      TextView tvName, TextView tvQty, TextView tvRank, TextView tvSaleGain, TextView tvSaleMargin,
      TextView tvSaleSalesShare) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.llProgressBg = llProgressBg;
    this.tvName = tvName;
    this.tvQty = tvQty;
    this.tvRank = tvRank;
    this.tvSaleGain = tvSaleGain;
    this.tvSaleMargin = tvSaleMargin;
    this.tvSaleSalesShare = tvSaleSalesShare;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false still lets parent provide layout parameters, while the
   * attach is done by hand with addView. That call needs a non-null parent.
   */
  @NonNull
  public static ItemTopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, iv_goods first and tv_sale_salesShare last. id is overwritten
   * before each one, so the exception names only the first missing child, for example tv_qty if
   * the first three are present.
   */
  @NonNull
  public static ItemTopGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.ll_progress_bg;
      LinearLayout llProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sale_gain;
      TextView tvSaleGain = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleGain == null) {
        break missingId;
      }

      id = R.id.tv_sale_margin;
      TextView tvSaleMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleMargin == null) {
        break missingId;
      }

      id = R.id.tv_sale_salesShare;
      TextView tvSaleSalesShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSalesShare == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTopGoodsBinding((LinearLayout) rootView, ivGoods, llProgressBg, tvName, tvQty,
          tvRank, tvSaleGain, tvSaleMargin, tvSaleSalesShare);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
