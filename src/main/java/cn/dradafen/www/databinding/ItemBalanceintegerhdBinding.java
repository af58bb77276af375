/*
 * Binds the item_balanceintegerhd layout, a LinearLayout root with eight text views and no inner
 * containers. Both inflate methods build the tree and hand it to bind, the only path to the
 * private constructor. bind casts the root, then looks up each text view in turn. It leaves as
 * soon as one is missing and reports that view's resource name in a NullPointerException, so every
 * returned binding has all eight views set.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemBalanceintegerhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself cast to LinearLayout; getRoot returns the same object.
   */
  @NonNull
  public final LinearLayout rlItem;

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
   * Called only from bind after every lookup has passed. The order of the eight TextView
   * parameters matches the fields they are stored into.
   */
  private ItemBalanceintegerhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvActamount, @NonNull TextView tvClientname,
      @NonNull TextView tvConsumptionamount, @NonNull TextView tvConsumptionintegral,
      @NonNull TextView tvIncreasingintegral, @NonNull TextView tvQuantity,
      @NonNull TextView tvSname, @NonNull TextView tvTime) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceintegerhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceintegerhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Only when attachToParent is true is it added to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.item_balanceintegerhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceintegerhdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child is
      // checked, so the missing-view message covers children only.
      LinearLayout rlItem = (LinearLayout) rootView;

      // The lookups run in the constructor's argument order, so the first missing child in that
      // order is the one reported; later ones are not searched.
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

      return new ItemBalanceintegerhdBinding((LinearLayout) rootView, rlItem, tvActamount,
          tvClientname, tvConsumptionamount, tvConsumptionintegral, tvIncreasingintegral,
          tvQuantity, tvSname, tvTime);
    }
    // Example: if only tv_quantity is absent, the first five lookups pass, id is set to
    // tv_quantity, the block is left and the message names tv_quantity's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
