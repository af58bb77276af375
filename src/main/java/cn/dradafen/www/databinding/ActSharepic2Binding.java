/*
 * Holds typed references to the views of the act_sharepic2 layout that bind looks up, so callers
 * reach them as final fields instead of making repeated findViewById calls. Control enters through
 * either inflate overload or straight through bind. inflate builds the view tree from
 * R.layout.act_sharepic2, optionally adds it to a parent, and hands the root to bind. bind looks
 * up each id in a fixed order and stops at the first absent one, reporting its resource name.
 * Otherwise it passes every found view to the private constructor, which only stores them in
 * fields that are final and set once.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * class is final and its constructor private, so the static inflate and bind methods are the only
 * way to obtain an instance.
 */
public final class ActSharepic2Binding implements ViewBinding {
  /**
   * The inflated layout's top-level view. bind casts the view it is given to LinearLayout when
   * calling the constructor, so a layout whose root is any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under the matching id. bind refuses to build an
   * instance when any lookup returns null, so none of these is ever null in a constructed binding,
   * which the NonNull annotations state to callers.
   */
  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivErcode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShow;

  /**
   * ivShow0, ivShow1 and ivShow2 sit beside llPic0 to llPic2 and tvText0 to tvText2 as separately
   * numbered fields. bind looks up each one on its own, so every numbered view must exist in the
   * layout or binding fails.
   */
  @NonNull
  public final ImageView ivShow0;

  @NonNull
  public final ImageView ivShow1;

  @NonNull
  public final ImageView ivShow2;

  @NonNull
  public final ImageView ivShowGoodsPic;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llErcode;

  @NonNull
  public final LinearLayout llInteger;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final LinearLayout llPic0;

  @NonNull
  public final LinearLayout llPic1;

  @NonNull
  public final LinearLayout llPic2;

  /**
   * Typed as TextView, unlike the LinearLayout fields around it, matching the type bind assigns
   * from the ll_qh lookup. Changing that element's class in the layout means changing this field,
   * the constructor parameter and the local in bind together.
   */
  @NonNull
  public final TextView llQh;

  @NonNull
  public final LinearLayout llRecede;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llUpowing;

  @NonNull
  public final LinearLayout llZk;

  /**
   * A framework ScrollView. The element under sv_view must be one, or the assignment of the lookup
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView svView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must declare
   * the appcompat class for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountadd;

  @NonNull
  public final TextView tvAmountrecede;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvCustomername;

  @NonNull
  public final TextView tvErcode;

  @NonNull
  public final TextView tvIntegeramount;

  @NonNull
  public final TextView tvInterger;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvOrdertext;

  @NonNull
  public final TextView tvOwing;

  @NonNull
  public final TextView tvOwingall;

  @NonNull
  public final TextView tvPayamount;

  @NonNull
  public final TextView tvPrinttime;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityadd;

  @NonNull
  public final TextView tvQuantityrecede;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRebateamount;

  @NonNull
  public final TextView tvRemark;

  /**
   * tvSave and tvSavepic are ImageViews, as the lookups in bind assign them, even though the
   * TextView fields around them share their prefix. A layout that declares them as TextViews would
   * fail in bind with a ClassCastException.
   */
  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final ImageView tvSavepic;

  @NonNull
  public final TextView tvSellusername;

  @NonNull
  public final TextView tvShopinfo;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvShopremark;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvSmallamount;

  @NonNull
  public final TextView tvText0;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpowing;

  @NonNull
  public final TextView tvUsername;

