/*
 * Binds the views of a SaleBusActivity layout to the activity's fields and sends clicks from a
 * fixed set of them to the activity's single onViewClicked(View) handler. The constructor finds
 * each view by resource id under a root view and casts it to the field's type. For each clickable
 * view it attaches a listener and keeps the view in a private field so the listener can be removed
 * later. unbind() undoes this: it nulls the activity's fields, removes each listener it set and
 * drops its own references. It may run only once per instance, and only after the constructor has
 * finished.
 */
package cn.dradafen.www.pad.view.report.bussnew.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Implements ButterKnife's Unbinder so whoever creates the binding can keep it and release the
 * views through that interface.
 */
public class SaleBusActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() treats null here as "already
   * cleared".
   */
  private SaleBusActivity target;

  /**
   * Each View field below holds a view that received a click listener, so unbind() can detach it.
   * ivLeftView and ivRightView are the only references to those two views, because the activity
   * has no field for them.
   */
  private View llBackView;
  private View tvMoreView;
  private View tvDaytimeView;
  private View tvWeekView;
  private View tvDayView;
  private View tvMonthView;
  private View tvTrendSalesView;
  private View tvTrendQuantityView;
  private View tvTrendOrderView;
  private View tvSalemoreView;
  private View llAlView;
  private View llBlView;
  private View llClView;
  private View tvTodayView;
  private View tvToday2View;
  private View tvToday3View;
  private View tvCategorynameView;
  private View ivLeftView;
  private View ivRightView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity's content view must already be set, or the required-view lookups fail.
   */
  public SaleBusActivity_ViewBinding(SaleBusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up here must exist under source. Utils.findRequiredView throws when an id is
   * missing, and the cast helpers throw when a view has a different type; the description string
   * names the field or method in that error. Because fields are assigned in order, an exception
   * partway through leaves the earlier fields set and the later ones untouched.
   */
  public SaleBusActivity_ViewBinding(final SaleBusActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    // Found first as a plain View so the same reference can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled. That state is shared by all such listeners, so a fast tap on a second
    // view is also dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this same handler, so onViewClicked must tell them apart, for
        // example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Display-only view: a combined lookup and cast with no listener and no private reference.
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description uses the field name tv_daytime as it is declared in the activity; it is used
    // only in error messages.
    view = Utils.findRequiredView(source, R.id.tv_daytime, "field 'tv_daytime' and method 'onViewClicked'");
    target.tv_daytime = Utils.castView(view, R.id.tv_daytime, "field 'tv_daytime'", TextView.class);
    tvDaytimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    // The week, day and month views are bound one after another with identical wiring. Each click
    // still reaches the shared handler, which has to pick the period from the view's id.
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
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
    // The sales, quantity and order views follow the same pattern: each is both a field and a
    // click source.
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
    // The layout's view with this id must be a LineChart from the charting library, or castView
    // throws.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.llXsqs = Utils.findRequiredViewAsType(source, R.id.ll_xsqs, "field 'llXsqs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_salemore, "field 'tvSalemore' and method 'onViewClicked'");
    target.tvSalemore = Utils.castView(view, R.id.tv_salemore, "field 'tvSalemore'", TextView.class);
    tvSalemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvSales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rvSales'", RecyclerView.class);
    // Must be a PieChart from the same charting library.
    target.pieCategory = Utils.findRequiredViewAsType(source, R.id.pie_category, "field 'pieCategory'", PieChart.class);
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    // Bound as a plain View with no type check, so any view class is accepted for this id.
    target.vAlgainmargin = Utils.findRequiredView(source, R.id.v_algainmargin, "field 'vAlgainmargin'");
    target.tvAlgainmargin = Utils.findRequiredViewAsType(source, R.id.tv_algainmargin, "field 'tvAlgainmargin'", TextView.class);
    target.tvAlamount = Utils.findRequiredViewAsType(source, R.id.tv_alamount, "field 'tvAlamount'", TextView.class);
    target.tvAlproductCount = Utils.findRequiredViewAsType(source, R.id.tv_alproductCount, "field 'tvAlproductCount'", TextView.class);
    target.tvAlgainamount = Utils.findRequiredViewAsType(source, R.id.tv_algainamount, "field 'tvAlgainamount'", TextView.class);
    // The container itself is clickable, so a tap anywhere inside it reaches onViewClicked with
    // this view as its argument.
    view = Utils.findRequiredView(source, R.id.ll_al, "field 'llAl' and method 'onViewClicked'");
    target.llAl = Utils.castView(view, R.id.ll_al, "field 'llAl'", LinearLayout.class);
    llAlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second group repeats the first group's pattern: a plain View, four TextViews, then a
    // clickable container.
    target.vBlgainmargin = Utils.findRequiredView(source, R.id.v_blgainmargin, "field 'vBlgainmargin'");
    target.tvBlgainmargin = Utils.findRequiredViewAsType(source, R.id.tv_blgainmargin, "field 'tvBlgainmargin'", TextView.class);
    target.tvBlamount = Utils.findRequiredViewAsType(source, R.id.tv_blamount, "field 'tvBlamount'", TextView.class);
    target.tvBlproductCount = Utils.findRequiredViewAsType(source, R.id.tv_blproductCount, "field 'tvBlproductCount'", TextView.class);
    target.tvBlgainamount = Utils.findRequiredViewAsType(source, R.id.tv_blgainamount, "field 'tvBlgainamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bl, "field 'llBl' and method 'onViewClicked'");
    target.llBl = Utils.castView(view, R.id.ll_bl, "field 'llBl'", LinearLayout.class);
    llBlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vClgainmargin = Utils.findRequiredView(source, R.id.v_clgainmargin, "field 'vClgainmargin'");
    target.tvClgainmargin = Utils.findRequiredViewAsType(source, R.id.tv_clgainmargin, "field 'tvClgainmargin'", TextView.class);
    target.tvClamount = Utils.findRequiredViewAsType(source, R.id.tv_clamount, "field 'tvClamount'", TextView.class);
    target.tvClproductCount = Utils.findRequiredViewAsType(source, R.id.tv_clproductCount, "field 'tvClproductCount'", TextView.class);
    target.tvClgainamount = Utils.findRequiredViewAsType(source, R.id.tv_clgainamount, "field 'tvClgainamount'", TextView.class);
    // These three views are looked up together after the third group's views. They are only
    // assigned, so their place in the sequence has no effect on the others.
    target.tv_clgainma = Utils.findRequiredViewAsType(source, R.id.tv_clgainma, "field 'tv_clgainma'", TextView.class);
    target.tv_blgainma = Utils.findRequiredViewAsType(source, R.id.tv_blgainma, "field 'tv_blgainma'", TextView.class);
    target.tv_algainma = Utils.findRequiredViewAsType(source, R.id.tv_algainma, "field 'tv_algainma'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cl, "field 'llCl' and method 'onViewClicked'");
    target.llCl = Utils.castView(view, R.id.ll_cl, "field 'llCl'", LinearLayout.class);
    llClView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
    target.rvtop = Utils.findRequiredViewAsType(source, R.id.rvtop, "field 'rvtop'", RecyclerView.class);
    target.rv_hor = Utils.findRequiredViewAsType(source, R.id.rv_hor, "field 'rv_hor'", RecyclerView.class);
    // Layout-only fields with no listeners. They are bound so the activity can change them in
    // code, for example their visibility or text.
    target.llFx28 = Utils.findRequiredViewAsType(source, R.id.ll_fx28, "field 'llFx28'", LinearLayout.class);
    target.ll_nosource = Utils.findRequiredViewAsType(source, R.id.ll_nosource, "field 'll_nosource'", LinearLayout.class);
    target.tvAbcListNoMore = Utils.findRequiredViewAsType(source, R.id.tv_abc_list_no_more, "field 'tvAbcListNoMore'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_categoryname, "field 'tv_categoryname' and method 'onViewClicked'");
    target.tv_categoryname = Utils.castView(view, R.id.tv_categoryname, "field 'tv_categoryname'", TextView.class);
    tvCategorynameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No activity field exists for this view; the description names only the method, and the view
    // is reachable only through ivLeftView.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound like iv_left: a listener only, kept in ivRightView so unbind() can remove it.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings. A second call throws instead of returning quietly.
   */
  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the activity.
    SaleBusActivity target = this.target;
    // Guards against double unbinding. Once the field is null, every later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated call hits the guard above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; code that reads these
    // fields after unbind() sees null.
    target.llBack = null;
    target.tvCenter = null;
    target.tvMore = null;
    target.toolbar = null;
    target.tv_daytime = null;
    target.llTime = null;
    target.tvWeek = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvTrendSales = null;
    target.tvTrendQuantity = null;
    target.tvTrendOrder = null;
    target.lineChart = null;
    target.llXsqs = null;
    target.tvSalemore = null;
    target.rvSales = null;
    target.pieCategory = null;
    target.rv_category = null;
    target.vAlgainmargin = null;
    target.tvAlgainmargin = null;
    target.tvAlamount = null;
    target.tvAlproductCount = null;
    target.tvAlgainamount = null;
    target.llAl = null;
    target.vBlgainmargin = null;
    target.tvBlgainmargin = null;
    target.tvBlamount = null;
    target.tvBlproductCount = null;
    target.tvBlgainamount = null;
    target.llBl = null;
    target.vClgainmargin = null;
    target.tvClgainmargin = null;
    target.tvClamount = null;
    target.tvClproductCount = null;
    target.tvClgainamount = null;
    target.tv_clgainma = null;
    target.tv_blgainma = null;
    target.tv_algainma = null;
    target.llCl = null;
    target.tvTypename = null;
    target.rvtop = null;
    target.rv_hor = null;
    target.llFx28 = null;
    target.ll_nosource = null;
    target.tvAbcListNoMore = null;
    target.tv_today = null;
    target.tv_today2 = null;
    target.tv_today3 = null;
    target.tv_categoryname = null;

    // Each listener captures the activity, so removing it stops the view from keeping the activity
    // reachable. These private fields are all non-null here because the constructor either set
    // every one or threw before an instance existed.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvDaytimeView.setOnClickListener(null);
    tvDaytimeView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    tvTrendSalesView.setOnClickListener(null);
    tvTrendSalesView = null;
    tvTrendQuantityView.setOnClickListener(null);
    tvTrendQuantityView = null;
    tvTrendOrderView.setOnClickListener(null);
    tvTrendOrderView = null;
    tvSalemoreView.setOnClickListener(null);
    tvSalemoreView = null;
    llAlView.setOnClickListener(null);
    llAlView = null;
    llBlView.setOnClickListener(null);
    llBlView = null;
    llClView.setOnClickListener(null);
    llClView = null;
    tvTodayView.setOnClickListener(null);
    tvTodayView = null;
    tvToday2View.setOnClickListener(null);
    tvToday2View = null;
    tvToday3View.setOnClickListener(null);
    tvToday3View = null;
    tvCategorynameView.setOnClickListener(null);
    tvCategorynameView = null;
    // The two image views are cleared like the others, even though the activity never held
    // references to them.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
