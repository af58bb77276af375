/*
 * Binds the item_goods layout to typed references to its views. inflate loads the layout without
 * attaching it, adds it to a parent only when asked, and hands the root to bind. bind looks up
 * twenty-four descendant views by id in a fixed order. It stops at the first one it cannot find
 * and throws a NullPointerException naming that id. When every lookup succeeds, the private
 * constructor stores the root and each view in final fields, so a binding either holds every view
 * or is never created. Callers read the public fields directly, and getRoot returns the same view
 * that was passed to bind.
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

public final class ItemGoodsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reachable only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final ImageView ivStatExpand;

  @NonNull
  public final ImageView ivUnquantityExpand;

  @NonNull
  public final LinearLayout llAmout;

  @NonNull
  public final RelativeLayout llGoodsCard;

  @NonNull
  public final LinearLayout llGoodsGroupCard;

  @NonNull
  public final LinearLayout llHeaderDetailTabs;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llQan;

  /**
   * Held as a plain View, so any widget type under ll_return satisfies bind, but only View methods
   * are available without a cast.
   */
  @NonNull
  public final View llReturn;

  @NonNull
  public final LinearLayout llUnquantity;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvHeaderTabPending;

  @NonNull
  public final TextView tvHeaderTabStock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPricename;

  @NonNull
  public final TextView tvQan;

  @NonNull
  public final TextView tvQanLabel;

  @NonNull
  public final TextView tvUnquantity;

  @NonNull
  public final TextView tvUnquantityLabel;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. Many
   * parameters share a type, so a swapped argument in bind would still compile but wire the wrong
   * view to a field; the order here must match the call there.
   */
  private ItemGoodsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivShow, @NonNull ImageView ivStatExpand,
      @NonNull ImageView ivUnquantityExpand, @NonNull LinearLayout llAmout,
      @NonNull RelativeLayout llGoodsCard, @NonNull LinearLayout llGoodsGroupCard,
      @NonNull LinearLayout llHeaderDetailTabs, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llQan, @NonNull View llReturn,
      @NonNull LinearLayout llUnquantity, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountLabel, @NonNull TextView tvHeaderTabPending,
      @NonNull TextView tvHeaderTabStock, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPricename, @NonNull TextView tvQan, @NonNull TextView tvQanLabel,
      @NonNull TextView tvUnquantity, @NonNull TextView tvUnquantityLabel) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivShow = ivShow;
    this.ivStatExpand = ivStatExpand;
    this.ivUnquantityExpand = ivUnquantityExpand;
    this.llAmout = llAmout;
    this.llGoodsCard = llGoodsCard;
    this.llGoodsGroupCard = llGoodsGroupCard;
    this.llHeaderDetailTabs = llHeaderDetailTabs;
    this.llMiddle = llMiddle;
    this.llPrice = llPrice;
    this.llQan = llQan;
    this.llReturn = llReturn;
    this.llUnquantity = llUnquantity;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvHeaderTabPending = tvHeaderTabPending;
    this.tvHeaderTabStock = tvHeaderTabStock;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPricename = tvPricename;
    this.tvQan = tvQan;
    this.tvQanLabel = tvQanLabel;
    this.tvUnquantity = tvUnquantity;
    this.tvUnquantityLabel = tvUnquantityLabel;
  }

  /**
   * Returns the view given to bind, already typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root, so the root's layout_
   * attributes take effect only once a container supplies its own params.
   */
  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build
    // LayoutParams for the root from it, and attaching happens separately below, so bind receives
    // the layout's own root in both cases.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    // parent is dereferenced only on this branch, so a null parent works with false, but true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before searching, so after a break, id still holds the id that failed.
    // Lookups run in field order, so if both iv_show and tv_name are absent, the error names
    // iv_show.
    missingId: {
      id = R.id.iv_down;
      // findChildViewById searches the root's descendants, not the root itself, and returns the
      // result typed by the variable. If a view with this id exists but is a different widget
      // type, this assignment throws ClassCastException instead of breaking.
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_stat_expand;
      ImageView ivStatExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivStatExpand == null) {
        break missingId;
      }

      id = R.id.iv_unquantity_expand;
      ImageView ivUnquantityExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivUnquantityExpand == null) {
        break missingId;
      }

      id = R.id.ll_amout;
      LinearLayout llAmout = ViewBindings.findChildViewById(rootView, id);
      if (llAmout == null) {
        break missingId;
      }

      id = R.id.ll_goods_card;
      RelativeLayout llGoodsCard = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsCard == null) {
        break missingId;
      }

      id = R.id.ll_goods_group_card;
      LinearLayout llGoodsGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsGroupCard == null) {
        break missingId;
      }

      id = R.id.ll_header_detail_tabs;
      LinearLayout llHeaderDetailTabs = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderDetailTabs == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_qan;
      LinearLayout llQan = ViewBindings.findChildViewById(rootView, id);
      if (llQan == null) {
        break missingId;
      }

      id = R.id.ll_return;
      View llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.ll_unquantity;
      LinearLayout llUnquantity = ViewBindings.findChildViewById(rootView, id);
      if (llUnquantity == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_header_tab_pending;
      TextView tvHeaderTabPending = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTabPending == null) {
        break missingId;
      }

      id = R.id.tv_header_tab_stock;
      TextView tvHeaderTabStock = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTabStock == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pricename;
      TextView tvPricename = ViewBindings.findChildViewById(rootView, id);
      if (tvPricename == null) {
        break missingId;
      }

      id = R.id.tv_qan;
      TextView tvQan = ViewBindings.findChildViewById(rootView, id);
      if (tvQan == null) {
        break missingId;
      }

      id = R.id.tv_qan_label;
      TextView tvQanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQanLabel == null) {
        break missingId;
      }

      id = R.id.tv_unquantity;
      TextView tvUnquantity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnquantity == null) {
        break missingId;
      }

      id = R.id.tv_unquantity_label;
      TextView tvUnquantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUnquantityLabel == null) {
        break missingId;
      }

      // Reached only when all twenty-four locals are non-null. The cast requires the top element
      // of item_goods to be a RelativeLayout.
      return new ItemGoodsBinding((RelativeLayout) rootView, ivDown, ivShow, ivStatExpand,
          ivUnquantityExpand, llAmout, llGoodsCard, llGoodsGroupCard, llHeaderDetailTabs, llMiddle,
          llPrice, llQan, llReturn, llUnquantity, tvAmount, tvAmountLabel, tvHeaderTabPending,
          tvHeaderTabStock, tvName, tvPrice, tvPricename, tvQan, tvQanLabel, tvUnquantity,
          tvUnquantityLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here, when binding, rather than later when a field would have
    // been used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
