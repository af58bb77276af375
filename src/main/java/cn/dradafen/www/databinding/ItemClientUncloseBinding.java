/*
 * Binds the item_client_unclose layout, a LinearLayout row with a check ImageView, detail,
 * order-number and shop containers and seven text fields, to typed references. Either inflate
 * method creates the view tree and passes its root to bind, or bind can take an existing root.
 * bind checks eleven ids in a fixed order and takes llRoot from the root itself. It returns the
 * holder only when every id is found and otherwise throws a NullPointerException naming the first
 * one that is missing.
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

public final class ItemClientUncloseBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind assigns the same object to llRoot.
   */
  private final LinearLayout rootView;

  public final ImageView ivCheck;

  public final LinearLayout llDetail;

  public final LinearLayout llOrderno;

  /**
   * The root cast to LinearLayout, not a child found by id, so it always equals rootView.
   */
  public final LinearLayout llRoot;

  public final LinearLayout llShop;

  public final TextView tvActamount;

  public final TextView tvAmount;

  public final TextView tvAmountowing;

  public final TextView tvClienttype;

  public final TextView tvOrderno;

  public final TextView tvSname;

  public final TextView tvTime;

  /**
   * Private so instances come only from bind, after each view has been found.
   */
  private ItemClientUncloseBinding(LinearLayout rootView, ImageView ivCheck, LinearLayout llDetail,
      LinearLayout llOrderno, LinearLayout llRoot, LinearLayout llShop, TextView tvActamount,
      TextView tvAmount, TextView tvAmountowing, TextView tvClienttype, TextView tvOrderno,
      TextView tvSname, TextView tvTime) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.llDetail = llDetail;
    this.llOrderno = llOrderno;
    this.llRoot = llRoot;
    this.llShop = llShop;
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
  public static ItemClientUncloseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientUncloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false yields layout params for that parent and returns
    // the inflated root, not the parent, which bind expects. A true attachToParent then needs a
    // non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.item_client_unclose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientUncloseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_check;
      // The check image is looked up first, so a layout missing it reports iv_check even if other
      // ids are also absent.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_orderno;
      LinearLayout llOrderno = ViewBindings.findChildViewById(rootView, id);
      if (llOrderno == null) {
        break missingId;
      }

      // Comes between id lookups but needs no null check since the root is always present. It
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups returned views; rootView and llRoot are the same
      // object.
      return new ItemClientUncloseBinding((LinearLayout) rootView, ivCheck, llDetail, llOrderno,
          llRoot, llShop, tvActamount, tvAmount, tvAmountowing, tvClienttype, tvOrderno, tvSname,
          tvTime);
    }
    // Converts the id of the failed lookup into its resource name, such as package:id/ll_shop when
    // the shop container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
