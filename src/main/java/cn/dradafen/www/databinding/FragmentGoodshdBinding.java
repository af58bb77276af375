/*
 * Binds the fragment_goodshd layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the private constructor. The first id not found stops bind with a
 * NullPointerException that names it, so a partly filled binding is never returned. The root
 * itself must be a LinearLayout and is held twice: as rootView behind getRoot, and as the public
 * llRoot field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

/**
 * Holds one final reference per view. Every field is set once in the constructor and the class
 * keeps no other state, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentGoodshdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextRed etGoods;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView ivSortcreatetime;

  @NonNull
  public final ImageView ivSortlastselltime;

  @NonNull
  public final ImageView ivSortname;

  @NonNull
  public final ImageView ivSortno;

  @NonNull
  public final ImageView ivSortnum;

  @NonNull
  public final ImageView ivSortuptime;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Typed as ImageView, so the view under ll_back must be an ImageView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llNum;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvGoodAmout;

  @NonNull
  public final TextView tvGoodAvgprice;

  @NonNull
  public final TextView tvGoodCprice;

  /**
   * This field, like tvGoodLastselltime, tvGoodNo, tvGoodNum, tvGoodUptime and tvGoodname, is a
   * LinearLayout rather than a TextView, so TextView methods such as setText cannot be called on
   * it.
   */
  @NonNull
  public final LinearLayout tvGoodCreatetime;

  @NonNull
  public final LinearLayout tvGoodLastselltime;

  @NonNull
  public final LinearLayout tvGoodNo;

  @NonNull
  public final LinearLayout tvGoodNum;

  @NonNull
  public final TextView tvGoodSupplier;

  @NonNull
  public final TextView tvGoodTprice;

  @NonNull
  public final TextView tvGoodUnquantity;

  @NonNull
  public final LinearLayout tvGoodUptime;

  @NonNull
  public final LinearLayout tvGoodname;

  @NonNull
  public final TextView tvLbms;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvProper;

  @NonNull
  public final TextView tvTextchange;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvZdy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private FragmentGoodshdBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextRed etGoods,
      @NonNull ImageView ivSaomiao, @NonNull ImageView ivSortcreatetime,
      @NonNull ImageView ivSortlastselltime, @NonNull ImageView ivSortname,
      @NonNull ImageView ivSortno, @NonNull ImageView ivSortnum, @NonNull ImageView ivSortuptime,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llAmount, @NonNull ImageView llBack,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llNum, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTotal,
      @NonNull RecyclerView rlView, @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvCenter, @NonNull TextView tvGoodAmout,
      @NonNull TextView tvGoodAvgprice, @NonNull TextView tvGoodCprice,
      @NonNull LinearLayout tvGoodCreatetime, @NonNull LinearLayout tvGoodLastselltime,
      @NonNull LinearLayout tvGoodNo, @NonNull LinearLayout tvGoodNum,
      @NonNull TextView tvGoodSupplier, @NonNull TextView tvGoodTprice,
      @NonNull TextView tvGoodUnquantity, @NonNull LinearLayout tvGoodUptime,
      @NonNull LinearLayout tvGoodname, @NonNull TextView tvLbms, @NonNull TextView tvNum,
      @NonNull TextView tvPl, @NonNull TextView tvProper, @NonNull TextView tvTextchange,
      @NonNull TextView tvType, @NonNull TextView tvZdy) {
    this.rootView = rootView;
    this.etGoods = etGoods;
    this.ivSaomiao = ivSaomiao;
    this.ivSortcreatetime = ivSortcreatetime;
    this.ivSortlastselltime = ivSortlastselltime;
    this.ivSortname = ivSortname;
    this.ivSortno = ivSortno;
    this.ivSortnum = ivSortnum;
    this.ivSortuptime = ivSortuptime;
    this.llAdd = llAdd;
    this.llAmount = llAmount;
    this.llBack = llBack;
    this.llMore = llMore;
    this.llNum = llNum;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.llTotal = llTotal;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCenter = tvCenter;
    this.tvGoodAmout = tvGoodAmout;
    this.tvGoodAvgprice = tvGoodAvgprice;
    this.tvGoodCprice = tvGoodCprice;
    this.tvGoodCreatetime = tvGoodCreatetime;
    this.tvGoodLastselltime = tvGoodLastselltime;
    this.tvGoodNo = tvGoodNo;
    this.tvGoodNum = tvGoodNum;
    this.tvGoodSupplier = tvGoodSupplier;
    this.tvGoodTprice = tvGoodTprice;
    this.tvGoodUnquantity = tvGoodUnquantity;
    this.tvGoodUptime = tvGoodUptime;
    this.tvGoodname = tvGoodname;
    this.tvLbms = tvLbms;
    this.tvNum = tvNum;
    this.tvPl = tvPl;
    this.tvProper = tvProper;
    this.tvTextchange = tvTextchange;
    this.tvType = tvType;
    this.tvZdy = tvZdy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodshdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the layout_
    // attributes on the layout's root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodshdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. With true, inflate would return
    // parent instead of the layout root, and bind would search the wrong tree. parent, when given,
    // only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_goodshd, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGoodshdBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // Falling out of this labelled block is the only way to reach the throw; the return at its end
    // is the only success path.
    missingId: {
      id = R.id.et_goods;
      // findChildViewById searches the children of rootView. Its result is cast to the declared
      // type at this assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking to the missing-id error.
      ClearEditTextRed etGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoods == null) {
        break missingId;
      }

      id = R.id.iv_saomiao;
      ImageView ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
        break missingId;
      }

      id = R.id.iv_sortcreatetime;
      ImageView ivSortcreatetime = ViewBindings.findChildViewById(rootView, id);
      if (ivSortcreatetime == null) {
        break missingId;
      }

      id = R.id.iv_sortlastselltime;
      ImageView ivSortlastselltime = ViewBindings.findChildViewById(rootView, id);
      if (ivSortlastselltime == null) {
        break missingId;
      }

      id = R.id.iv_sortname;
      ImageView ivSortname = ViewBindings.findChildViewById(rootView, id);
      if (ivSortname == null) {
        break missingId;
      }

      id = R.id.iv_sortno;
      ImageView ivSortno = ViewBindings.findChildViewById(rootView, id);
      if (ivSortno == null) {
        break missingId;
      }

      id = R.id.iv_sortnum;
      ImageView ivSortnum = ViewBindings.findChildViewById(rootView, id);
      if (ivSortnum == null) {
        break missingId;
      }

      id = R.id.iv_sortuptime;
      ImageView ivSortuptime = ViewBindings.findChildViewById(rootView, id);
      if (ivSortuptime == null) {
        break missingId;
      }

      // Lookups run top to bottom. If both ll_add and tv_zdy were absent, the break here fires
      // first and the message names ll_add only.
      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      // The root is cast rather than found by id, so no id is set for it. A root that is not a
      // LinearLayout throws ClassCastException here, partway through the lookups.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      // The declared type is the androidx.appcompat Toolbar, so the layout must use that class and
      // not android.widget.Toolbar for this assignment to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_good_amout;
      TextView tvGoodAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodAmout == null) {
        break missingId;
      }

      id = R.id.tv_good_avgprice;
      TextView tvGoodAvgprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodAvgprice == null) {
        break missingId;
      }

      id = R.id.tv_good_cprice;
      TextView tvGoodCprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCprice == null) {
        break missingId;
      }

      id = R.id.tv_good_createtime;
      LinearLayout tvGoodCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_good_lastselltime;
      LinearLayout tvGoodLastselltime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodLastselltime == null) {
        break missingId;
      }

      id = R.id.tv_good_no;
      LinearLayout tvGoodNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNo == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      LinearLayout tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_good_supplier;
      TextView tvGoodSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodSupplier == null) {
        break missingId;
      }

      id = R.id.tv_good_tprice;
      TextView tvGoodTprice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTprice == null) {
        break missingId;
      }

      id = R.id.tv_good_unquantity;
      TextView tvGoodUnquantity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodUnquantity == null) {
        break missingId;
      }

      id = R.id.tv_good_uptime;
      LinearLayout tvGoodUptime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodUptime == null) {
        break missingId;
      }

      id = R.id.tv_goodname;
      LinearLayout tvGoodname = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodname == null) {
        break missingId;
      }

      id = R.id.tv_lbms;
      TextView tvLbms = ViewBindings.findChildViewById(rootView, id);
      if (tvLbms == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pl;
      TextView tvPl = ViewBindings.findChildViewById(rootView, id);
      if (tvPl == null) {
        break missingId;
      }

      id = R.id.tv_proper;
      TextView tvProper = ViewBindings.findChildViewById(rootView, id);
      if (tvProper == null) {
        break missingId;
      }

      id = R.id.tv_textchange;
      TextView tvTextchange = ViewBindings.findChildViewById(rootView, id);
      if (tvTextchange == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_zdy;
      TextView tvZdy = ViewBindings.findChildViewById(rootView, id);
      if (tvZdy == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbours share
      // a type, so a swap would still compile but fill the wrong fields. The first argument and
      // llRoot are the same root object.
      return new FragmentGoodshdBinding((LinearLayout) rootView, etGoods, ivSaomiao,
          ivSortcreatetime, ivSortlastselltime, ivSortname, ivSortno, ivSortnum, ivSortuptime,
          llAdd, llAmount, llBack, llMore, llNum, llRoot, llSearch, llTitle, llTotal, rlView,
          swLayout, toolbar, tvAmount, tvCenter, tvGoodAmout, tvGoodAvgprice, tvGoodCprice,
          tvGoodCreatetime, tvGoodLastselltime, tvGoodNo, tvGoodNum, tvGoodSupplier, tvGoodTprice,
          tvGoodUnquantity, tvGoodUptime, tvGoodname, tvLbms, tvNum, tvPl, tvProper, tvTextchange,
          tvType, tvZdy);
    }
    // getResourceName gives the package:type/entry form, for example cn.dradafen.www:id/tv_zdy, so the
    // message names the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not made to handle it, and it
    // propagates from wherever the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
