/*
 * Binds the share_dialog layout, a LinearLayout root holding two ImageViews and eleven TextViews,
 * into final public fields. inflate builds the tree from the layout and passes the root to bind.
 * bind checks the thirteen ids one after another in the order declared and builds the binding only
 * once every one has been found. The first id that cannot be found stops the search and is
 * reported by resource name in a NullPointerException, so the views after it are never looked up.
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

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemPic;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvColorname;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPname;

  @NonNull
  public final TextView tvSizename;

  @NonNull
  public final TextView tvUsername;

  /**
   * The constructor is private, so instances come only from bind, which makes sure every argument
   * is a non-null view found in the tree. The parameters follow the same order as the lookups in
   * bind.
   */
  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemPic,
      @NonNull ImageView ivLogo, @NonNull TextView tvAmount, @NonNull TextView tvCname,
      @NonNull TextView tvColorname, @NonNull TextView tvCustomer, @NonNull TextView tvDate,
      @NonNull TextView tvItemNum, @NonNull TextView tvNum, @NonNull TextView tvOrderno,
      @NonNull TextView tvPname, @NonNull TextView tvSizename, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivItemPic = ivItemPic;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvCname = tvCname;
    this.tvColorname = tvColorname;
    this.tvCustomer = tvCustomer;
    this.tvDate = tvDate;
    this.tvItemNum = tvItemNum;
    this.tvNum = tvNum;
    this.tvOrderno = tvOrderno;
    this.tvPname = tvPname;
    this.tvSizename = tvSizename;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself and only takes layout
    // params from parent. Whether the root is added to parent is decided by the flag below.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id on the
    // failing view. For example, if the layout had iv_item_pic and iv_logo but no tv_amount, the
    // block exits at the third check and the message names tv_amount.
    missingId: {
      id = R.id.iv_item_pic;
      ImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cname;
      TextView tvCname = ViewBindings.findChildViewById(rootView, id);
      if (tvCname == null) {
        break missingId;
      }

      id = R.id.tv_colorname;
      TextView tvColorname = ViewBindings.findChildViewById(rootView, id);
      if (tvColorname == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_pname;
      TextView tvPname = ViewBindings.findChildViewById(rootView, id);
      if (tvPname == null) {
        break missingId;
      }

      id = R.id.tv_sizename;
      TextView tvSizename = ViewBindings.findChildViewById(rootView, id);
      if (tvSizename == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the root view to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new ShareDialogBinding((LinearLayout) rootView, ivItemPic, ivLogo, tvAmount, tvCname,
          tvColorname, tvCustomer, tvDate, tvItemNum, tvNum, tvOrderno, tvPname, tvSizename,
          tvUsername);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