  /**
   * The view fields are typed only as View, so any widget class under view_1, view_2, view_4 or
   * view_5 binds without a cast failure. Callers get only View methods on them unless they cast
   * themselves.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Only bind calls this, and only after every lookup has succeeded. It does no checking of its
   * own and just stores each argument in the field of the same name. The parameter order must
   * match the argument order at the call in bind exactly, because many parameters share a type,
   * and a swap would still compile but put the wrong view into a field.
   */
  private ActSharepic2Binding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull ImageView ivBack, @NonNull ImageView ivErcode, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShow, @NonNull ImageView ivShow0, @NonNull ImageView ivShow1,
      @NonNull ImageView ivShow2, @NonNull ImageView ivShowGoodsPic, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llErcode, @NonNull LinearLayout llInteger,
      @NonNull LinearLayout llPic, @NonNull LinearLayout llPic0, @NonNull LinearLayout llPic1,
      @NonNull LinearLayout llPic2, @NonNull TextView llQh, @NonNull LinearLayout llRecede,
      @NonNull LinearLayout llRight, @NonNull LinearLayout llUpowing, @NonNull LinearLayout llZk,
      @NonNull ScrollView svView, @NonNull Toolbar toolbar, @NonNull TextView tvActamount,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvAmountadd,
      @NonNull TextView tvAmountrecede, @NonNull TextView tvCenter, @NonNull TextView tvCname,
      @NonNull TextView tvCustomername, @NonNull TextView tvErcode, @NonNull TextView tvIntegeramount,
      @NonNull TextView tvInterger, @NonNull TextView tvOrderno, @NonNull TextView tvOrdertext,
      @NonNull TextView tvOwing, @NonNull TextView tvOwingall, @NonNull TextView tvPayamount,
      @NonNull TextView tvPrinttime, @NonNull TextView tvQuantity, @NonNull TextView tvQuantityadd,
      @NonNull TextView tvQuantityrecede, @NonNull TextView tvRebate, @NonNull TextView tvRebateamount,
      @NonNull TextView tvRemark, @NonNull ImageView tvSave, @NonNull ImageView tvSavepic,
      @NonNull TextView tvSellusername, @NonNull TextView tvShopinfo, @NonNull TextView tvShopname,
      @NonNull TextView tvShopremark, @NonNull TextView tvSmall, @NonNull TextView tvSmallamount,
      @NonNull TextView tvText0, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvTime, @NonNull TextView tvUpowing, @NonNull TextView tvUsername,
      @NonNull View view1, @NonNull View view2, @NonNull View view4, @NonNull View view5) {
    // Assignments follow the parameter list. Every field is final, so this is the only place any
    // of them is set.
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.ivErcode = ivErcode;
    this.ivLogo = ivLogo;
    this.ivShow = ivShow;
    this.ivShow0 = ivShow0;
    this.ivShow1 = ivShow1;
    this.ivShow2 = ivShow2;
    this.ivShowGoodsPic = ivShowGoodsPic;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llErcode = llErcode;
    this.llInteger = llInteger;
    this.llPic = llPic;
    this.llPic0 = llPic0;
    this.llPic1 = llPic1;
    this.llPic2 = llPic2;
    this.llQh = llQh;
    this.llRecede = llRecede;
    this.llRight = llRight;
    this.llUpowing = llUpowing;
    this.llZk = llZk;
    this.svView = svView;
    this.toolbar = toolbar;
    this.tvActamount = tvActamount;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvAmountadd = tvAmountadd;
    this.tvAmountrecede = tvAmountrecede;
    this.tvCenter = tvCenter;
    this.tvCname = tvCname;
    this.tvCustomername = tvCustomername;
    this.tvErcode = tvErcode;
    this.tvIntegeramount = tvIntegeramount;
    this.tvInterger = tvInterger;
    this.tvOrderno = tvOrderno;
    this.tvOrdertext = tvOrdertext;
    this.tvOwing = tvOwing;
    this.tvOwingall = tvOwingall;
    this.tvPayamount = tvPayamount;
    this.tvPrinttime = tvPrinttime;
    this.tvQuantity = tvQuantity;
    this.tvQuantityadd = tvQuantityadd;
    this.tvQuantityrecede = tvQuantityrecede;
    this.tvRebate = tvRebate;
    this.tvRebateamount = tvRebateamount;
    this.tvRemark = tvRemark;
    this.tvSave = tvSave;
    this.tvSavepic = tvSavepic;
    this.tvSellusername = tvSellusername;
    this.tvShopinfo = tvShopinfo;
    this.tvShopname = tvShopname;
    this.tvShopremark = tvShopremark;
    this.tvSmall = tvSmall;
    this.tvSmallamount = tvSmallamount;
    this.tvText0 = tvText0;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTime = tvTime;
    this.tvUpowing = tvUpowing;
    this.tvUsername = tvUsername;
    this.view1 = view1;
    this.view2 = view2;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Returns the same LinearLayout instance on every call. The covariant return type lets callers
   * use it as a LinearLayout without casting, while still satisfying ViewBinding's View-typed
   * getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * does not generate layout parameters for the root from the XML, so the caller decides later
   * where the root goes and under which parameters.
   */
  @NonNull
  public static ActSharepic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static ActSharepic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. parent is still
    // passed so the root gets layout parameters generated for that parent. inflate then returns
    // the layout's own root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.act_sharepic2, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's top view. With
    // attachToRoot true, LayoutInflater would return parent, so bind would search the wrong tree
    // and try to cast parent to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw, so inflate never returns a partial binding. If
    // attachToParent was true, root has already been added to parent by the time that exception
    // propagates.
    return bind(root);
  }

  /**
   * Works on any view tree already built from this layout, not only one made by inflate. rootView
   * itself must be a LinearLayout, because the constructor call casts it, and every id below must
   * be found under it.
   */
  @NonNull
  public static ActSharepic2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block turns the first failed lookup into a jump past the return statement. Code
    // after the block runs only when some view was not found, and at that point id still holds
    // that view's id.
    missingId: {
      id = R.id.btn_share;
      // findChildViewById searches below rootView for the id, and the result is cast to the
      // declared local type at this assignment. So a view of another class under btn_share throws
      // ClassCastException rather than being reported as missing.
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_ercode;
      ImageView ivErcode = ViewBindings.findChildViewById(rootView, id);
      if (ivErcode == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.iv_show0;
      ImageView ivShow0 = ViewBindings.findChildViewById(rootView, id);
      if (ivShow0 == null) {
        break missingId;
      }

      id = R.id.iv_show1;
      ImageView ivShow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShow1 == null) {
        break missingId;
      }

      id = R.id.iv_show2;
      ImageView ivShow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivShow2 == null) {
        break missingId;
      }

      id = R.id.iv_show_goods_pic;
      ImageView ivShowGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivShowGoodsPic == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_ercode;
      LinearLayout llErcode = ViewBindings.findChildViewById(rootView, id);
      if (llErcode == null) {
        break missingId;
      }

      id = R.id.ll_integer;
      LinearLayout llInteger = ViewBindings.findChildViewById(rootView, id);
      if (llInteger == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.ll_pic0;
      LinearLayout llPic0 = ViewBindings.findChildViewById(rootView, id);
      if (llPic0 == null) {
        break missingId;
      }

      id = R.id.ll_pic1;
      LinearLayout llPic1 = ViewBindings.findChildViewById(rootView, id);
      if (llPic1 == null) {
        break missingId;
      }

      id = R.id.ll_pic2;
      LinearLayout llPic2 = ViewBindings.findChildViewById(rootView, id);
      if (llPic2 == null) {
        break missingId;
      }

      id = R.id.ll_qh;
      // The lookup result is held as a TextView here, which is why the field and constructor
      // parameter for ll_qh carry that type rather than LinearLayout.
      TextView llQh = ViewBindings.findChildViewById(rootView, id);
      if (llQh == null) {
        break missingId;
      }

      id = R.id.ll_recede;
      LinearLayout llRecede = ViewBindings.findChildViewById(rootView, id);
      if (llRecede == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_upowing;
      LinearLayout llUpowing = ViewBindings.findChildViewById(rootView, id);
      if (llUpowing == null) {
        break missingId;
      }

      id = R.id.ll_zk;
      LinearLayout llZk = ViewBindings.findChildViewById(rootView, id);
      if (llZk == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup infers the appcompat Toolbar type from this local, so the check happens
      // at this assignment even though no explicit cast is written.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amountadd;
      TextView tvAmountadd = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountadd == null) {
        break missingId;
      }

      id = R.id.tv_amountrecede;
      TextView tvAmountrecede = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountrecede == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_cname;
      TextView tvCname = ViewBindings.findChildViewById(rootView, id);
      if (tvCname == null) {
        break missingId;
      }

      id = R.id.tv_customername;
      TextView tvCustomername = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomername == null) {
        break missingId;
      }

      id = R.id.tv_ercode;
      TextView tvErcode = ViewBindings.findChildViewById(rootView, id);
      if (tvErcode == null) {
        break missingId;
      }

      id = R.id.tv_integeramount;
      TextView tvIntegeramount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegeramount == null) {
        break missingId;
      }

      id = R.id.tv_interger;
      TextView tvInterger = ViewBindings.findChildViewById(rootView, id);
      if (tvInterger == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_ordertext;
      TextView tvOrdertext = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertext == null) {
        break missingId;
      }

      id = R.id.tv_owing;
      TextView tvOwing = ViewBindings.findChildViewById(rootView, id);
      if (tvOwing == null) {
        break missingId;
      }

      id = R.id.tv_owingall;
      TextView tvOwingall = ViewBindings.findChildViewById(rootView, id);
      if (tvOwingall == null) {
        break missingId;
      }

      id = R.id.tv_payamount;
      TextView tvPayamount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayamount == null) {
        break missingId;
      }

      id = R.id.tv_printtime;
      TextView tvPrinttime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinttime == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantityadd;
      TextView tvQuantityadd = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityadd == null) {
        break missingId;
      }

      id = R.id.tv_quantityrecede;
      TextView tvQuantityrecede = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityrecede == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_rebateamount;
      TextView tvRebateamount = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateamount == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // Like the other lookups, this line infers its type from the local declaration, so ImageView
      // is what the layout must provide under tv_save and tv_savepic.
      ImageView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_savepic;
      ImageView tvSavepic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavepic == null) {
        break missingId;
      }

      id = R.id.tv_sellusername;
      TextView tvSellusername = ViewBindings.findChildViewById(rootView, id);
      if (tvSellusername == null) {
        break missingId;
      }

      id = R.id.tv_shopinfo;
      TextView tvShopinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopinfo == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      id = R.id.tv_shopremark;
      TextView tvShopremark = ViewBindings.findChildViewById(rootView, id);
      if (tvShopremark == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_smallamount;
      TextView tvSmallamount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallamount == null) {
        break missingId;
      }

      id = R.id.tv_text0;
      TextView tvText0 = ViewBindings.findChildViewById(rootView, id);
      if (tvText0 == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_upowing;
      TextView tvUpowing = ViewBindings.findChildViewById(rootView, id);
      if (tvUpowing == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first null. For example, when both
      // view_2 and view_4 are absent, only view_2 is named in the exception, and fixing it reveals
      // view_4 on the next run.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The cast of rootView happens here, so a
      // root that is not a LinearLayout is detected only after every child view has been found.
      return new ActSharepic2Binding((LinearLayout) rootView, btnShare, ivBack, ivErcode, ivLogo,
          ivShow, ivShow0, ivShow1, ivShow2, ivShowGoodsPic, llBottom, llDetail, llErcode,
          llInteger, llPic, llPic0, llPic1, llPic2, llQh, llRecede, llRight, llUpowing, llZk,
          svView, toolbar, tvActamount, tvAddress, tvAmount, tvAmountadd, tvAmountrecede, tvCenter,
          tvCname, tvCustomername, tvErcode, tvIntegeramount, tvInterger, tvOrderno, tvOrdertext,
          tvOwing, tvOwingall, tvPayamount, tvPrinttime, tvQuantity, tvQuantityadd,
          tvQuantityrecede, tvRebate, tvRebateamount, tvRemark, tvSave, tvSavepic, tvSellusername,
          tvShopinfo, tvShopname, tvShopremark, tvSmall, tvSmallamount, tvText0, tvText1, tvText2,
          tvTime, tvUpowing, tvUsername, view1, view2, view4, view5);
    }
    // getResourceName turns the integer id into its full package:id/entry name, for example ending
    // in id/iv_back when iv_back was the first lookup to fail. If id does not refer to a valid
    // resource in rootView's resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the resource name from the line
    // above. Callers that want to catch a binding failure must therefore catch that type; no
    // layout-specific exception exists here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
