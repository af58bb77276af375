/*
 * Binds the act_cusany layout, whose root is a LinearLayout, to 34 typed child views: four card
 * layouts, four image views, a line chart, the ll_back image, the ll_time layout, a toolbar and 22
 * text views. inflate builds the view tree and hands it to bind. bind resolves each child by id,
 * one at a time, in alphabetical order of the id names, and returns a binding only when every
 * lookup succeeds. A single absent id aborts the whole bind with an exception naming it, so once
 * an instance exists none of its public fields is null.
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

public final class ActCusanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four card_ layouts are resolved first in bind. Each is typed LinearLayout, so if any of
   * these ids is given to a view of another class, bind fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final LinearLayout cardItemPrice;

  @NonNull
  public final LinearLayout cardLinkRate;

  @NonNull
  public final LinearLayout cardNewMember;

  @NonNull
  public final LinearLayout cardUnitPrice;

  /**
   * The four iv_ image views follow the cards in bind and use the same item_price, link_rate,
   * new_member, unit_price order.
   */
  @NonNull
  public final ImageView ivItemPrice;

  @NonNull
  public final ImageView ivLinkRate;

  @NonNull
  public final ImageView ivNewMember;

  @NonNull
  public final ImageView ivUnitPrice;

  /**
   * A LineChart from the MPAndroidChart library. bind casts the view found under line_chart to it,
   * so that id must sit on a LineChart or a subclass.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Declared as an ImageView, so only ImageView members are reachable through this field.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvActiveRate through tvWeek are 22 TextViews, each resolved by its own id in bind; none of
   * them is optional.
   */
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

  /**
   * tvToday, tvToday2 and tvToday3 are three separate views with ids tv_today, tv_today2 and
   * tv_today3, and bind checks each one independently.
   */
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
   * Takes the root plus 34 views by position. Long runs of parameters share a type, so swapping
   * two TextView arguments here or in bind still compiles but stores views under the wrong fields.
   */
  private ActCusanyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardItemPrice,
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
      @NonNull TextView tvToday3, @NonNull TextView tvUnitPrice, @NonNull TextView tvUnitPriceGrowth,
      @NonNull TextView tvWeek) {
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
    // Narrows the ViewBinding return type to LinearLayout, so callers get the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ActCusanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root's own layout_ attributes are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCusanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added afterwards with
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_cusany, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required id. A layout edit that drops one of
    // these views therefore fails here at inflation rather than later, when the field is used.
    return bind(root);
  }

  @NonNull
  public static ActCusanyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can report which lookup failed.
    int id;
    // Each failed lookup breaks out of this block and skips its return. Since the block ends with
    // that return, the code after it runs only on a break.
    missingId: {
      id = R.id.card_item_price;
      // The generic result is cast on assignment. A view found under this id but not a
      // LinearLayout throws ClassCastException here instead of taking the null branch.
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

      // ll_back is checked between line_chart and ll_time, matching alphabetical id order. That
      // order also decides which id gets reported when several are missing.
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

      // Example trace: if tv_more is the only absent id, the 21 lookups before it succeed and id
      // becomes R.id.tv_more. The break then skips the remaining 12 lookups and the return, and
      // the exception names tv_more.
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

      // Last lookup; control can reach the return below only after tv_week is found.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter list exactly. The root cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActCusanyBinding((LinearLayout) rootView, cardItemPrice, cardLinkRate,
          cardNewMember, cardUnitPrice, ivItemPrice, ivLinkRate, ivNewMember, ivUnitPrice, lineChart,
          llBack, llTime, toolbar, tvActiveRate, tvCenter, tvDay, tvDaytime, tvItemPrice,
          tvItemPriceGrowth, tvLinkRate, tvLinkRateGrowth, tvMonth, tvMore, tvNewMember,
          tvNewMemberRate, tvRecharge, tvRechargeText, tvRechargeTimes, tvRechargeTimesText, tvToday,
          tvToday2, tvToday3, tvUnitPrice, tvUnitPriceGrowth, tvWeek);
    }
    // getResourceName gives the full package:type/entry name of the failed id, and the error is
    // thrown as a NullPointerException. Only the first missing view is ever named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
