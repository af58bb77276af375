/*
 * Binds the item_balancedate layout: a RelativeLayout root holding a LinearLayout and five text
 * views. The inflate overloads build that tree and hand it to bind. bind finds the LinearLayout
 * first, then casts the root, then finds the text views in order, and builds the binding only if
 * every lookup succeeds. A missing child ends bind with a NullPointerException whose message names
 * that child's resource.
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

public final class ItemBalancedateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child container found by its ll_num id, unlike rlItem, which is the root itself.
   */
  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvClientname;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSname;

  @NonNull
  public final TextView tvTime;

  private ItemBalancedateBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llNum,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvActamount,
      @NonNull TextView tvClientname, @NonNull TextView tvQuantity, @NonNull TextView tvSname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llNum = llNum;
    this.rlItem = rlItem;
    this.tvActamount = tvActamount;
    this.tvClientname = tvClientname;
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
  public static ItemBalancedateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalancedateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given; the parent only shapes the
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_balancedate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalancedateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The ll_num lookup comes before the root cast, so a root lacking ll_num reports that
      // missing id even if the root is also the wrong type.
      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      // Reached only after ll_num was found. A root that is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view message.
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

      // rootView is cast again for the constructor; it is the same object already held in rlItem.
      return new ItemBalancedateBinding((RelativeLayout) rootView, llNum, rlItem, tvActamount,
          tvClientname, tvQuantity, tvSname, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
