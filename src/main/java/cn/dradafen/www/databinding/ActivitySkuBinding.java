/*
 * Binds the activity_sku layout. inflate builds the view tree and bind resolves the bound views:
 * the bottom bar, the ll_save text, a RecyclerView, a StickyHeaderLayout, a ToggleButton and three
 * TextViews. It also wraps the included toolbar view in its own IncludeToolbarTitleorderBinding.
 * The root LinearLayout is kept twice, as the private rootView returned by getRoot and as the
 * public llRoot. Lookups run in a fixed order, and the first missing id ends bind with a
 * NullPointerException naming it.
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

public final class ActivitySkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Refers to the same object as rootView. bind takes it from the root directly rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Declared as a TextView. A view of another class under ll_save makes its lookup in bind fail
   * with ClassCastException.
   */
  @NonNull
  public final TextView llSave;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final ToggleButton tgbtnSku;

  /**
   * Holds the nested binding built from the view found under R.id.toolbar, not that view itself.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPurchaseDistribution;

  @NonNull
  public final TextView tvPurchaseOrder;

  private ActivitySkuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull RecyclerView lvShow,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull ToggleButton tgbtnSku,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvPrice,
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
  public static ActivitySkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. After a break it names the first view not found, and later
    // lookups are skipped. For example, if lv_show is missing, the message names lv_show and
    // sticky_layout is never searched.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check. Because the cast
      // happens here, a non-LinearLayout root fails with ClassCastException after ll_bottom is
      // found but before the remaining lookups.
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
      // Found as a plain View and checked only for presence. It is then handed to
      // IncludeToolbarTitleorderBinding.bind, which builds the nested binding stored in the
      // toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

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

      // llRoot and the cast rootView are the same object, so getRoot() and llRoot return one view.
      return new ActivitySkuBinding((LinearLayout) rootView, llBottom, llRoot, llSave, lvShow,
          stickyLayout, tgbtnSku, binding_toolbar, tvPrice, tvPurchaseDistribution,
          tvPurchaseOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "cn.dradafen.www:id/tv_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
