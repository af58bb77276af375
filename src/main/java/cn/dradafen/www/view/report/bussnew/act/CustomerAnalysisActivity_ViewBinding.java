/*
 * Binds the views under a root view into fields of CustomerAnalysisActivity. These include text
 * and image views for recharge, link rate, unit price, item price and new members, four card
 * layouts and an MPAndroidChart LineChart. Nine views also get debounced click listeners that all
 * call the activity's onViewClicked, and those views are kept in this object so unbind can detach
 * the listeners. The layout must be inflated before construction. unbind clears both the
 * activity's fields and the listeners, and it throws if called twice.
 */
package cn.dradafen.www.view.report.bussnew.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that CustomerAnalysisActivity declares with ButterKnife annotations.
 */
public class CustomerAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to reject a second call.
   */
  private CustomerAnalysisActivity target;

  /**
   * Only the nine views with click listeners are kept here, so unbind can clear their listeners;
   * the display-only views are reached only through the activity's own fields.
   */
  private View llBackView;
  private View tvMoreView;
  private View tvDaytimeView;
  private View tvDayView;
  private View tvWeekView;
  private View tvMonthView;
  private View tvTodayView;
  private View tvToday2View;
  private View tvToday3View;

  public CustomerAnalysisActivity_ViewBinding(CustomerAnalysisActivity target) {
    // Searches from the window's decor view, which only contains the screen's ids after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerAnalysisActivity_ViewBinding(final CustomerAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description in the message, and castView
    // throws the same kind of exception if the view under ll_back is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The anonymous listener captures the final target parameter, not this.target. Nulling the
    // field alone would not stop it from calling the activity, so unbind also removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field is tv_daytime, named in a different style from its neighbours; the
    // description string repeats that exact name so an error points at the right field.
    view = Utils.findRequiredView(source, R.id.tv_daytime, "field 'tv_daytime' and method 'onViewClicked'");
    target.tv_daytime = Utils.castView(view, R.id.tv_daytime, "field 'tv_daytime'", TextView.class);
    tvDaytimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the toolbar, each view is bound as a field with a type check and no listener. A
    // layout that swaps one of these TextViews or ImageViews for another type fails here.
    target.tvRechargeText = Utils.findRequiredViewAsType(source, R.id.tv_recharge_text, "field 'tvRechargeText'", TextView.class);
    target.tvRechargeTimesText = Utils.findRequiredViewAsType(source, R.id.tv_recharge_times_text, "field 'tvRechargeTimesText'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvRechargeTimes = Utils.findRequiredViewAsType(source, R.id.tv_recharge_times, "field 'tvRechargeTimes'", TextView.class);
    target.tvLinkRate = Utils.findRequiredViewAsType(source, R.id.tv_link_rate, "field 'tvLinkRate'", TextView.class);
    target.tvLinkRateGrowth = Utils.findRequiredViewAsType(source, R.id.tv_link_rate_growth, "field 'tvLinkRateGrowth'", TextView.class);
    target.ivLinkRate = Utils.findRequiredViewAsType(source, R.id.iv_link_rate, "field 'ivLinkRate'", ImageView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvUnitPriceGrowth = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_growth, "field 'tvUnitPriceGrowth'", TextView.class);
    target.ivUnitPrice = Utils.findRequiredViewAsType(source, R.id.iv_unit_price, "field 'ivUnitPrice'", ImageView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.tvItemPriceGrowth = Utils.findRequiredViewAsType(source, R.id.tv_item_price_growth, "field 'tvItemPriceGrowth'", TextView.class);
    target.ivItemPrice = Utils.findRequiredViewAsType(source, R.id.iv_item_price, "field 'ivItemPrice'", ImageView.class);
    target.tvNewMember = Utils.findRequiredViewAsType(source, R.id.tv_new_member, "field 'tvNewMember'", TextView.class);
    target.tvNewMemberRate = Utils.findRequiredViewAsType(source, R.id.tv_new_member_rate, "field 'tvNewMemberRate'", TextView.class);
    target.ivNewMember = Utils.findRequiredViewAsType(source, R.id.iv_new_member, "field 'ivNewMember'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvDay, tvWeek and tvMonth share onViewClicked with every other clickable view, so the
    // activity tells them apart by the id of the view passed as p0.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four card layouts are bound without listeners, so any tap handling for them must be set
    // up by the activity itself.
    target.tvActiveRate = Utils.findRequiredViewAsType(source, R.id.tv_active_rate, "field 'tvActiveRate'", TextView.class);
    target.cardLinkRate = Utils.findRequiredViewAsType(source, R.id.card_link_rate, "field 'cardLinkRate'", LinearLayout.class);
    target.cardUnitPrice = Utils.findRequiredViewAsType(source, R.id.card_unit_price, "field 'cardUnitPrice'", LinearLayout.class);
    target.cardItemPrice = Utils.findRequiredViewAsType(source, R.id.card_item_price, "field 'cardItemPrice'", LinearLayout.class);
    target.cardNewMember = Utils.findRequiredViewAsType(source, R.id.card_new_member, "field 'cardNewMember'", LinearLayout.class);
    // The chart type is given by its fully qualified MPAndroidChart class name. The view with id
    // line_chart must be a LineChart or a subclass of it, or binding throws.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", com.github.mikephil.charting.charts.LineChart.class);
    // tv_today, tv_today2 and tv_today3 use underscore field names; each one is both stored on the
    // activity and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onViewClicked'");
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today2, "field 'tv_today2' and method 'onViewClicked'");
    target.tv_today2 = Utils.castView(view, R.id.tv_today2, "field 'tv_today2'", TextView.class);
    tvToday2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today3, "field 'tv_today3' and method 'onViewClicked'");
    target.tv_today3 = Utils.castView(view, R.id.tv_today3, "field 'tv_today3'", TextView.class);
    tvToday3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llTime and tvCenter are the last lookups, so an exception in any earlier lookup leaves them
    // unset.
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and nulling this.target before clearing anything makes a second call
    // fail at the null check.
    CustomerAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here in the order it was bound, so a field
    // added to the constructor needs a matching line here.
    target.llBack = null;
    target.tvMore = null;
    target.tv_daytime = null;
    target.tvRechargeText = null;
    target.tvRechargeTimesText = null;
    target.tvRecharge = null;
    target.tvRechargeTimes = null;
    target.tvLinkRate = null;
    target.tvLinkRateGrowth = null;
    target.ivLinkRate = null;
    target.tvUnitPrice = null;
    target.tvUnitPriceGrowth = null;
    target.ivUnitPrice = null;
    target.tvItemPrice = null;
    target.tvItemPriceGrowth = null;
    target.ivItemPrice = null;
    target.tvNewMember = null;
    target.tvNewMemberRate = null;
    target.ivNewMember = null;
    target.toolbar = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvActiveRate = null;
    target.cardLinkRate = null;
    target.cardUnitPrice = null;
    target.cardItemPrice = null;
    target.cardNewMember = null;
    target.lineChart = null;
    target.tv_today = null;
    target.tv_today2 = null;
    target.tv_today3 = null;
    target.llTime = null;
    target.tvCenter = null;

    // Listeners are removed before the stored view references are dropped; after this, views from
    // the old layout no longer call into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvDaytimeView.setOnClickListener(null);
    tvDaytimeView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvToday2View.setOnClickListener(null);
    tvToday2View = null;
    tvToday3View.setOnClickListener(null);
    tvToday3View = null;
  }
}
