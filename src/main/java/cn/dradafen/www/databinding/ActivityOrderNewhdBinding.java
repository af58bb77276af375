/*
 * Binds the views of the activity_order_newhd layout to typed final fields, so callers reach them
 * without repeated lookups. Callers start with one of the two inflate methods, which inflate the
 * layout and pass its root to bind, or they call bind directly on a view tree that already exists.
 * bind looks up each required child by its id, stops at the first one it cannot find and throws,
 * and otherwise hands every view to the private constructor. The resulting object only holds
 * references and keeps no other state; the views stay owned by the tree they came from.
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

/**
 * Meets the ViewBinding contract by returning the layout's RelativeLayout root from getRoot. The
 * child fields are public, final and marked NonNull because an instance exists only after bind has
 * found every one of them.
 */
public final class ActivityOrderNewhdBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers get it through getRoot. It is typed
   * RelativeLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of two fields typed ClearEditTextRed, the other being tvCustomer. The view under
   * cet_add_goods must be of that class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ClearEditTextRed cetAddGoods;

  @NonNull
  public final ImageView ivPack;

  @NonNull
  public final ImageView ivRecede;

  @NonNull
  public final ImageView ivRemarkpic;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final FrameLayout leftKeyboard;

  /**
   * Typed ImageView although the other ll-prefixed fields are LinearLayouts, so bind requires the
   * view under ll_back to be an ImageView.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llRecede;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FrameLayout rightKeyboard;

  @NonNull
  public final RecyclerView rlvGoodsdetail;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final FrameLayout topCustlayout;

  @NonNull
  public final FrameLayout topGoodslayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvChangshop;

  @NonNull
  public final ClearEditTextRed tvCustomer;

  @NonNull
  public final TextView tvCustomerShow;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGooditemname;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNofinish;

  @NonNull
  public final TextView tvNumjp;

  @NonNull
  public final TextView tvOrighprice;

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

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final TextView tvZkamount;

  @NonNull
  public final TextView tvZkprice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor checks nothing itself and only stores the references it is given.
   */
  private ActivityOrderNewhdBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextRed cetAddGoods, @NonNull ImageView ivPack,
      @NonNull ImageView ivRecede, @NonNull ImageView ivRemarkpic, @NonNull ImageView ivSaomiao,
      @NonNull FrameLayout leftKeyboard, @NonNull ImageView llBack, @NonNull LinearLayout llRecede,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llRight, @NonNull LinearLayout llShow,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop,
      @NonNull FrameLayout rightKeyboard, @NonNull RecyclerView rlvGoodsdetail,
      @NonNull RelativeLayout toolbar, @NonNull FrameLayout topCustlayout,
      @NonNull FrameLayout topGoodslayout, @NonNull TextView tvAll, @NonNull TextView tvCenter,
      @NonNull TextView tvChangshop, @NonNull ClearEditTextRed tvCustomer,
      @NonNull TextView tvCustomerShow, @NonNull TextView tvDate, @NonNull TextView tvGooditemname,
      @NonNull TextView tvMore, @NonNull TextView tvNofinish, @NonNull TextView tvNumjp,
      @NonNull TextView tvOrighprice, @NonNull TextView tvOwing, @NonNull TextView tvOwingBalance,
      @NonNull TextView tvPay, @NonNull TextView tvPic, @NonNull TextView tvPrint,
      @NonNull TextView tvRefresh, @NonNull TextView tvRemark, @NonNull TextView tvShare,
      @NonNull TextView tvStay, @NonNull TextView tvStaylist, @NonNull TextView tvTextchange,
      @NonNull TextView tvUsername, @NonNull TextView tvZk, @NonNull TextView tvZkamount,
      @NonNull TextView tvZkprice) {
    this.rootView = rootView;
    this.cetAddGoods = cetAddGoods;
    this.ivPack = ivPack;
    this.ivRecede = ivRecede;
    this.ivRemarkpic = ivRemarkpic;
    this.ivSaomiao = ivSaomiao;
    this.leftKeyboard = leftKeyboard;
    this.llBack = llBack;
    this.llRecede = llRecede;
    this.llRemark = llRemark;
    this.llRight = llRight;
    this.llShow = llShow;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.rightKeyboard = rightKeyboard;
    this.rlvGoodsdetail = rlvGoodsdetail;
    this.toolbar = toolbar;
    this.topCustlayout = topCustlayout;
    this.topGoodslayout = topGoodslayout;
    this.tvAll = tvAll;
    this.tvCenter = tvCenter;
    this.tvChangshop = tvChangshop;
    this.tvCustomer = tvCustomer;
    this.tvCustomerShow = tvCustomerShow;
    this.tvDate = tvDate;
    this.tvGooditemname = tvGooditemname;
    this.tvMore = tvMore;
    this.tvNofinish = tvNofinish;
    this.tvNumjp = tvNumjp;
    this.tvOrighprice = tvOrighprice;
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
    this.tvZk = tvZk;
    this.tvZkamount = tvZkamount;
    this.tvZkprice = tvZkprice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, so the tree placed on screen and the fields here
    // refer to the same views.
    return rootView;
  }

  @NonNull
  public static ActivityOrderNewhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the layout root, and bind would then search
    // and cast the wrong view. A non-null parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_order_newhd, parent, false);
    // Attaching is done by hand instead. parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching. If a lookup fails, bind throws while the root is already added
    // to parent, and no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view tree that holds this layout's ids, including one inflated elsewhere.
   * rootView must be a RelativeLayout, or the cast before the constructor throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActivityOrderNewhdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // The labeled block works as a forward jump: each break skips past the return straight to the
    // error path, so no flag or nested ifs are needed. For example, if tv_date were absent, the
    // lookups from cet_add_goods through tv_customer_show succeed, id becomes R.id.tv_date, the
    // break fires, and the later ids are never checked.
    missingId: {
      // id is assigned before the lookup, and the error path depends on that. If the assignment
      // moved after the null check, a break would leave the previous id in place and report the
      // wrong view.
      id = R.id.cet_add_goods;
      // findChildViewById returns an unchecked generic type, so the declared type of the local
      // decides the cast. A view of another class under this id throws ClassCastException here
      // instead of taking the break.
      ClearEditTextRed cetAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (cetAddGoods == null) {
        break missingId;
      }

      id = R.id.iv_pack;
      ImageView ivPack = ViewBindings.findChildViewById(rootView, id);
      if (ivPack == null) {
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
      // Looked up as an ImageView to match the llBack field, as noted at that field.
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

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.right_keyboard;
      FrameLayout rightKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rightKeyboard == null) {
        break missingId;
      }

      id = R.id.rlv_goodsdetail;
      // The list view is bound like the rest. Only its presence and class are checked here; it
      // gets no adapter or layout manager in this code.
      RecyclerView rlvGoodsdetail = ViewBindings.findChildViewById(rootView, id);
      if (rlvGoodsdetail == null) {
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

      id = R.id.top_goodslayout;
      FrameLayout topGoodslayout = ViewBindings.findChildViewById(rootView, id);
      if (topGoodslayout == null) {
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
      // The second ClearEditTextRed lookup. tv_customer must be that widget class even though the
      // fields around it are plain TextViews.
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

      id = R.id.tv_gooditemname;
      TextView tvGooditemname = ViewBindings.findChildViewById(rootView, id);
      if (tvGooditemname == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nofinish;
      TextView tvNofinish = ViewBindings.findChildViewById(rootView, id);
      if (tvNofinish == null) {
        break missingId;
      }

      id = R.id.tv_numjp;
      TextView tvNumjp = ViewBindings.findChildViewById(rootView, id);
      if (tvNumjp == null) {
        break missingId;
      }

      id = R.id.tv_orighprice;
      TextView tvOrighprice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrighprice == null) {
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

      id = R.id.tv_zk;
      TextView tvZk = ViewBindings.findChildViewById(rootView, id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.tv_zkamount;
      TextView tvZkamount = ViewBindings.findChildViewById(rootView, id);
      if (tvZkamount == null) {
        break missingId;
      }

      id = R.id.tv_zkprice;
      // This is the last lookup. Only after it succeeds is every local both assigned and non-null,
      // which is why the constructor call sits inside the labeled block.
      TextView tvZkprice = ViewBindings.findChildViewById(rootView, id);
      if (tvZkprice == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many arguments
      // share the TextView type, so a swap would still compile and would bind the wrong view to a
      // field without any error.
      return new ActivityOrderNewhdBinding((RelativeLayout) rootView, cetAddGoods, ivPack,
          ivRecede, ivRemarkpic, ivSaomiao, leftKeyboard, llBack, llRecede, llRemark, llRight,
          llShow, llTitle, llTop, rightKeyboard, rlvGoodsdetail, toolbar, topCustlayout,
          topGoodslayout, tvAll, tvCenter, tvChangshop, tvCustomer, tvCustomerShow, tvDate,
          tvGooditemname, tvMore, tvNofinish, tvNumjp, tvOrighprice, tvOwing, tvOwingBalance, tvPay,
          tvPic, tvPrint, tvRefresh, tvRemark, tvShare, tvStay, tvStaylist, tvTextchange,
          tvUsername, tvZk, tvZkamount, tvZkprice);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed. This
    // String shares its name with the block label, which Java keeps in a separate namespace.
    // getResourceName returns the full "package:type/entry" form, for example
    // "cn.dradafen.www:id/tv_pay".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name. Callers of either
    // inflate method get it too, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
