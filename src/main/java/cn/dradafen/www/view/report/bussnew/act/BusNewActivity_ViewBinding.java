/*
 * Connects the widgets of the layout shown by BusNewActivity to that activity's fields, and routes
 * every clickable widget's taps to the activity's single onViewClicked handler. The constructor
 * looks up each widget by resource id under a root view, checks its type, and stores it on the
 * activity. For clickable widgets it also keeps its own reference and attaches a debouncing
 * listener. unbind undoes both steps: it clears the activity's fields, then detaches every
 * listener it attached and drops its own references. After that the binding cannot be reused.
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

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * BusNewActivity bindings
 */
public class BusNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in by the constructor. It stays set until unbind nulls it,
   * and unbind checks this field to reject a second call.
   */
  private BusNewActivity target;

  /**
   * Each of these fields holds a widget that received a click listener, so that unbind can detach
   * it later. Several of them (llQsView, tvDjView, llTimeView and the fields after them) have no
   * matching field on the activity, so this binding holds the only stored reference to those
   * widgets.
   */
  private View llBackView;
  private View tvMoreView;
  private View tvDayView;
  private View tvWeekView;
  private View tvMonthView;
  private View cardSalesAmountView;
  private View cardSalesQuantityView;
  private View cardPurchaseView;
  private View cardGrossProfitView;
  private View tvTrendSalesView;
  private View tvTrendQuantityView;
  private View tvTrendOrderView;
  private View tvTodayView;
  private View tvToday2View;
  private View tvToday3View;
  private View llQsView;
  private View tvDjView;
  private View llTimeView;
  private View tvXsallView;
  private View tvOrder2View;
  private View tvAccountlist2View;
  private View tvCrash2View;
  private View tvFxsetView;
  private View tvZjsrView;
  private View tvZjsr2View;
  private View tvZjjhView;
  private View tvZdyView;

  /**
   * Uses the window's decor view as the search root, so any id anywhere in the activity's window
   * can be found. The activity's content must already be set when this runs, or every required
   * lookup fails.
   */
  public BusNewActivity_ViewBinding(BusNewActivity target) {
    // Delegates to the two-argument constructor, which does all the lookups and listener wiring.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the lookups in a fixed order, so the first missing or mistyped widget stops the
   * constructor with an exception. Fields bound before that point stay set on the activity.
   */
  public BusNewActivity_ViewBinding(final BusNewActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each widget that needs both a field assignment and a click
    // listener, so the widget is looked up only once.
    View view;
    // findRequiredView throws when ll_back is absent from the source hierarchy. The quoted
    // description names both the field and the method, so the error says which binding needed it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares a different widget type.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // Every listener in this constructor forwards to the same onViewClicked method. That method
    // therefore has to tell its callers apart, for example by the id of v. The debouncing base
    // class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Widgets that only need a field and no click handler use findRequiredViewAsType, which does
    // the lookup and the type check in one call.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar is bound as the androidx Toolbar class, so the layout must use that widget and
    // not the framework Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_daytime = Utils.findRequiredViewAsType(source, R.id.tv_daytime, "field 'tv_daytime'", TextView.class);
    // tv_day, tv_week and tv_month are bound in the same way. Each becomes an activity field and a
    // click source sharing onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each summary card binds two TextViews for its value and growth figure, then binds the
    // enclosing LinearLayout as both a field and a click source. The purchase and gross profit
    // cards below repeat this pattern.
    target.tvSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount, "field 'tvSalesAmount'", TextView.class);
    target.tvSalesAmountGrowth = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_growth, "field 'tvSalesAmountGrowth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_sales_amount, "field 'cardSalesAmount' and method 'onViewClicked'");
    target.cardSalesAmount = Utils.castView(view, R.id.card_sales_amount, "field 'cardSalesAmount'", LinearLayout.class);
    cardSalesAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSalesQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sales_quantity, "field 'tvSalesQuantity'", TextView.class);
    target.tvSalesQuantityGrowth = Utils.findRequiredViewAsType(source, R.id.tv_sales_quantity_growth, "field 'tvSalesQuantityGrowth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_sales_quantity, "field 'cardSalesQuantity' and method 'onViewClicked'");
    target.cardSalesQuantity = Utils.castView(view, R.id.card_sales_quantity, "field 'cardSalesQuantity'", LinearLayout.class);
    cardSalesQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
    // Same card pattern as the sales cards. Here the second TextView is tv_purchase_growth, and
    // for the gross profit card it is tv_gross_profit_rate.
    target.tvPurchaseGrowth = Utils.findRequiredViewAsType(source, R.id.tv_purchase_growth, "field 'tvPurchaseGrowth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_purchase, "field 'cardPurchase' and method 'onViewClicked'");
    target.cardPurchase = Utils.castView(view, R.id.card_purchase, "field 'cardPurchase'", LinearLayout.class);
    cardPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit, "field 'tvGrossProfit'", TextView.class);
    target.tvGrossProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit_rate, "field 'tvGrossProfitRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_gross_profit, "field 'cardGrossProfit' and method 'onViewClicked'");
    target.cardGrossProfit = Utils.castView(view, R.id.card_gross_profit, "field 'cardGrossProfit'", LinearLayout.class);
    cardGrossProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_trend_sales, tv_trend_quantity and tv_trend_order are clickable TextViews. They are bound
    // ahead of the line chart, and all three share onViewClicked with the rest of the screen.
    view = Utils.findRequiredView(source, R.id.tv_trend_sales, "field 'tvTrendSales' and method 'onViewClicked'");
    target.tvTrendSales = Utils.castView(view, R.id.tv_trend_sales, "field 'tvTrendSales'", TextView.class);
    tvTrendSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trend_quantity, "field 'tvTrendQuantity' and method 'onViewClicked'");
    target.tvTrendQuantity = Utils.castView(view, R.id.tv_trend_quantity, "field 'tvTrendQuantity'", TextView.class);
    tvTrendQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trend_order, "field 'tvTrendOrder' and method 'onViewClicked'");
    target.tvTrendOrder = Utils.castView(view, R.id.tv_trend_order, "field 'tvTrendOrder'", TextView.class);
    tvTrendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The chart widgets come from the MPAndroidChart library, so the layout must declare LineChart
    // and PieChart from that package for the type checks to pass.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    // tv_accountlist is checked as a LinearLayout, not a TextView. The matching field on the
    // activity must accept a LinearLayout.
    target.tv_accountlist = Utils.findRequiredViewAsType(source, R.id.tv_accountlist, "field 'tv_accountlist'", LinearLayout.class);
    target.ll_fx = Utils.findRequiredViewAsType(source, R.id.ll_fx, "field 'll_fx'", LinearLayout.class);
    target.ll_zj = Utils.findRequiredViewAsType(source, R.id.ll_zj, "field 'll_zj'", LinearLayout.class);
    target.ll_zj2 = Utils.findRequiredViewAsType(source, R.id.ll_zj2, "field 'll_zj2'", LinearLayout.class);
    target.ll_jh = Utils.findRequiredViewAsType(source, R.id.ll_jh, "field 'll_jh'", LinearLayout.class);
    // The four ImageViews follow the same order as the four summary cards bound above. They are
    // fields only, with no listeners.
    target.iv_sales_amount = Utils.findRequiredViewAsType(source, R.id.iv_sales_amount, "field 'iv_sales_amount'", ImageView.class);
    target.iv_sales_quantity = Utils.findRequiredViewAsType(source, R.id.iv_sales_quantity, "field 'iv_sales_quantity'", ImageView.class);
    target.iv_purchase = Utils.findRequiredViewAsType(source, R.id.iv_purchase, "field 'iv_purchase'", ImageView.class);
    target.iv_gross_profit = Utils.findRequiredViewAsType(source, R.id.iv_gross_profit, "field 'iv_gross_profit'", ImageView.class);
    target.pie_cus = Utils.findRequiredViewAsType(source, R.id.pie_cus, "field 'pie_cus'", PieChart.class);
    target.tv_nosource = Utils.findRequiredViewAsType(source, R.id.tv_nosource, "field 'tv_nosource'", TextView.class);
    // tv_today, tv_today2 and tv_today3 are each stored both on the activity and in this binding,
    // because they carry click listeners.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onViewClicked'");
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
    tvTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today2, "field 'tv_today2' and method 'onViewClicked'");
    target.tv_today2 = Utils.castView(view, R.id.tv_today2, "field 'tv_today2'", TextView.class);
    tvToday2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_today3, "field 'tv_today3' and method 'onViewClicked'");
    target.tv_today3 = Utils.castView(view, R.id.tv_today3, "field 'tv_today3'", TextView.class);
    tvToday3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, each id is bound for its click only. The description mentions just the method,
    // no field is set on the activity, and the widget exists in code only through this binding's
    // field.
    view = Utils.findRequiredView(source, R.id.ll_qs, "method 'onViewClicked'");
    llQsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_dj follows the click-only pattern: it is found, stored in tvDjView, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_dj, "method 'onViewClicked'");
    tvDjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_time follows the click-only pattern. Its listener is removed in unbind like the others.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xsall, "method 'onViewClicked'");
    tvXsallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_order2, tv_accountlist2 and tv_crash2 are click-only bindings, distinct from the
    // field-bound tv_accountlist above.
    view = Utils.findRequiredView(source, R.id.tv_order2, "method 'onViewClicked'");
    tvOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accountlist2, "method 'onViewClicked'");
    tvAccountlist2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crash2, "method 'onViewClicked'");
    tvCrash2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_fxset, tv_zjsr, tv_zjsr2 and tv_zjjh continue the click-only bindings. Each one still
    // fails the constructor if its id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_fxset, "method 'onViewClicked'");
    tvFxsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjsr, "method 'onViewClicked'");
    tvZjsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjsr2, "method 'onViewClicked'");
    tvZjsr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjjh, "method 'onViewClicked'");
    tvZjjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_zdy is the last lookup. If any earlier lookup threw, this listener and the ones before it
    // that had not yet run are never attached.
    view = Utils.findRequiredView(source, R.id.tv_zdy, "method 'onViewClicked'");
    tvZdyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor completed. Calling it on a binding whose
   * constructor threw is not possible, because no instance was returned.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first. Once cleared, the rest of the method
    // still reaches the activity through this local.
    BusNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first means any later call sees the cleared state, even though the
    // activity's fields are still being nulled below.
    this.target = null;

    // Nulls exactly the activity fields the constructor assigned. The click-only widgets had no
    // activity field, so they do not appear in this list.
    target.llBack = null;
    target.tvCenter = null;
    target.tvMore = null;
    target.toolbar = null;
    target.tv_daytime = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvSalesAmount = null;
    target.tvSalesAmountGrowth = null;
    target.cardSalesAmount = null;
    target.tvSalesQuantity = null;
    target.tvSalesQuantityGrowth = null;
    target.cardSalesQuantity = null;
    target.tvPurchaseAmount = null;
    target.tvPurchaseGrowth = null;
    target.cardPurchase = null;
    target.tvGrossProfit = null;
    target.tvGrossProfitRate = null;
    target.cardGrossProfit = null;
    target.tvTrendSales = null;
    target.tvTrendQuantity = null;
    target.tvTrendOrder = null;
    target.lineChart = null;
    target.ll_pay = null;
    target.tv_accountlist = null;
    target.ll_fx = null;
    target.ll_zj = null;
    target.ll_zj2 = null;
    target.ll_jh = null;
    target.iv_sales_amount = null;
    target.iv_sales_quantity = null;
    target.iv_purchase = null;
    target.iv_gross_profit = null;
    target.pie_cus = null;
    target.tv_nosource = null;
    target.tv_today = null;
    target.tv_today2 = null;
    target.tv_today3 = null;

    // Each listener is detached before the reference is dropped. The anonymous listeners capture
    // the activity, so a widget that outlives this binding would otherwise keep calling
    // onViewClicked on it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    cardSalesAmountView.setOnClickListener(null);
    cardSalesAmountView = null;
    cardSalesQuantityView.setOnClickListener(null);
    cardSalesQuantityView = null;
    cardPurchaseView.setOnClickListener(null);
    cardPurchaseView = null;
    cardGrossProfitView.setOnClickListener(null);
    cardGrossProfitView = null;
    tvTrendSalesView.setOnClickListener(null);
    tvTrendSalesView = null;
    tvTrendQuantityView.setOnClickListener(null);
    tvTrendQuantityView = null;
    tvTrendOrderView.setOnClickListener(null);
    tvTrendOrderView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvToday2View.setOnClickListener(null);
    tvToday2View = null;
    tvToday3View.setOnClickListener(null);
    tvToday3View = null;
    // The click-only widgets are detached here too. This binding's fields are the only stored
    // handle to them, so this is the only place their listeners get removed.
    llQsView.setOnClickListener(null);
    llQsView = null;
    tvDjView.setOnClickListener(null);
    tvDjView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvXsallView.setOnClickListener(null);
    tvXsallView = null;
    tvOrder2View.setOnClickListener(null);
    tvOrder2View = null;
    tvAccountlist2View.setOnClickListener(null);
    tvAccountlist2View = null;
    tvCrash2View.setOnClickListener(null);
    tvCrash2View = null;
    tvFxsetView.setOnClickListener(null);
    tvFxsetView = null;
    tvZjsrView.setOnClickListener(null);
    tvZjsrView = null;
    tvZjsr2View.setOnClickListener(null);
    tvZjsr2View = null;
    tvZjjhView.setOnClickListener(null);
    tvZjjhView = null;
    // Last detach. After this point the binding holds no views and no activity, and any further
    // unbind call throws at the null check.
    tvZdyView.setOnClickListener(null);
    tvZdyView = null;
  }
}
