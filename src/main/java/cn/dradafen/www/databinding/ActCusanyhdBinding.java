/*
 * Holds direct references to the views of the act_cusanyhd layout so callers reach them without
 * repeated ID lookups. A caller either uses inflate, which inflates the layout, optionally adds it
 * to a parent and then binds it, or calls bind on a view that is already inflated; both paths end
 * in bind. bind resolves each required view by ID in a fixed order and throws as soon as one is
 * absent, so an instance exists only when every view was found. The private constructor stores
 * those references in final fields, and getRoot hands back the outer LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Implements ViewBinding, whose contract is getRoot; every field is final and set once, so a
 * binding keeps pointing at the same view objects for its whole life.
 */
public final class ActCusanyhdBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null once bind returns, because bind refuses to
   * build an instance while any lookup came back empty.
   */
  @NonNull
  public final LinearLayout cardItemPrice;

  @NonNull
  public final LinearLayout cardLinkRate;

  @NonNull
  public final LinearLayout cardNewMember;

  @NonNull
  public final LinearLayout cardUnitPrice;

  @NonNull
  public final ImageView ivItemPrice;

  @NonNull
  public final ImageView ivLinkRate;

  @NonNull
  public final ImageView ivNewMember;

  @NonNull
  public final ImageView ivUnitPrice;

  /**
   * Chart widget from the MPAndroidChart library, found by ID like the plain widgets; bind only
   * checks that it exists and is a LineChart, leaving data and styling to the caller.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Despite its prefix this is typed ImageView, so the view with ID ll_back must be an ImageView
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llTime;

  /**
   * This is the androidx.appcompat Toolbar, so the view under R.id.toolbar must be that class or a
   * subclass; a framework android.widget.Toolbar would not pass the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActiveRate;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaytime;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceGrowth;

  @NonNull
  public final TextView tvLinkRate;

  @NonNull
  public final TextView tvLinkRateGrowth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewMember;

  @NonNull
  public final TextView tvNewMemberRate;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeText;

  @NonNull
  public final TextView tvRechargeTimes;

  @NonNull
  public final TextView tvRechargeTimesText;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvToday2;

  @NonNull
  public final TextView tvToday3;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvUnitPriceGrowth;

  @NonNull
  public final TextView tvWeek;

  /**
   * Private so that only bind can create an instance; it checks nothing itself and relies on bind
   * having already rejected absent views. Parameters follow the field order, so adding a view
   * means changing the field list, this signature and the call in bind together.
   */
  private ActCusanyhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardItemPrice,
      @NonNull LinearLayout cardLinkRate, @NonNull LinearLayout cardNewMember,
      @NonNull LinearLayout cardUnitPrice, @NonNull ImageView ivItemPrice,
      @NonNull ImageView ivLinkRate, @NonNull ImageView ivNewMember, @NonNull ImageView ivUnitPrice,
      @NonNull LineChart lineChart, @NonNull ImageView llBack, @NonNull LinearLayout llTime,
      @NonNull Toolbar toolbar, @NonNull TextView tvActiveRate, @NonNull TextView tvCenter,
      @NonNull TextView tvDay, @NonNull TextView tvDaytime, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemPriceGrowth, @NonNull TextView tvLinkRate,
      @NonNull TextView tvLinkRateGrowth, @NonNull TextView tvMonth, @NonNull TextView tvMore,
      @NonNull TextView tvNewMember, @NonNull TextView tvNewMemberRate, @NonNull TextView tvRecharge,
      @NonNull TextView tvRechargeText, @NonNull TextView tvRechargeTimes,
      @NonNull TextView tvRechargeTimesText, @NonNull TextView tvToday, @NonNull TextView tvToday2,
      @NonNull TextView tvToday3, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvUnitPriceGrowth, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.cardItemPrice = cardItemPrice;
    this.cardLinkRate = cardLinkRate;
    this.cardNewMember = cardNewMember;
    this.cardUnitPrice = cardUnitPrice;
    this.ivItemPrice = ivItemPrice;
    this.ivLinkRate = ivLinkRate;
    this.ivNewMember = ivNewMember;
    this.ivUnitPrice = ivUnitPrice;
    this.lineChart = lineChart;
    this.llBack = llBack;
    this.llTime = llTime;
    this.toolbar = toolbar;
    this.tvActiveRate = tvActiveRate;
    this.tvCenter = tvCenter;
    this.tvDay = tvDay;
    this.tvDaytime = tvDaytime;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceGrowth = tvItemPriceGrowth;
    this.tvLinkRate = tvLinkRate;
    this.tvLinkRateGrowth = tvLinkRateGrowth;
    this.tvMonth = tvMonth;
    this.tvMore = tvMore;
    this.tvNewMember = tvNewMember;
    this.tvNewMemberRate = tvNewMemberRate;
    this.tvRecharge = tvRecharge;
    this.tvRechargeText = tvRechargeText;
    this.tvRechargeTimes = tvRechargeTimes;
    this.tvRechargeTimesText = tvRechargeTimesText;
    this.tvToday = tvToday;
    this.tvToday2 = tvToday2;
    this.tvToday3 = tvToday3;
    this.tvUnitPrice = tvUnitPrice;
    this.tvUnitPriceGrowth = tvUnitPriceGrowth;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received as rootView; on the inflate path that is the freshly inflated
    // layout root, never the parent.
    return rootView;
  }

  @NonNull
  public static ActCusanyhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams built from its layout attributes until it is
    // later added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCusanyhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams from the
    // parent while leaving the view detached, so the returned view is the layout root itself
    // rather than parent.
    View root = inflater.inflate(R.layout.act_cusanyhd, parent, false);
    // Attaching is done by hand afterwards; a true attachToParent needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a layout lacking a required ID
    // fails here with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on a view from any source, not just inflate; rootView must be a LinearLayout or the
   * final cast throws ClassCastException, and each lookup searches only the views beneath
   * rootView, not rootView itself.
   */
  @NonNull
  public static ActCusanyhdBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
    // id is assigned before each search, so at a break it still holds the ID that failed; the
    // return at the end of this block is reached only when no check broke out.
    missingId: {
      // Checks run in field order and only the first absent view is reported: if card_item_price
      // exists but card_link_rate does not, the block exits at the second check with id equal to
      // R.id.card_link_rate and later views are never looked up.
      id = R.id.card_item_price;
      // findChildViewById is generic, so its result is cast to the declared type; an ID that
      // exists but names a different widget type throws ClassCastException here instead of taking
      // the missing-view path.
      LinearLayout cardItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardItemPrice == null) {
        break missingId;
      }

      id = R.id.card_link_rate;
      LinearLayout cardLinkRate = ViewBindings.findChildViewById(rootView, id);
      if (cardLinkRate == null) {
        break missingId;
      }

      id = R.id.card_new_member;
      LinearLayout cardNewMember = ViewBindings.findChildViewById(rootView, id);
      if (cardNewMember == null) {
        break missingId;
      }

      id = R.id.card_unit_price;
      LinearLayout cardUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardUnitPrice == null) {
        break missingId;
      }

      id = R.id.iv_item_price;
      ImageView ivItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPrice == null) {
        break missingId;
      }

      id = R.id.iv_link_rate;
      ImageView ivLinkRate = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkRate == null) {
        break missingId;
      }

      id = R.id.iv_new_member;
      ImageView ivNewMember = ViewBindings.findChildViewById(rootView, id);
      if (ivNewMember == null) {
        break missingId;
      }

      id = R.id.iv_unit_price;
      ImageView ivUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitPrice == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_active_rate;
      TextView tvActiveRate = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveRate == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_daytime;
      TextView tvDaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvDaytime == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_price_growth;
      TextView tvItemPriceGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceGrowth == null) {
        break missingId;
      }

      id = R.id.tv_link_rate;
      TextView tvLinkRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkRate == null) {
        break missingId;
      }

      id = R.id.tv_link_rate_growth;
      TextView tvLinkRateGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkRateGrowth == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_new_member;
      TextView tvNewMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMember == null) {
        break missingId;
      }

      id = R.id.tv_new_member_rate;
      TextView tvNewMemberRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMemberRate == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_recharge_text;
      TextView tvRechargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeText == null) {
        break missingId;
      }

      id = R.id.tv_recharge_times;
      TextView tvRechargeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTimes == null) {
        break missingId;
      }

      id = R.id.tv_recharge_times_text;
      TextView tvRechargeTimesText = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTimesText == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today2;
      TextView tvToday2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday2 == null) {
        break missingId;
      }

      id = R.id.tv_today3;
      TextView tvToday3 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday3 == null) {
        break missingId;
      }

      id = R.id.tv_unit_price;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit_price_growth;
      TextView tvUnitPriceGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPriceGrowth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // This cast is checked by no earlier step; it succeeds only when the layout's root element
      // is a LinearLayout.
      return new ActCusanyhdBinding((LinearLayout) rootView, cardItemPrice, cardLinkRate,
          cardNewMember, cardUnitPrice, ivItemPrice, ivLinkRate, ivNewMember, ivUnitPrice,
          lineChart, llBack, llTime, toolbar, tvActiveRate, tvCenter, tvDay, tvDaytime, tvItemPrice,
          tvItemPriceGrowth, tvLinkRate, tvLinkRateGrowth, tvMonth, tvMore, tvNewMember,
          tvNewMemberRate, tvRecharge, tvRechargeText, tvRechargeTimes, tvRechargeTimesText,
          tvToday, tvToday2, tvToday3, tvUnitPrice, tvUnitPriceGrowth, tvWeek);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name of the
    // form package:id/entry, for example ending in id/tv_week when that was the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
