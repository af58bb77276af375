/*
 * Looks up the customer-analysis screen's views under a root view, stores each in a field of the
 * activity, and routes nine clickable views to the activity's single onViewClicked handler. The
 * constructor must run after the activity's layout is set, because every lookup is a required one
 * and fails if its id is absent or of the wrong type. unbind reverses this: it empties the
 * activity's view fields and detaches the nine click listeners. Calling unbind a second time
 * throws.
 */
package cn.dradafen.www.pad.view.report.bussnew.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the activity and each clickable view so that unbind can later undo exactly what the
 * constructor did.
 */
public class CustomerAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CustomerAnalysisActivity target;

  /**
   * Each viewNNNN field keeps one clickable view only so that unbind can remove its listener. The
   * field name alone does not tell you which view it holds; check the constructor, where each is
   * assigned right after its findRequiredView call.
   */
  private View view1109;

  private View view1135;

  private View view1143;

  private View view1223;

  private View view1195;

  private View view1184;

  private View view1199;

  private View view1201;

  private View view1200;

  /**
   * Uses the window's decor view as the search root, so the whole activity layout is searched.
   * Call it only after the content view is set.
   */
  public CustomerAnalysisActivity_ViewBinding(CustomerAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root under which every id is looked up. The message string passed with
   * each lookup names the field or method, so a missing or mis-typed view produces an error that
   * points to it.
   */
  public CustomerAnalysisActivity_ViewBinding(final CustomerAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it. It throws if the id is missing
    // under source or the view is not of the given class.
    target.cardNewMember = Utils.findRequiredViewAsType(source, R.id.card_new_member, "field 'cardNewMember'", LinearLayout.class);
    // Clickable views are found once as plain View objects. The same object is then cast for the
    // field, kept for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout element for ll_back
    // must be one.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    // Without this reference unbind could not clear the listener, and the listener would keep
    // holding the activity.
    view1109 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. Every clickable view in this
    // constructor forwards to the same target.onViewClicked, so that method has to tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views such as the title and toolbar only need a typed lookup and no listener.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view1135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_daytime, "field 'tv_daytime' and method 'onViewClicked'");
    target.tv_daytime = Utils.castView(view, R.id.tv_daytime, "field 'tv_daytime'", TextView.class);
    view1143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    view1223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tv_day, tv_week and tv_month selectors use the same pattern as tv_daytime. All of them
    // reach onViewClicked with their own view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view1195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view1184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to tv_new_member_rate the views are display-only, so these lookups attach no
    // listeners and unbind only nulls their fields.
    target.tvActiveRate = Utils.findRequiredViewAsType(source, R.id.tv_active_rate, "field 'tvActiveRate'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.tvRechargeTimes = Utils.findRequiredViewAsType(source, R.id.tv_recharge_times, "field 'tvRechargeTimes'", TextView.class);
    target.tvRechargeText = Utils.findRequiredViewAsType(source, R.id.tv_recharge_text, "field 'tvRechargeText'", TextView.class);
    target.tvRechargeTimesText = Utils.findRequiredViewAsType(source, R.id.tv_recharge_times_text, "field 'tvRechargeTimesText'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvLinkRate = Utils.findRequiredViewAsType(source, R.id.tv_link_rate, "field 'tvLinkRate'", TextView.class);
    target.ivLinkRate = Utils.findRequiredViewAsType(source, R.id.iv_link_rate, "field 'ivLinkRate'", ImageView.class);
    target.tvLinkRateGrowth = Utils.findRequiredViewAsType(source, R.id.tv_link_rate_growth, "field 'tvLinkRateGrowth'", TextView.class);
    target.cardLinkRate = Utils.findRequiredViewAsType(source, R.id.card_link_rate, "field 'cardLinkRate'", LinearLayout.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.ivUnitPrice = Utils.findRequiredViewAsType(source, R.id.iv_unit_price, "field 'ivUnitPrice'", ImageView.class);
    target.tvUnitPriceGrowth = Utils.findRequiredViewAsType(source, R.id.tv_unit_price_growth, "field 'tvUnitPriceGrowth'", TextView.class);
    target.cardUnitPrice = Utils.findRequiredViewAsType(source, R.id.card_unit_price, "field 'cardUnitPrice'", LinearLayout.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.ivItemPrice = Utils.findRequiredViewAsType(source, R.id.iv_item_price, "field 'ivItemPrice'", ImageView.class);
    target.tvItemPriceGrowth = Utils.findRequiredViewAsType(source, R.id.tv_item_price_growth, "field 'tvItemPriceGrowth'", TextView.class);
    target.cardItemPrice = Utils.findRequiredViewAsType(source, R.id.card_item_price, "field 'cardItemPrice'", LinearLayout.class);
    target.tvNewMember = Utils.findRequiredViewAsType(source, R.id.tv_new_member, "field 'tvNewMember'", TextView.class);
    target.ivNewMember = Utils.findRequiredViewAsType(source, R.id.iv_new_member, "field 'ivNewMember'", ImageView.class);
    target.tvNewMemberRate = Utils.findRequiredViewAsType(source, R.id.tv_new_member_rate, "field 'tvNewMemberRate'", TextView.class);
    // The three tv_today views are bound last but are stored in view1201, view1200 and view1199 in
    // that order. unbind clears them through the same fields.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onViewClicked'");
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
    view1201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today2, "field 'tv_today2' and method 'onViewClicked'");
    target.tv_today2 = Utils.castView(view, R.id.tv_today2, "field 'tv_today2'", TextView.class);
    view1200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today3, "field 'tv_today3' and method 'onViewClicked'");
    target.tv_today3 = Utils.castView(view, R.id.tv_today3, "field 'tv_today3'", TextView.class);
    view1199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerAnalysisActivity target = this.target;
    // Reading the target into a local before clearing the field means a second call sees null and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field assigned in the constructor lets the views be released while the
    // activity object lives on. Touching one of these fields after unbind gives null.
    target.cardNewMember = null;
    target.llBack = null;
    target.tvCenter = null;
    target.tvMore = null;
    target.toolbar = null;
    target.tv_daytime = null;
    target.llTime = null;
    target.tvWeek = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvActiveRate = null;
    target.tvRecharge = null;
    target.tvRechargeTimes = null;
    target.tvRechargeText = null;
    target.tvRechargeTimesText = null;
    target.lineChart = null;
    target.tvLinkRate = null;
    target.ivLinkRate = null;
    target.tvLinkRateGrowth = null;
    target.cardLinkRate = null;
    target.tvUnitPrice = null;
    target.ivUnitPrice = null;
    target.tvUnitPriceGrowth = null;
    target.cardUnitPrice = null;
    target.tvItemPrice = null;
    target.ivItemPrice = null;
    target.tvItemPriceGrowth = null;
    target.cardItemPrice = null;
    target.tvNewMember = null;
    target.ivNewMember = null;
    target.tvNewMemberRate = null;
    target.tv_today = null;
    target.tv_today2 = null;
    target.tv_today3 = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the activity reachable from the views.
    view1109.setOnClickListener(null);
    view1109 = null;
    view1135.setOnClickListener(null);
    view1135 = null;
    view1143.setOnClickListener(null);
    view1143 = null;
    view1223.setOnClickListener(null);
    view1223 = null;
    view1195.setOnClickListener(null);
    view1195 = null;
    view1184.setOnClickListener(null);
    view1184 = null;
    view1201.setOnClickListener(null);
    view1201 = null;
    view1200.setOnClickListener(null);
    view1200 = null;
    view1199.setOnClickListener(null);
    view1199 = null;
  }
}
