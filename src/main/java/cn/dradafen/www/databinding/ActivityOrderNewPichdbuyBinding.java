/*
 * Wraps the layout activity_order_new_pichdbuy as a single object that holds a typed reference to
 * its root RelativeLayout and to 35 child views, each found by resource id. Callers either inflate
 * the layout through inflate, which then hands the new view tree to bind, or pass a view tree that
 * already exists straight to bind. bind looks up every child in a fixed order and builds the
 * object only when all of them are present, so each public field is non-null once construction
 * succeeds. No state is shared between instances, and every field is final, so a binding always
 * points at the views it was created with.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

/**
 * Each instance belongs to one inflated view tree, and calling bind again on a different tree
 * gives a new instance rather than changing this one.
 */
public final class ActivityOrderNewPichdbuyBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, because it is the view that the activity or a
   * parent actually shows; the public fields below are all descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the project widget type instead of a plain EditText, so the lookup in bind fails
   * with a ClassCastException if the layout puts a different view class under this id.
   */
  @NonNull
  public final ClearEditTextRed cetAddGoods;

  @NonNull
  public final ImageView ivRecede;

  @NonNull
  public final ImageView ivRemarkpic;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final FrameLayout leftKeyboard;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llRecede;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final FrameLayout rightKeyboard;

  @NonNull
  public final FrameLayout rlGoodlist;

  @NonNull
  public final RecyclerView rlvGoodsdetail;

  /**
   * Holds the project's StickyHeaderLayout, which is found and typed independently of the
   * RecyclerView field above it.
   */
  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final FrameLayout topCustlayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChangshop;

  /**
   * Typed as ClearEditTextRed, not TextView, despite its prefix, so callers get that widget's own
   * API; its lookup in bind enforces the same type.
   */
  @NonNull
  public final ClearEditTextRed tvCustomer;

  @NonNull
  public final TextView tvCustomerShow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNumjp;

  @NonNull
  public final TextView tvOwing;

  @NonNull
  public final TextView tvOwingBalance;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStay;

  @NonNull
  public final TextView tvStaylist;

  @NonNull
  public final TextView tvTextchange;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that bind is the only way to create a binding, which keeps the rule that every
   * argument has already been null-checked.
   */
  private ActivityOrderNewPichdbuyBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextRed cetAddGoods, @NonNull ImageView ivRecede,
      @NonNull ImageView ivRemarkpic, @NonNull ImageView ivSaomiao,
      @NonNull FrameLayout leftKeyboard, @NonNull ImageView llBack,
      @NonNull LinearLayout llRecede, @NonNull LinearLayout llRemark, @NonNull LinearLayout llShow,
      @NonNull FrameLayout rightKeyboard, @NonNull FrameLayout rlGoodlist,
      @NonNull RecyclerView rlvGoodsdetail, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull RelativeLayout toolbar, @NonNull FrameLayout topCustlayout, @NonNull TextView tvAll,
      @NonNull TextView tvCenter, @NonNull TextView tvChangshop,
      @NonNull ClearEditTextRed tvCustomer, @NonNull TextView tvCustomerShow,
      @NonNull TextView tvDate, @NonNull TextView tvMore, @NonNull TextView tvNumjp,
      @NonNull TextView tvOwing, @NonNull TextView tvOwingBalance, @NonNull TextView tvPay,
      @NonNull TextView tvPic, @NonNull TextView tvPrint, @NonNull TextView tvRefresh,
      @NonNull TextView tvRemark, @NonNull TextView tvShare, @NonNull TextView tvStay,
      @NonNull TextView tvStaylist, @NonNull TextView tvTextchange,
      @NonNull TextView tvUsername) {
    // Assignments follow the parameter order, and because many parameters share a type, for
    // example the TextViews, swapping two arguments in the call from bind would compile but bind
    // fields to the wrong views.
    this.rootView = rootView;
    this.cetAddGoods = cetAddGoods;
    this.ivRecede = ivRecede;
    this.ivRemarkpic = ivRemarkpic;
    this.ivSaomiao = ivSaomiao;
    this.leftKeyboard = leftKeyboard;
    this.llBack = llBack;
    this.llRecede = llRecede;
    this.llRemark = llRemark;
    this.llShow = llShow;
    this.rightKeyboard = rightKeyboard;
    this.rlGoodlist = rlGoodlist;
    this.rlvGoodsdetail = rlvGoodsdetail;
    this.stickyLayout = stickyLayout;
    this.toolbar = toolbar;
    this.topCustlayout = topCustlayout;
    this.tvAll = tvAll;
    this.tvCenter = tvCenter;
    this.tvChangshop = tvChangshop;
    this.tvCustomer = tvCustomer;
    this.tvCustomerShow = tvCustomerShow;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvNumjp = tvNumjp;
    this.tvOwing = tvOwing;
    this.tvOwingBalance = tvOwingBalance;
    this.tvPay = tvPay;
    this.tvPic = tvPic;
    this.tvPrint = tvPrint;
    this.tvRefresh = tvRefresh;
    this.tvRemark = tvRemark;
    this.tvShare = tvShare;
    this.tvStay = tvStay;
    this.tvStaylist = tvStaylist;
    this.tvTextchange = tvTextchange;
    this.tvUsername = tvUsername;
  }

  /**
   * Returns the narrower RelativeLayout type, which the ViewBinding interface allows because Java
   * accepts covariant return types.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for activity use, where the result is later handed to setContentView, so no parent is
   * supplied and nothing is attached.
   */
  @NonNull
  public static ActivityOrderNewPichdbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Entry point for callers that have a parent, so the layout root gets layout params that suit
   * that parent.
   */
  @NonNull
  public static ActivityOrderNewPichdbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater returns the layout root itself; with true it would
    // return the parent and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_order_new_pichdbuy, parent, false);
    // When attachToParent is true, parent must be non-null, because this method adds the view
    // itself rather than leaving it to the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are split so that bind can also be used alone on views built elsewhere.
    return bind(root);
  }

  /**
   * Throws if any required child id is missing, and casts rootView to RelativeLayout, so the view
   * passed in must be the root of this exact layout.
   */
  @NonNull
  public static ActivityOrderNewPichdbuyBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, which is how the failure path after the block knows
    // which view was missing.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, landing
    // on the throw below, so no partly filled binding is ever returned.
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so the exception names the
      // earliest missing id in this sequence, not all of them.
      id = R.id.cet_add_goods;
      // findChildViewById searches the descendants of rootView and returns the match through a
      // generic type, so a view of a different class fails with a ClassCastException here rather
      // than with the missing-id exception.
      ClearEditTextRed cetAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (cetAddGoods == null) {
        break missingId;
      }

      id = R.id.iv_recede;
      ImageView ivRecede = ViewBindings.findChildViewById(rootView, id);
      if (ivRecede == null) {
        break missingId;
      }

      id = R.id.iv_remarkpic;
      ImageView ivRemarkpic = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkpic == null) {
        break missingId;
      }

      id = R.id.iv_saomiao;
      ImageView ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
        break missingId;
      }

      id = R.id.left_keyboard;
      FrameLayout leftKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (leftKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_back;
      // Typed as ImageView despite its prefix; if the layout turns this view into a container,
      // this line fails on the cast, which brings the mismatch out at bind time.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_recede;
      LinearLayout llRecede = ViewBindings.findChildViewById(rootView, id);
      if (llRecede == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.right_keyboard;
      FrameLayout rightKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rightKeyboard == null) {
        break missingId;
      }

      id = R.id.rl_goodlist;
      FrameLayout rlGoodlist = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodlist == null) {
        break missingId;
      }

      id = R.id.rlv_goodsdetail;
      RecyclerView rlvGoodsdetail = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoodsdetail == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      // Same rule as the other lookups: without this sticky container present, the whole binding
      // fails.
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_custlayout;
      FrameLayout topCustlayout = ViewBindings.findChildViewById(rootView, id);
      if (topCustlayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_changshop;
      TextView tvChangshop = ViewBindings.findChildViewById(rootView, id);
      if (tvChangshop == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      // Looked up as ClearEditTextRed, matching the field type rather than its TextView-style
      // prefix.
      ClearEditTextRed tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_show;
      TextView tvCustomerShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerShow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_numjp;
      TextView tvNumjp = ViewBindings.findChildViewById(rootView, id);
      if (tvNumjp == null) {
        break missingId;
      }

      id = R.id.tv_owing;
      TextView tvOwing = ViewBindings.findChildViewById(rootView, id);
      if (tvOwing == null) {
        break missingId;
      }

      id = R.id.tv_owing_balance;
      TextView tvOwingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOwingBalance == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_stay;
      TextView tvStay = ViewBindings.findChildViewById(rootView, id);
      if (tvStay == null) {
        break missingId;
      }

      id = R.id.tv_staylist;
      TextView tvStaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvStaylist == null) {
        break missingId;
      }

      id = R.id.tv_textchange;
      TextView tvTextchange = ViewBindings.findChildViewById(rootView, id);
      if (tvTextchange == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all 35 lookups return non-null, so the constructor's non-null promise
      // holds for every argument.
      return new ActivityOrderNewPichdbuyBinding((RelativeLayout) rootView, cetAddGoods, ivRecede,
          ivRemarkpic, ivSaomiao, leftKeyboard, llBack, llRecede, llRemark, llShow, rightKeyboard,
          rlGoodlist, rlvGoodsdetail, stickyLayout, toolbar, topCustlayout, tvAll, tvCenter,
          tvChangshop, tvCustomer, tvCustomerShow, tvDate, tvMore, tvNumjp, tvOwing, tvOwingBalance,
          tvPay, tvPic, tvPrint, tvRefresh, tvRemark, tvShare, tvStay, tvStaylist, tvTextchange,
          tvUsername);
    }
    // getResourceName turns the saved int id into the package:type/entry form; for example, if
    // only the tv_date lookup failed, id still holds R.id.tv_date and the name ends in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException so callers see at once which required view the layout
    // lacks, instead of meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
