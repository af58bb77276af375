/*
 * Wraps an inflated act_shareclientfeeinfo layout in an object with one final field per child
 * view, fifteen in all, each required. The inflate overloads create the tree and delegate to bind.
 * bind checks the children one by one in declaration order and stops at the first absent one,
 * reporting it by resource name. Only after every lookup succeeds is the root cast to LinearLayout
 * and the instance built, so callers can use any field without a null check.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActShareclientfeeinfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot for the caller to show or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ScrollView svView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalanceamount;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvCurramount;

  @NonNull
  public final TextView tvCusname;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPrinttime;

  @NonNull
  public final TextView tvShopname;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, which passes a non-null value for each view
   * argument.
   */
  private ActShareclientfeeinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnShare,
      @NonNull ImageView ivBack, @NonNull LinearLayout llDetail, @NonNull ScrollView svView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBalanceamount, @NonNull TextView tvCenter,
      @NonNull TextView tvCname, @NonNull TextView tvCurramount, @NonNull TextView tvCusname,
      @NonNull TextView tvInfo, @NonNull TextView tvPrinttime, @NonNull TextView tvShopname,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.llDetail = llDetail;
    this.svView = svView;
    this.toolbar = toolbar;
    this.tvBalanceamount = tvBalanceamount;
    this.tvCenter = tvCenter;
    this.tvCname = tvCname;
    this.tvCurramount = tvCurramount;
    this.tvCusname = tvCusname;
    this.tvInfo = tvInfo;
    this.tvPrinttime = tvPrinttime;
    this.tvShopname = tvShopname;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShareclientfeeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is built without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShareclientfeeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, because attachToRoot is
    // false. Attaching happens separately so that bind always gets the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.act_shareclientfeeinfo, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, because it is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShareclientfeeinfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing required view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the throw below. The order of the lookups decides which id is named when several
    // views are missing.
    missingId: {
      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      // Same pattern as the lookups above: set id first, so that a null result can be reported
      // under this id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_balanceamount;
      TextView tvBalanceamount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceamount == null) {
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

      id = R.id.tv_curramount;
      TextView tvCurramount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurramount == null) {
        break missingId;
      }

      id = R.id.tv_cusname;
      TextView tvCusname = ViewBindings.findChildViewById(rootView, id);
      if (tvCusname == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_printtime;
      TextView tvPrinttime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinttime == null) {
        break missingId;
      }

      id = R.id.tv_shopname;
      TextView tvShopname = ViewBindings.findChildViewById(rootView, id);
      if (tvShopname == null) {
        break missingId;
      }

      // Both tv_time and tv_printtime are separate required lookups; either one missing ends bind
      // with an exception.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast comes only after all fifteen lookups succeed, so a root that is not a
      // LinearLayout passes every check and then fails here with ClassCastException instead of the
      // NullPointerException below.
      return new ActShareclientfeeinfoBinding((LinearLayout) rootView, btnShare, ivBack, llDetail,
          svView, toolbar, tvBalanceamount, tvCenter, tvCname, tvCurramount, tvCusname, tvInfo,
          tvPrinttime, tvShopname, tvTime, tvUsername);
    }
    // For example, if every view up to tv_cusname is present but tv_info is absent, the loop stops
    // there with id set to R.id.tv_info. The exception then names that full resource name, of the
    // form package:id/tv_info, and the lookups for tv_printtime onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
