/*
 * Wraps one inflated item_saleorderhd layout and keeps direct references to its fifteen child
 * views, so callers can read and set those views without repeating id lookups. Either inflate
 * overload builds the view tree and hands it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves every child by id in a fixed order and calls the private constructor
 * only after all of them are found, so every field of a returned binding is set. A missing child
 * stops binding with a NullPointerException that names the first absent id, and a root that is not
 * a LinearLayout fails at the cast.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemSaleorderhdBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the inflated root to that type; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child reference is final and is filled only by the constructor, which bind calls
   * only after a non-null lookup, so none is null on a returned binding.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivDelSaleorder;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout llNo;

  @NonNull
  public final TextView tvGoodamount;

  @NonNull
  public final TextView tvGoodcolorsize;

  @NonNull
  public final TextView tvGooditemname;

  @NonNull
  public final TextView tvGoodnum;

  @NonNull
  public final TextView tvGoodprice;

  @NonNull
  public final TextView tvGoodzh;

  @NonNull
  public final TextView tvGoodzk;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNofinish;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecedetext;

  /**
   * Private, so instances come only from bind; the arguments are stored exactly as bind passes
   * them, in the same positional order.
   */
  private ItemSaleorderhdBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivDelSaleorder, @NonNull ImageView ivPic, @NonNull RelativeLayout llNo,
      @NonNull TextView tvGoodamount, @NonNull TextView tvGoodcolorsize,
      @NonNull TextView tvGooditemname, @NonNull TextView tvGoodnum, @NonNull TextView tvGoodprice,
      @NonNull TextView tvGoodzh, @NonNull TextView tvGoodzk, @NonNull TextView tvNo,
      @NonNull TextView tvNofinish, @NonNull TextView tvNum, @NonNull TextView tvRecedetext) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivDelSaleorder = ivDelSaleorder;
    this.ivPic = ivPic;
    this.llNo = llNo;
    this.tvGoodamount = tvGoodamount;
    this.tvGoodcolorsize = tvGoodcolorsize;
    this.tvGooditemname = tvGooditemname;
    this.tvGoodnum = tvGoodnum;
    this.tvGoodprice = tvGoodprice;
    this.tvGoodzh = tvGoodzh;
    this.tvGoodzk = tvGoodzk;
    this.tvNo = tvNo;
    this.tvNofinish = tvNofinish;
    this.tvNum = tvNum;
    this.tvRecedetext = tvRecedetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleorderhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the tree is inflated on its own: the root's layout_
    // attributes have no parent to build layout params from, and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleorderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that parent only supplies layout params; attaching
    // is done by the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_saleorderhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child view is missing the exception is thrown while the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemSaleorderhdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null check breaks out of this labelled block to the error path after it, so the return
    // inside is reached only when all fifteen lookups succeed. Example: if cardview is found but
    // iv_del_saleorder is not, id still holds R.id.iv_del_saleorder at the break, that name is
    // reported, and the thirteen later ids are never looked up.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_del_saleorder;
      ImageView ivDelSaleorder = ViewBindings.findChildViewById(rootView, id);
      if (ivDelSaleorder == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_no;
      RelativeLayout llNo = ViewBindings.findChildViewById(rootView, id);
      if (llNo == null) {
        break missingId;
      }

      id = R.id.tv_goodamount;
      TextView tvGoodamount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodamount == null) {
        break missingId;
      }

      id = R.id.tv_goodcolorsize;
      TextView tvGoodcolorsize = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodcolorsize == null) {
        break missingId;
      }

      id = R.id.tv_gooditemname;
      TextView tvGooditemname = ViewBindings.findChildViewById(rootView, id);
      if (tvGooditemname == null) {
        break missingId;
      }

      id = R.id.tv_goodnum;
      TextView tvGoodnum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodnum == null) {
        break missingId;
      }

      id = R.id.tv_goodprice;
      TextView tvGoodprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodprice == null) {
        break missingId;
      }

      id = R.id.tv_goodzh;
      TextView tvGoodzh = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodzh == null) {
        break missingId;
      }

      id = R.id.tv_goodzk;
      TextView tvGoodzk = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodzk == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_nofinish;
      TextView tvNofinish = ViewBindings.findChildViewById(rootView, id);
      if (tvNofinish == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recedetext;
      TextView tvRecedetext = ViewBindings.findChildViewById(rootView, id);
      if (tvRecedetext == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root throws
      // ClassCastException here, even when all children were found.
      return new ItemSaleorderhdBinding((LinearLayout) rootView, cardview, ivDelSaleorder, ivPic,
          llNo, tvGoodamount, tvGoodcolorsize, tvGooditemname, tvGoodnum, tvGoodprice, tvGoodzh,
          tvGoodzk, tvNo, tvNofinish, tvNum, tvRecedetext);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
