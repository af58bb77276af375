/*
 * Binds the fragment_buy_orderhd layout, whose 28 fields comprise 15 TextViews, 7 LinearLayouts, 2
 * ImageViews, a RelativeLayout, a RecyclerView, a SwipeRefreshLayout and a Toolbar. Both inflate
 * overloads finish in bind, which looks up 27 children one at a time in field order. On the first
 * miss it throws NullPointerException carrying that view's resource name. llRoot is handled
 * differently: it is the root view itself, cast rather than searched, so it is the same object as
 * rootView and can never cause a missing-view error.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class FragmentBuyOrderhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cetText is declared as a TextView, not an EditText, so only TextView members are reachable
   * through it.
   */
  @NonNull
  public final TextView cetText;

  @NonNull
  public final LinearLayout ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Same object as rootView. bind sets it by a cast instead of a lookup, so calls through either
   * field act on one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llStay;

  @NonNull
  public final RelativeLayout rlGood;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCustmer;

  /**
   * tvCustmer and tvCustmer1 are distinct views with separate ids, and bind requires both.
   */
  @NonNull
  public final TextView tvCustmer1;

  @NonNull
  public final TextView tvDay;

  /**
   * tvDel and ivDel are separate required views, one a TextView and one an ImageView.
   */
  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOrdernoBuy;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnfinishquantity;

  @NonNull
  public final TextView tvZdy;

  /**
   * Parameter order must match the call at the end of bind. Swapping two adjacent TextView
   * arguments would still compile but would bind views to the wrong fields.
   */
  private FragmentBuyOrderhdBinding(@NonNull LinearLayout rootView, @NonNull TextView cetText,
      @NonNull LinearLayout ivAdd, @NonNull ImageView ivDel, @NonNull LinearLayout ivSearch,
      @NonNull LinearLayout llAdd, @NonNull ImageView llBack, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSearch, @NonNull LinearLayout llStay,
      @NonNull RelativeLayout rlGood, @NonNull RecyclerView rlView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvActamount, @NonNull TextView tvCenter, @NonNull TextView tvCustmer,
      @NonNull TextView tvCustmer1, @NonNull TextView tvDay, @NonNull TextView tvDel,
      @NonNull TextView tvLeft, @NonNull TextView tvOrdernoBuy, @NonNull TextView tvQuantity,
      @NonNull TextView tvRight, @NonNull TextView tvShop, @NonNull TextView tvState,
      @NonNull TextView tvUnfinishquantity, @NonNull TextView tvZdy) {
    this.rootView = rootView;
    this.cetText = cetText;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.ivSearch = ivSearch;
    this.llAdd = llAdd;
    this.llBack = llBack;
    this.llOrder = llOrder;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llStay = llStay;
    this.rlGood = rlGood;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvActamount = tvActamount;
    this.tvCenter = tvCenter;
    this.tvCustmer = tvCustmer;
    this.tvCustmer1 = tvCustmer1;
    this.tvDay = tvDay;
    this.tvDel = tvDel;
    this.tvLeft = tvLeft;
    this.tvOrdernoBuy = tvOrdernoBuy;
    this.tvQuantity = tvQuantity;
    this.tvRight = tvRight;
    this.tvShop = tvShop;
    this.tvState = tvState;
    this.tvUnfinishquantity = tvUnfinishquantity;
    this.tvZdy = tvZdy;
  }

  /**
   * Returns the same LinearLayout that is also held in llRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyOrderhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyOrderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the inflated root. Attaching, when
    // asked, is the addView just below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_buy_orderhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyOrderhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, at a break, it names the failed view. With 27
    // lookups in sequence only the first missing one is reported per call, so several missing
    // views surface one run at a time.
    missingId: {
      id = R.id.cet_text;
      TextView cetText = ViewBindings.findChildViewById(rootView, id);
      if (cetText == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // The found view is cast to the field type on assignment, so a view with this id that is not
      // a LinearLayout throws ClassCastException here.
      LinearLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_search;
      LinearLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // The root becomes llRoot directly, with no lookup or null check. A root that is not a
      // LinearLayout throws ClassCastException here, before any later lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_stay;
      LinearLayout llStay = ViewBindings.findChildViewById(rootView, id);
      if (llStay == null) {
        break missingId;
      }

      id = R.id.rl_good;
      RelativeLayout rlGood = ViewBindings.findChildViewById(rootView, id);
      if (rlGood == null) {
        break missingId;
      }

      id = R.id.rl_view;
      // rlView and swLayout are found independently; bind does not check how the two views are
      // nested.
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is found like any other child; bind does not install it as an action bar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_custmer;
      TextView tvCustmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustmer == null) {
        break missingId;
      }

      id = R.id.tv_custmer1;
      TextView tvCustmer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCustmer1 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_orderno_buy;
      TextView tvOrdernoBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernoBuy == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_unfinishquantity;
      TextView tvUnfinishquantity = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfinishquantity == null) {
        break missingId;
      }

      id = R.id.tv_zdy;
      TextView tvZdy = ViewBindings.findChildViewById(rootView, id);
      if (tvZdy == null) {
        break missingId;
      }

      // Runs only after all 27 lookups succeed. rootView is cast again here and passed alongside
      // llRoot, so the constructor receives the same view twice.
      return new FragmentBuyOrderhdBinding((LinearLayout) rootView, cetText, ivAdd, ivDel, ivSearch,
          llAdd, llBack, llOrder, llRoot, llSearch, llStay, rlGood, rlView, swLayout, toolbar,
          tvActamount, tvCenter, tvCustmer, tvCustmer1, tvDay, tvDel, tvLeft, tvOrdernoBuy,
          tvQuantity, tvRight, tvShop, tvState, tvUnfinishquantity, tvZdy);
    }
    // Reached only through a break. For example, if every view through tv_day is present but
    // tv_del is missing, id equals R.id.tv_del and the message is "Missing required view with ID:
    // " followed by the package:id/tv_del resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
