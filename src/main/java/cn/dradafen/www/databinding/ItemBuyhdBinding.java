/*
 * Binds the item_buyhd layout to typed fields: a RelativeLayout root plus three image children and
 * seven text children. The inflate overloads build the view tree and hand its root to bind. bind
 * then looks up each required child in a fixed order and throws on the first one that is missing.
 * A returned binding therefore holds a non-null reference for every field, all fixed at
 * construction.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Fields are final and non-null; the only path to the constructor runs through bind's successful
 * lookups.
 */
public final class ItemBuyhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNext;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvAmounttype;

  @NonNull
  public final TextView tvClientname;

  /**
   * Holds an ImageView despite its prefix; bind looks up tv_over with that type.
   */
  @NonNull
  public final ImageView tvOver;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance is built by bind with views it has already checked.
   */
  private ItemBuyhdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivNext, @NonNull RelativeLayout rlItem, @NonNull TextView tvActamount,
      @NonNull TextView tvAmounttype, @NonNull TextView tvClientname, @NonNull ImageView tvOver,
      @NonNull TextView tvQuantity, @NonNull TextView tvSname, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.rlItem = rlItem;
    this.tvActamount = tvActamount;
    this.tvAmounttype = tvAmounttype;
    this.tvClientname = tvClientname;
    this.tvOver = tvOver;
    this.tvQuantity = tvQuantity;
    this.tvSname = tvSname;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyhdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for root; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.item_buyhd, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a container
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyhdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Any break jumps past the return with id naming the view that failed; the last value assigned
    // to id before the break is the one reported.
    missingId: {
      // Lookups run in this order and stop at the first miss, so later children are not checked
      // once one is absent.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The root cast comes after the iv_icon and iv_next checks, so a missing icon is reported
      // before a non-RelativeLayout root would throw ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_amounttype;
      TextView tvAmounttype = ViewBindings.findChildViewById(rootView, id);
      if (tvAmounttype == null) {
        break missingId;
      }

      id = R.id.tv_clientname;
      TextView tvClientname = ViewBindings.findChildViewById(rootView, id);
      if (tvClientname == null) {
        break missingId;
      }

      id = R.id.tv_over;
      ImageView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached when all ten child lookups succeeded.
      return new ItemBuyhdBinding((RelativeLayout) rootView, ivIcon, ivNext, rlItem, tvActamount,
          tvAmounttype, tvClientname, tvOver, tvQuantity, tvSname, tvTime, tvType);
    }
    // Example: with iv_icon present but iv_next absent, id is R.id.iv_next here and the message
    // names id/iv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
