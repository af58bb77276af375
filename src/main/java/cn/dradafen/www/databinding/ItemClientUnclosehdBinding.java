/*
 * Binds the item_client_unclosehd layout, a LinearLayout row with a check ImageView and seven text
 * fields but no containers, to typed references. inflate builds the tree from that layout and
 * hands the root to bind, which can also be called on any root inflated elsewhere. bind looks up
 * eight ids in order, taking llRoot from the root itself. It either returns a complete holder or
 * throws a NullPointerException naming the first missing id.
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

public final class ItemClientUnclosehdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gives llRoot this same object.
   */
  private final LinearLayout rootView;

  public final ImageView ivCheck;

  /**
   * Not found by id: bind casts the root, so it holds the same reference as rootView.
   */
  public final LinearLayout llRoot;

  public final TextView tvActamount;

  public final TextView tvAmount;

  public final TextView tvAmountowing;

  public final TextView tvClienttype;

  public final TextView tvOrderno;

  public final TextView tvSname;

  public final TextView tvTime;

  /**
   * Private, so only bind creates instances, and only once each view is non-null.
   */
  private ItemClientUnclosehdBinding(LinearLayout rootView, ImageView ivCheck, LinearLayout llRoot,
      TextView tvActamount, TextView tvAmount, TextView tvAmountowing, TextView tvClienttype,
      TextView tvOrderno, TextView tvSname, TextView tvTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llRoot = llRoot;
    this.tvActamount = tvActamount;
    this.tvAmount = tvAmount;
    this.tvAmountowing = tvAmountowing;
    this.tvClienttype = tvClienttype;
    this.tvOrderno = tvOrderno;
    this.tvSname = tvSname;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientUnclosehdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientUnclosehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout params and returns
    // the root itself for bind. A true attachToParent requires a non-null parent, since addView is
    // called on it next.
    View root = inflater.inflate(R.layout.item_client_unclosehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientUnclosehdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_check;
      // A null here means the row has no iv_check view, and the block exits with that id recorded.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root always exists, so there is no null check; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amountowing;
      TextView tvAmountowing = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountowing == null) {
        break missingId;
      }

      id = R.id.tv_clienttype;
      TextView tvClienttype = ViewBindings.findChildViewById(rootView, id);
      if (tvClienttype == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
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

      // Only reached after all eight lookups succeed; rootView and llRoot refer to one object.
      return new ItemClientUnclosehdBinding((LinearLayout) rootView, ivCheck, llRoot, tvActamount,
          tvAmount, tvAmountowing, tvClienttype, tvOrderno, tvSname, tvTime);
    }
    // Resolves the recorded id, for example to a name ending in id/tv_amount, so the message names
    // the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
