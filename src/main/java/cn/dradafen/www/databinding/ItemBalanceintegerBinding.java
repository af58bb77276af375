/*
 * Binds the item_balanceinteger layout: a RelativeLayout root holding two LinearLayout containers
 * and eight text views, exposed as final fields. The inflate overloads inflate that layout and
 * call bind, which also serves trees inflated elsewhere. bind looks up both containers first, then
 * casts the root, then finds the text views in field order. It stops at the first missing one and
 * throws a NullPointerException that names it. Only when all ten lookups succeed does the private
 * constructor run, so a returned binding holds no null view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemBalanceintegerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ll_num and ll_num2 are child containers found by id, not the root; rlItem alone is the root
   * itself.
   */
  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llNum2;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvClientname;

  @NonNull
  public final TextView tvConsumptionamount;

  @NonNull
  public final TextView tvConsumptionintegral;

  @NonNull
  public final TextView tvIncreasingintegral;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSname;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order follows field order. Swapping two TextView arguments would still compile but
   * would wire each field to the wrong view.
   */
  private ItemBalanceintegerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llNum2, @NonNull RelativeLayout rlItem, @NonNull TextView tvActamount,
      @NonNull TextView tvClientname, @NonNull TextView tvConsumptionamount,
      @NonNull TextView tvConsumptionintegral, @NonNull TextView tvIncreasingintegral,
      @NonNull TextView tvQuantity, @NonNull TextView tvSname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llNum = llNum;
    this.llNum2 = llNum2;
    this.rlItem = rlItem;
    this.tvActamount = tvActamount;
    this.tvClientname = tvClientname;
    this.tvConsumptionamount = tvConsumptionamount;
    this.tvConsumptionintegral = tvConsumptionintegral;
    this.tvIncreasingintegral = tvIncreasingintegral;
    this.tvQuantity = tvQuantity;
    this.tvSname = tvSname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceintegerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceintegerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here. The view joins it through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_balanceinteger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceintegerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Both container lookups come before the cast below, so a tree lacking ll_num or ll_num2
      // reports that id even if its root is the wrong type.
      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_num2;
      LinearLayout llNum2 = ViewBindings.findChildViewById(rootView, id);
      if (llNum2 == null) {
        break missingId;
      }

      // Reached only after both containers were found. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_clientname;
      TextView tvClientname = ViewBindings.findChildViewById(rootView, id);
      if (tvClientname == null) {
        break missingId;
      }

      id = R.id.tv_consumptionamount;
      TextView tvConsumptionamount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionamount == null) {
        break missingId;
      }

      id = R.id.tv_consumptionintegral;
      TextView tvConsumptionintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionintegral == null) {
        break missingId;
      }

      id = R.id.tv_increasingintegral;
      TextView tvIncreasingintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreasingintegral == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Example: with all ten children present, id last holds tv_time and is never read. The
      // constructor receives rootView twice, once as the root and once as rlItem.
      return new ItemBalanceintegerBinding((RelativeLayout) rootView, llNum, llNum2, rlItem,
          tvActamount, tvClientname, tvConsumptionamount, tvConsumptionintegral,
          tvIncreasingintegral, tvQuantity, tvSname, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
