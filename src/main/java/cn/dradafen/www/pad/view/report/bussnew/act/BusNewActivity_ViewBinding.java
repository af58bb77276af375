/*
 * Fills an activity's view fields, among them an MPAndroidChart LineChart and PieChart and an
 * appcompat Toolbar, from its inflated layout, wires its clickable views to one handler, and
 * undoes all of it on unbind. A view that is both field and click target is looked up once, cast
 * to the field's type, stored in the activity and also remembered here; a view that is only a
 * click target is just remembered here. Every listener forwards to target.onViewClicked, so that
 * method must branch on the view it receives. The constructor must run once on a fully inflated
 * layout, and unbind may follow only once.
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
import com.github.mikephil.charting.charts.PieChart;

/**
 * Binds the views and listeners that BusNewActivity declares with ButterKnife annotations.
 */
public class BusNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind nulls this field, and a null here marks the
   * binding as already cleared.
   */
  private BusNewActivity target;

  /**
   * Each click target is kept here, apart from any field the activity has for it, because unbind
   * needs the view to clear its listener, including views such as ll_qs that the activity never
   * stores.
   */
  private View tvTodayView;
  private View tvToday2View;
  private View tvToday3View;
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
  private View llQsView;
  private View llTimeView;
  private View tvCrash2View;
  private View tvCrashout2View;
  private View tvAccountlist2View;
  private View tvOrder2View;
  private View tvDjView;
  private View tvFxsetView;
  private View tvZjsrView;
  private View tvZjsr2View;
  private View tvZjjhView;
  private View tvZdyView;
  private View tvXsallView;

  /**
   * Searches under the window's decor view, so setContentView must have run first or the first
   * required lookup throws.
   */
  public BusNewActivity_ViewBinding(BusNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so each anonymous listener can capture it and call onViewClicked on this same
   * instance.
   */
  public BusNewActivity_ViewBinding(final BusNewActivity target, View source) {
    this.target = target;

    // Scratch holder for the current click target before it is cast and copied into its fields.
    View view;
    // Image fields are found with a type check; a missing view, or one that is not an ImageView,
    // aborts the whole binding with an exception and leaves every later field unset.
    target.iv_sales_amount = Utils.findRequiredViewAsType(source, R.id.iv_sales_amount, "field 'iv_sales_amount'", ImageView.class);
    target.iv_sales_quantity = Utils.findRequiredViewAsType(source, R.id.iv_sales_quantity, "field 'iv_sales_quantity'", ImageView.class);
    target.iv_purchase = Utils.findRequiredViewAsType(source, R.id.iv_purchase, "field 'iv_purchase'", ImageView.class);
    target.iv_gross_profit = Utils.findRequiredViewAsType(source, R.id.iv_gross_profit, "field 'iv_gross_profit'", ImageView.class);
    // For a view that is both field and click target, findRequiredView runs once and its message
    // names both uses, so a missing tv_today reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onViewClicked'");
    // castView then checks that the found view is a TextView before assigning it; the same object
    // also goes into tvTodayView for the listener.
    target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
    tvTodayView = view;
    // The debounce flag inside DebouncingOnClickListener is shared by every instance, so a tap on
    // one bound view also suppresses a tap on another until the flag resets on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_today, tv_today2 and tv_today3 are three separate click targets, each cast to TextView
    // and each routed to the same handler.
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
    // tv_daytime is display only: it is bound as a field and gets no listener.
    target.tv_daytime = Utils.findRequiredViewAsType(source, R.id.tv_daytime, "field 'tv_daytime'", TextView.class);
    // The chart fields are typed with MPAndroidChart classes, so the layout must declare those
    // chart views at line_chart and, further down, pie_cus, or the type check fails.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    // These LinearLayout fields get no listeners; the activity only reads or changes them.
    target.ll_fx = Utils.findRequiredViewAsType(source, R.id.ll_fx, "field 'll_fx'", LinearLayout.class);
    target.ll_jh = Utils.findRequiredViewAsType(source, R.id.ll_jh, "field 'll_jh'", LinearLayout.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.ll_zj = Utils.findRequiredViewAsType(source, R.id.ll_zj, "field 'll_zj'", LinearLayout.class);
    target.ll_zj2 = Utils.findRequiredViewAsType(source, R.id.ll_zj2, "field 'll_zj2'", LinearLayout.class);
    // llBack is cast to ImageView; a back control declared as another view type in the layout
    // makes this throw.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pie_cus = Utils.findRequiredViewAsType(source, R.id.pie_cus, "field 'pie_cus'", PieChart.class);
    target.tv_nosource = Utils.findRequiredViewAsType(source, R.id.tv_nosource, "field 'tv_nosource'", TextView.class);
    // The field type is the androidx.appcompat Toolbar imported above, so a platform
    // android.widget.Toolbar in the layout would fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDay, tvWeek and tvMonth are each both field and click target; the handler gets whichever
    // one was tapped, so choosing between them is left to onViewClicked.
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
    // The four cards are LinearLayouts that are clickable as a whole; the figures they show are in
    // the TextViews bound after them.
    view = Utils.findRequiredView(source, R.id.card_sales_amount, "field 'cardSalesAmount' and method 'onViewClicked'");
    target.cardSalesAmount = Utils.castView(view, R.id.card_sales_amount, "field 'cardSalesAmount'", LinearLayout.class);
    cardSalesAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_sales_quantity, "field 'cardSalesQuantity' and method 'onViewClicked'");
    target.cardSalesQuantity = Utils.castView(view, R.id.card_sales_quantity, "field 'cardSalesQuantity'", LinearLayout.class);
    cardSalesQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_purchase, "field 'cardPurchase' and method 'onViewClicked'");
    target.cardPurchase = Utils.castView(view, R.id.card_purchase, "field 'cardPurchase'", LinearLayout.class);
    cardPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_gross_profit, "field 'cardGrossProfit' and method 'onViewClicked'");
    target.cardGrossProfit = Utils.castView(view, R.id.card_gross_profit, "field 'cardGrossProfit'", LinearLayout.class);
    cardGrossProfitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Value and growth TextViews for the four cards, bound as fields without listeners of their
    // own.
    target.tvSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount, "field 'tvSalesAmount'", TextView.class);
    target.tvSalesAmountGrowth = Utils.findRequiredViewAsType(source, R.id.tv_sales_amount_growth, "field 'tvSalesAmountGrowth'", TextView.class);
    target.tvSalesQuantity = Utils.findRequiredViewAsType(source, R.id.tv_sales_quantity, "field 'tvSalesQuantity'", TextView.class);
    target.tvSalesQuantityGrowth = Utils.findRequiredViewAsType(source, R.id.tv_sales_quantity_growth, "field 'tvSalesQuantityGrowth'", TextView.class);
    target.tvPurchaseAmount = Utils.findRequiredViewAsType(source, R.id.tv_purchase_amount, "field 'tvPurchaseAmount'", TextView.class);
    target.tvPurchaseGrowth = Utils.findRequiredViewAsType(source, R.id.tv_purchase_growth, "field 'tvPurchaseGrowth'", TextView.class);
    target.tvGrossProfit = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit, "field 'tvGrossProfit'", TextView.class);
    target.tvGrossProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_gross_profit_rate, "field 'tvGrossProfitRate'", TextView.class);
    // The three trend views follow the same field-plus-listener pattern as the cards, each cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_trend_sales, "field 'tvTrendSales' and method 'onViewClicked'");
    target.tvTrendSales = Utils.castView(view, R.id.tv_trend_sales, "field 'tvTrendSales'", TextView.class);
    tvTrendSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trend_quantity, "field 'tvTrendQuantity' and method 'onViewClicked'");
    target.tvTrendQuantity = Utils.castView(view, R.id.tv_trend_quantity, "field 'tvTrendQuantity'", TextView.class);
    tvTrendQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trend_order, "field 'tvTrendOrder' and method 'onViewClicked'");
    target.tvTrendOrder = Utils.castView(view, R.id.tv_trend_order, "field 'tvTrendOrder'", TextView.class);
    tvTrendOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_accountlist is typed LinearLayout and gets no listener, while tv_accountlist2 below gets
    // a listener and no field.
    target.tv_accountlist = Utils.findRequiredViewAsType(source, R.id.tv_accountlist, "field 'tv_accountlist'", LinearLayout.class);
    // From here on each view is a click target only: no target field is assigned, and the view is
    // referenced solely by this binding until unbind.
    view = Utils.findRequiredView(source, R.id.ll_qs, "method 'onViewClicked'");
    llQsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crash2, "method 'onViewClicked'");
    tvCrash2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_crashout2, "method 'onViewClicked'");
    tvCrashout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accountlist2, "method 'onViewClicked'");
    tvAccountlist2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order2, "method 'onViewClicked'");
    tvOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dj, "method 'onViewClicked'");
    tvDjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fxset, "method 'onViewClicked'");
    tvFxsetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjsr, "method 'onViewClicked'");
    tvZjsrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjsr2, "method 'onViewClicked'");
    tvZjsr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjjh, "method 'onViewClicked'");
    tvZjjhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding another click target means adding a field above, a block like these, and a matching
    // clear in unbind; otherwise its listener stays attached after unbind.
    view = Utils.findRequiredView(source, R.id.tv_zdy, "method 'onViewClicked'");
    tvZdyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xsall, "method 'onViewClicked'");
    tvXsallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads the target into a local and nulls the field before any clearing, so a second call throws
   * at the null check rather than clearing views again.
   */
  @Override
  public void unbind() {
    BusNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 39 fields the constructor set on the activity, so it no longer refers to views of
    // a layout being torn down; code in the activity that runs after this sees null.
    target.iv_sales_amount = null;
    target.iv_sales_quantity = null;
    target.iv_purchase = null;
    target.iv_gross_profit = null;
    target.tv_today = null;
    target.tv_today2 = null;
    target.tv_today3 = null;
    target.tv_daytime = null;
    target.lineChart = null;
    target.ll_fx = null;
    target.ll_jh = null;
    target.ll_pay = null;
    target.ll_zj = null;
    target.ll_zj2 = null;
    target.llBack = null;
    target.pie_cus = null;
    target.tv_nosource = null;
    target.toolbar = null;
    target.tvCenter = null;
    target.tvMore = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.cardSalesAmount = null;
    target.cardSalesQuantity = null;
    target.cardPurchase = null;
    target.cardGrossProfit = null;
    target.tvSalesAmount = null;
    target.tvSalesAmountGrowth = null;
    target.tvSalesQuantity = null;
    target.tvSalesQuantityGrowth = null;
    target.tvPurchaseAmount = null;
    target.tvPurchaseGrowth = null;
    target.tvGrossProfit = null;
    target.tvGrossProfitRate = null;
    target.tvTrendSales = null;
    target.tvTrendQuantity = null;
    target.tvTrendOrder = null;
    target.tv_accountlist = null;

    // Clears all 28 remembered click targets in binding order. Each listener captured target, so
    // it is removed before the reference is dropped; views also held in activity fields were only
    // unlinked from the activity above and still carry their listener until cleared here.
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvToday2View.setOnClickListener(null);
    tvToday2View = null;
    tvToday3View.setOnClickListener(null);
    tvToday3View = null;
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
    llQsView.setOnClickListener(null);
    llQsView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    tvCrash2View.setOnClickListener(null);
    tvCrash2View = null;
    tvCrashout2View.setOnClickListener(null);
    tvCrashout2View = null;
    tvAccountlist2View.setOnClickListener(null);
    tvAccountlist2View = null;
    tvOrder2View.setOnClickListener(null);
    tvOrder2View = null;
    tvDjView.setOnClickListener(null);
    tvDjView = null;
    tvFxsetView.setOnClickListener(null);
    tvFxsetView = null;
    tvZjsrView.setOnClickListener(null);
    tvZjsrView = null;
    tvZjsr2View.setOnClickListener(null);
    tvZjsr2View = null;
    tvZjjhView.setOnClickListener(null);
    tvZjjhView = null;
    tvZdyView.setOnClickListener(null);
    tvZdyView = null;
    tvXsallView.setOnClickListener(null);
    tvXsallView = null;
  }
}
