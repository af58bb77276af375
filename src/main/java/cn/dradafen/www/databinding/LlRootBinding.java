/*
 * Inflates or wraps the ll_root layout and holds typed references to forty of its descendant views
 * plus the root, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up every id in one fixed order and constructs the object only after all
 * are found, so a built binding never holds a null field. The first missing id ends the search and
 * is reported by a NullPointerException. The root must be a LinearLayoutInScrollView, because bind
 * casts it to that type.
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
import cn.dradafen.www.widget.listview.LinearLayoutInScrollView;

/**
 * All fields are final and are set once by the private constructor, which only bind calls, so a
 * binding reflects the view tree as it stood when bind ran.
 */
public final class LlRootBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutInScrollView.
   */
  @NonNull
  private final LinearLayoutInScrollView rootView;

  @NonNull
  public final LinearLayout llAct;

  @NonNull
  public final LinearLayout llAct1;

  /**
   * Shares the root's custom type; the layout's ll_add_money view must be a
   * LinearLayoutInScrollView or a subclass of it.
   */
  @NonNull
  public final LinearLayoutInScrollView llAddMoney;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llCreator;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llGainamount;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llMoling;

  @NonNull
  public final LinearLayout llOrno;

  @NonNull
  public final LinearLayout llPand;

  @NonNull
  public final LinearLayout llPayall;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llZhe;

  /**
   * Also a LinearLayoutInScrollView, so the layout's llinls_des view has the same type requirement
   * as ll_add_money.
   */
  @NonNull
  public final LinearLayoutInScrollView llinlsDes;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesAmount;

  @NonNull
  public final TextView tvDesRefresh;

  @NonNull
  public final TextView tvGainamount;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralamount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrno;

  /**
   * Despite the tv prefix this field is an ImageView, so the layout's tv_over view must be an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView tvOver;

  @NonNull
  public final TextView tvOwing;

  @NonNull
  public final TextView tvPayall;

  @NonNull
  public final TextView tvPayall1;

  @NonNull
  public final TextView tvPayamount;

  @NonNull
  public final TextView tvRabate;

  @NonNull
  public final TextView tvReceAmount;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShowname;

  @NonNull
  public final TextView tvSmallamount;

  @NonNull
  public final TextView tvSmallamountOnclick;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as plain View, so a widget of any kind carrying the id v_orno satisfies bind.
   */
  @NonNull
  public final View vOrno;

  /**
   * Private, so instances come only from bind or the inflate methods that call it. The argument
   * order matches the call at the end of bind, and bind checks every argument for null before
   * calling.
   */
  private LlRootBinding(@NonNull LinearLayoutInScrollView rootView, @NonNull LinearLayout llAct,
      @NonNull LinearLayout llAct1, @NonNull LinearLayoutInScrollView llAddMoney,
      @NonNull LinearLayout llCoupons, @NonNull LinearLayout llCreator, @NonNull LinearLayout llDes,
      @NonNull LinearLayout llGainamount, @NonNull LinearLayout llIntegral,
      @NonNull LinearLayout llMoling, @NonNull LinearLayout llOrno, @NonNull LinearLayout llPand,
      @NonNull LinearLayout llPayall, @NonNull LinearLayout llState, @NonNull LinearLayout llZhe,
      @NonNull LinearLayoutInScrollView llinlsDes, @NonNull TextView tvActamount,
      @NonNull TextView tvCoupons, @NonNull TextView tvCreator, @NonNull TextView tvDate,
      @NonNull TextView tvDesAmount, @NonNull TextView tvDesRefresh,
      @NonNull TextView tvGainamount, @NonNull TextView tvId, @NonNull TextView tvIntegral,
      @NonNull TextView tvIntegralamount, @NonNull TextView tvName, @NonNull TextView tvOrno,
      @NonNull ImageView tvOver, @NonNull TextView tvOwing, @NonNull TextView tvPayall,
      @NonNull TextView tvPayall1, @NonNull TextView tvPayamount, @NonNull TextView tvRabate,
      @NonNull TextView tvReceAmount, @NonNull TextView tvShop, @NonNull TextView tvShowname,
      @NonNull TextView tvSmallamount, @NonNull TextView tvSmallamountOnclick,
      @NonNull TextView tvState, @NonNull View vOrno) {
    // Plain reference assignments: each field is the same object that sits in the view tree, so
    // changes made through a field show on screen.
    this.rootView = rootView;
    this.llAct = llAct;
    this.llAct1 = llAct1;
    this.llAddMoney = llAddMoney;
    this.llCoupons = llCoupons;
    this.llCreator = llCreator;
    this.llDes = llDes;
    this.llGainamount = llGainamount;
    this.llIntegral = llIntegral;
    this.llMoling = llMoling;
    this.llOrno = llOrno;
    this.llPand = llPand;
    this.llPayall = llPayall;
    this.llState = llState;
    this.llZhe = llZhe;
    this.llinlsDes = llinlsDes;
    this.tvActamount = tvActamount;
    this.tvCoupons = tvCoupons;
    this.tvCreator = tvCreator;
    this.tvDate = tvDate;
    this.tvDesAmount = tvDesAmount;
    this.tvDesRefresh = tvDesRefresh;
    this.tvGainamount = tvGainamount;
    this.tvId = tvId;
    this.tvIntegral = tvIntegral;
    this.tvIntegralamount = tvIntegralamount;
    this.tvName = tvName;
    this.tvOrno = tvOrno;
    this.tvOver = tvOver;
    this.tvOwing = tvOwing;
    this.tvPayall = tvPayall;
    this.tvPayall1 = tvPayall1;
    this.tvPayamount = tvPayamount;
    this.tvRabate = tvRabate;
    this.tvReceAmount = tvReceAmount;
    this.tvShop = tvShop;
    this.tvShowname = tvShowname;
    this.tvSmallamount = tvSmallamount;
    this.tvSmallamountOnclick = tvSmallamountOnclick;
    this.tvState = tvState;
    this.vOrno = vOrno;
  }

  /**
   * Returns the layout's outermost view, the one passed to bind. After inflate(inflater) it has no
   * parent until the caller adds it to a container.
   */
  @Override
  @NonNull
  public LinearLayoutInScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container,
   * and the caller must add getRoot() to one itself.
   */
  @NonNull
  public static LlRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; attaching by hand afterwards means bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.ll_root, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // that ask to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the inflated tree is already inside parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts any view but succeeds only for a LinearLayoutInScrollView that contains every required
   * id. It wraps the views without changing them, so calling it twice on one tree gives two
   * bindings over the same views.
   */
  @NonNull
  public static LlRootBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw. id is assigned before every lookup, so it is always definitely assigned there and
    // names the lookup that failed.
    missingId: {
      // The checks run in this order and stop at the first null. If both ll_moling and tv_state
      // are absent, only ll_moling is reported, because it is checked earlier.
      id = R.id.ll_act;
      LinearLayout llAct = ViewBindings.findChildViewById(rootView, id);
      if (llAct == null) {
        break missingId;
      }

      id = R.id.ll_act1;
      LinearLayout llAct1 = ViewBindings.findChildViewById(rootView, id);
      if (llAct1 == null) {
        break missingId;
      }

      id = R.id.ll_add_money;
      // Assigning the generic result to a LinearLayoutInScrollView inserts a cast, so a view of
      // another type under ll_add_money throws ClassCastException here instead of reaching the
      // null check.
      LinearLayoutInScrollView llAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (llAddMoney == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_creator;
      LinearLayout llCreator = ViewBindings.findChildViewById(rootView, id);
      if (llCreator == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.ll_gainamount;
      LinearLayout llGainamount = ViewBindings.findChildViewById(rootView, id);
      if (llGainamount == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_moling;
      LinearLayout llMoling = ViewBindings.findChildViewById(rootView, id);
      if (llMoling == null) {
        break missingId;
      }

      id = R.id.ll_orno;
      LinearLayout llOrno = ViewBindings.findChildViewById(rootView, id);
      if (llOrno == null) {
        break missingId;
      }

      id = R.id.ll_pand;
      LinearLayout llPand = ViewBindings.findChildViewById(rootView, id);
      if (llPand == null) {
        break missingId;
      }

      id = R.id.ll_payall;
      LinearLayout llPayall = ViewBindings.findChildViewById(rootView, id);
      if (llPayall == null) {
        break missingId;
      }

      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.ll_zhe;
      LinearLayout llZhe = ViewBindings.findChildViewById(rootView, id);
      if (llZhe == null) {
        break missingId;
      }

      id = R.id.llinls_des;
      LinearLayoutInScrollView llinlsDes = ViewBindings.findChildViewById(rootView, id);
      if (llinlsDes == null) {
        break missingId;
      }

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_coupons;
      TextView tvCoupons = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupons == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des_amount;
      TextView tvDesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAmount == null) {
        break missingId;
      }

      id = R.id.tv_des_refresh;
      TextView tvDesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvDesRefresh == null) {
        break missingId;
      }

      id = R.id.tv_gainamount;
      TextView tvGainamount = ViewBindings.findChildViewById(rootView, id);
      if (tvGainamount == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integralamount;
      TextView tvIntegralamount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralamount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orno;
      TextView tvOrno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrno == null) {
        break missingId;
      }

      id = R.id.tv_over;
      // The ImageView target makes tv_over the one tv_ lookup that fails with a ClassCastException
      // when the layout holds a TextView there.
      ImageView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_owing;
      TextView tvOwing = ViewBindings.findChildViewById(rootView, id);
      if (tvOwing == null) {
        break missingId;
      }

      id = R.id.tv_payall;
      TextView tvPayall = ViewBindings.findChildViewById(rootView, id);
      if (tvPayall == null) {
        break missingId;
      }

      id = R.id.tv_payall1;
      TextView tvPayall1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPayall1 == null) {
        break missingId;
      }

      id = R.id.tv_payamount;
      TextView tvPayamount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayamount == null) {
        break missingId;
      }

      id = R.id.tv_rabate;
      TextView tvRabate = ViewBindings.findChildViewById(rootView, id);
      if (tvRabate == null) {
        break missingId;
      }

      id = R.id.tv_rece_amount;
      TextView tvReceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceAmount == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_showname;
      TextView tvShowname = ViewBindings.findChildViewById(rootView, id);
      if (tvShowname == null) {
        break missingId;
      }

      id = R.id.tv_smallamount;
      TextView tvSmallamount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallamount == null) {
        break missingId;
      }

      id = R.id.tv_smallamount_onclick;
      TextView tvSmallamountOnclick = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallamountOnclick == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_orno;
      // The plain View target accepts any widget, so this check fails only when v_orno is absent.
      View vOrno = ViewBindings.findChildViewById(rootView, id);
      if (vOrno == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeeded. The cast still throws ClassCastException
      // if the layout root is not a LinearLayoutInScrollView, even though every child was found.
      return new LlRootBinding((LinearLayoutInScrollView) rootView, llAct, llAct1, llAddMoney,
          llCoupons, llCreator, llDes, llGainamount, llIntegral, llMoling, llOrno, llPand,
          llPayall, llState, llZhe, llinlsDes, tvActamount, tvCoupons, tvCreator, tvDate,
          tvDesAmount, tvDesRefresh, tvGainamount, tvId, tvIntegral, tvIntegralamount, tvName,
          tvOrno, tvOver, tvOwing, tvPayall, tvPayall1, tvPayamount, tvRabate, tvReceAmount, tvShop,
          tvShowname, tvSmallamount, tvSmallamountOnclick, tvState, vOrno);
    }
    // getResourceName gives package:type/entry, for example "cn.dradafen.www:id/tv_over" when the
    // ImageView lookup fails. The message therefore names the layout id rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and any inflate that called it, so no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
