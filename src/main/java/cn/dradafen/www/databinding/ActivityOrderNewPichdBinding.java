/*
 * Binds the activity_order_new_pichd layout, a RelativeLayout root with thirty-seven required
 * descendants, to public typed fields. inflate creates the tree and delegates to bind. bind looks
 * up each id in the order the fields are declared and stops at the first lookup that returns null,
 * reporting that id through a NullPointerException. Only when every lookup succeeds does it call
 * the private constructor. None of the views is optional, so the layout must contain every listed
 * id below the root, each of the declared class, for any binding to be produced.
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
 * A view binding for the {@code activity_order_new_pichd.xml} layout file.
 * This class implements {@link ViewBinding} for fast and safe view access.
 */
public final class ActivityOrderNewPichdBinding implements ViewBinding {
  /**
   * The outer RelativeLayout has no id field of its own, because every other field is a descendant
   * found by id below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /** View element, {@code @+id/cet_add_goods}. */
  @NonNull
  public final ClearEditTextRed cetAddGoods;

  /** View element, {@code @+id/iv_recede}. */
  @NonNull
  public final ImageView ivRecede;

  /** View element, {@code @+id/iv_remarkpic}. */
  @NonNull
  public final ImageView ivRemarkpic;

  /** View element, {@code @+id/iv_saomiao}. */
  @NonNull
  public final ImageView ivSaomiao;

  /** View element, {@code @+id/left_keyboard}. */
  @NonNull
  public final FrameLayout leftKeyboard;

  /** View element, {@code @+id/ll_back}. */
  @NonNull
  public final ImageView llBack;

  /** View element, {@code @+id/ll_recede}. */
  @NonNull
  public final LinearLayout llRecede;

  /** View element, {@code @+id/ll_remark}. */
  @NonNull
  public final LinearLayout llRemark;

  /** View element, {@code @+id/ll_show}. */
  @NonNull
  public final LinearLayout llShow;

  /** View element, {@code @+id/right_keyboard}. */
  @NonNull
  public final FrameLayout rightKeyboard;

  /** View element, {@code @+id/rl_goodlist}. */
  @NonNull
  public final FrameLayout rlGoodlist;

  /** View element, {@code @+id/rlv_goodsdetail}. */
  @NonNull
  public final RecyclerView rlvGoodsdetail;

  /** View element, {@code @+id/rlv_pro}. */
  @NonNull
  public final RecyclerView rlvPro;

  /** View element, {@code @+id/toolbar}. */
  @NonNull
  public final LinearLayout toolbar;

  /** View element, {@code @+id/top_custlayout}. */
  @NonNull
  public final FrameLayout topCustlayout;

  /** View element, {@code @+id/tv_all}. */
  @NonNull
  public final TextView tvAll;

  /** View element, {@code @+id/tv_center}. */
  @NonNull
  public final TextView tvCenter;

  /** View element, {@code @+id/tv_changshop}. */
  @NonNull
  public final TextView tvChangshop;

  /** View element, {@code @+id/tv_customer}. */
  @NonNull
  public final ClearEditTextRed tvCustomer;

  /** View element, {@code @+id/tv_customer_show}. */
  @NonNull
  public final TextView tvCustomerShow;

  /** View element, {@code @+id/tv_date}. */
  @NonNull
  public final TextView tvDate;

  /** View element, {@code @+id/tv_jp}. */
  @NonNull
  public final TextView tvJp;

  /** View element, {@code @+id/tv_more}. */
  @NonNull
  public final TextView tvMore;

  /** View element, {@code @+id/tv_neworder}. */
  @NonNull
  public final TextView tvNeworder;

  /** View element, {@code @+id/tv_owing}. */
  @NonNull
  public final TextView tvOwing;

  /** View element, {@code @+id/tv_owing_balance}. */
  @NonNull
  public final TextView tvOwingBalance;

  /** View element, {@code @+id/tv_pay}. */
  @NonNull
  public final TextView tvPay;

  /** View element, {@code @+id/tv_pic}. */
  @NonNull
  public final TextView tvPic;

  /** View element, {@code @+id/tv_print}. */
  @NonNull
  public final TextView tvPrint;

  /** View element, {@code @+id/tv_refresh}. */
  @NonNull
  public final TextView tvRefresh;

  /** View element, {@code @+id/tv_remark}. */
  @NonNull
  public final TextView tvRemark;

  /** View element, {@code @+id/tv_share}. */
  @NonNull
  public final TextView tvShare;

  /** View element, {@code @+id/tv_stay}. */
  @NonNull
  public final TextView tvStay;

  /** View element, {@code @+id/tv_staylist}. */
  @NonNull
  public final TextView tvStaylist;

  /** View element, {@code @+id/tv_textchange}. */
  @NonNull
  public final TextView tvTextchange;

  /** View element, {@code @+id/tv_username}. */
  @NonNull
  public final TextView tvUsername;

  /** View element, {@code @+id/tv_zksx}. */
  @NonNull
  public final TextView tvZksx;

  private ActivityOrderNewPichdBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextRed cetAddGoods, @NonNull ImageView ivRecede,
      @NonNull ImageView ivRemarkpic, @NonNull ImageView ivSaomiao,
      @NonNull FrameLayout leftKeyboard, @NonNull ImageView llBack,
      @NonNull LinearLayout llRecede, @NonNull LinearLayout llRemark, @NonNull LinearLayout llShow,
      @NonNull FrameLayout rightKeyboard, @NonNull FrameLayout rlGoodlist,
      @NonNull RecyclerView rlvGoodsdetail, @NonNull RecyclerView rlvPro,
      @NonNull LinearLayout toolbar, @NonNull FrameLayout topCustlayout, @NonNull TextView tvAll,
      @NonNull TextView tvCenter, @NonNull TextView tvChangshop,
      @NonNull ClearEditTextRed tvCustomer, @NonNull TextView tvCustomerShow,
      @NonNull TextView tvDate, @NonNull TextView tvJp, @NonNull TextView tvMore,
      @NonNull TextView tvNeworder, @NonNull TextView tvOwing, @NonNull TextView tvOwingBalance,
      @NonNull TextView tvPay, @NonNull TextView tvPic, @NonNull TextView tvPrint,
      @NonNull TextView tvRefresh, @NonNull TextView tvRemark, @NonNull TextView tvShare,
      @NonNull TextView tvStay, @NonNull TextView tvStaylist, @NonNull TextView tvTextchange,
      @NonNull TextView tvUsername, @NonNull TextView tvZksx) {
    // Plain field assignments in parameter order; no view is read or configured here.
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
    this.rlvPro = rlvPro;
    this.toolbar = toolbar;
    this.topCustlayout = topCustlayout;
    this.tvAll = tvAll;
    this.tvCenter = tvCenter;
    this.tvChangshop = tvChangshop;
    this.tvCustomer = tvCustomer;
    this.tvCustomerShow = tvCustomerShow;
    this.tvDate = tvDate;
    this.tvJp = tvJp;
    this.tvMore = tvMore;
    this.tvNeworder = tvNeworder;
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
    this.tvZksx = tvZksx;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, so callers can use RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderNewPichdBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the inflater has no container to generate layout params for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderNewPichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets parent supply layout params without
    // attaching; the addView below attaches instead, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_new_pichd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any NullPointerException from bind propagates out of inflate, and when attachToParent was
    // true the root is already in parent at that point.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderNewPichdBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that the failure path after it can still read the last
    // id tried.
    int id;
    // The labeled block works as a forward jump: each break skips straight to the code after it,
    // so only a fully successful pass reaches the return.
    missingId: {
      id = R.id.cet_add_goods;
      // findChildViewById is generic, so the cast to ClearEditTextRed happens at this assignment;
      // a view of another class under this id throws ClassCastException here instead of being
      // reported as missing.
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

      // left_keyboard and right_keyboard are both FrameLayouts checked in declaration order, so if
      // both are missing the message names left_keyboard.
      id = R.id.left_keyboard;
      FrameLayout leftKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (leftKeyboard == null) {
        break missingId;
      }

      // ll_back is bound as an ImageView here, as in ActivityNumberBinding and
      // ActivityNumberhdBinding, so the layout must place an ImageView or a subclass under this
      // id.
      id = R.id.ll_back;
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

      // rl_goodlist is bound as a FrameLayout, while the next two ids, rlv_goodsdetail and
      // rlv_pro, must be RecyclerViews.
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

      id = R.id.rlv_pro;
      RecyclerView rlvPro = ViewBindings.findChildViewById(rootView, id);
      if (rlvPro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here toolbar is looked up as a LinearLayout, unlike the Toolbar-typed field of the same
      // name in ActivityNumberBinding and ActivityNumberhdBinding, so code shared between those
      // screens and this one cannot treat the two fields alike.
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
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

      // tv_center resolves through the same R class as in the number bindings, so the id value is
      // shared across these layouts; only its presence in this layout is checked here.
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
      // Bound as ClearEditTextRed, the same class as cetAddGoods, so a plain TextView under this
      // id would throw ClassCastException at this assignment.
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

      id = R.id.tv_jp;
      TextView tvJp = ViewBindings.findChildViewById(rootView, id);
      if (tvJp == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_neworder;
      TextView tvNeworder = ViewBindings.findChildViewById(rootView, id);
      if (tvNeworder == null) {
        break missingId;
      }

      id = R.id.tv_owing;
      TextView tvOwing = ViewBindings.findChildViewById(rootView, id);
      if (tvOwing == null) {
        break missingId;
      }

      // tv_owing and tv_owing_balance are separate ids, each checked on its own, so a layout with
      // one but not the other still fails.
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

      // This is the last lookup; if it succeeds, all thirty-seven descendants are non-null and the
      // constructor below can run.
      id = R.id.tv_zksx;
      TextView tvZksx = ViewBindings.findChildViewById(rootView, id);
      if (tvZksx == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most are TextViews, so swapping
      // two of them would still compile yet bind the wrong views to the fields.
      return new ActivityOrderNewPichdBinding((RelativeLayout) rootView, cetAddGoods, ivRecede,
          ivRemarkpic, ivSaomiao, leftKeyboard, llBack, llRecede, llRemark, llShow, rightKeyboard,
          rlGoodlist, rlvGoodsdetail, rlvPro, toolbar, topCustlayout, tvAll, tvCenter, tvChangshop,
          tvCustomer, tvCustomerShow, tvDate, tvJp, tvMore, tvNeworder, tvOwing, tvOwingBalance,
          tvPay, tvPic, tvPrint, tvRefresh, tvRemark, tvShare, tvStay, tvStaylist, tvTextchange,
          tvUsername, tvZksx);
    }
    // The resource name has the form package:type/entry. For example, a missing tv_zksx gives
    // "Missing required view with ID: cn.dradafen.www:id/tv_zksx".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported and later ids are never checked, so fixing one may
    // reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
