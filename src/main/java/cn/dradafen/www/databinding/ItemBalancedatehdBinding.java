/*
 * Gives typed access to the item_balancedatehd layout, a LinearLayout root with five text views.
 * bind is the single place where the views are found: both inflate methods route through it. It
 * either returns a binding with all five text views set or throws, naming the first one absent.
 * Since the fields are final and the constructor private, every binding is built from a fully
 * checked tree.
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

public final class ItemBalancedatehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root cast to LinearLayout, so it is always identical to rootView.
   */
  @NonNull
  public final LinearLayout rlItem;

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

  private ItemBalancedatehdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvActamount, @NonNull TextView tvClientname, @NonNull TextView tvQuantity,
      @NonNull TextView tvSname, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvActamount = tvActamount;
    this.tvClientname = tvClientname;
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
  public static ItemBalancedatehdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalancedatehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balancedatehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalancedatehdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Unlike the item_balancedate binding, this root is a LinearLayout with no ll_num child, so
      // the cast comes first and only text views are looked up.
      LinearLayout rlItem = (LinearLayout) rootView;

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

      return new ItemBalancedatehdBinding((LinearLayout) rootView, rlItem, tvActamount, tvClientname,
          tvQuantity, tvSname, tvTime);
    }
    // Example: if tv_actamount, tv_clientname and tv_quantity exist but tv_sname does not, id was
    // last set to tv_sname and the message names it; tv_time is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
