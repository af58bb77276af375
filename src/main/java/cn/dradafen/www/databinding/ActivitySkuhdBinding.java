/*
 * Binds the views of the activity_skuhd layout to typed final fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each required child by id in a fixed
 * order and then either builds an instance or throws at the first child it cannot find. The root
 * must be a LinearLayout, and it fills both rootView and llRoot. The toolbar field holds a nested
 * binding for an included layout rather than a plain view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public final class ActivitySkuhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Refers to the same object as rootView, because bind casts the root for this field instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final ToggleButton tgbtnSku;

  /**
   * A nested binding, so the toolbar's own views are reached through this object rather than as
   * fields of this class.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseDistribution;

  @NonNull
  public final TextView tvPurchaseOrder;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every
   * required view has been found.
   */
  private ActivitySkuhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull RecyclerView lvShow,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull ToggleButton tgbtnSku,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvPrice,
      @NonNull TextView tvPurchaseDistribution, @NonNull TextView tvPurchaseOrder) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.lvShow = lvShow;
    this.stickyLayout = stickyLayout;
    this.tgbtnSku = tgbtnSku;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvPurchaseDistribution = tvPurchaseDistribution;
    this.tvPurchaseOrder = tvPurchaseOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkuhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_skuhd, parent, false);
    // Passing true with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuhdBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is set before
    // each lookup, so after a break it still names the missing view.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after ll_bottom was checked and before the remaining lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.lv_show;
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.tgbtn_sku;
      ToggleButton tgbtnSku = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnSku == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if one of that layout's own required views is
      // absent.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_distribution;
      TextView tvPurchaseDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDistribution == null) {
        break missingId;
      }

      id = R.id.tv_purchase_order;
      TextView tvPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseOrder == null) {
        break missingId;
      }

      return new ActivitySkuhdBinding((LinearLayout) rootView, llBottom, llRoot, llSave, lvShow,
          stickyLayout, tgbtnSku, binding_toolbar, tvPrice, tvPurchaseDistribution,
          tvPurchaseOrder);
    }
    // For example, if tv_price is the first view not found, id still holds R.id.tv_price, and the
    // message ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
