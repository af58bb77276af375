/*
 * Connects a SaleBusActivity to the views in its layout through ButterKnife's Unbinder contract.
 * The constructor looks up each required view by resource id, checks its type and stores it in a
 * field on the activity. Every clickable view is wired to the activity's single onViewClicked
 * handler. Those clickable views are also kept in this object's own fields, so that unbind can
 * later remove their listeners and clear every view reference on the activity. Binding needs the
 * views to exist already, and unbind may run only once per instance.
 */
package cn.dradafen.www.view.report.bussnew.act;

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

public class SaleBusActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity while the binding is live; unbind sets it to null and uses that null to
     * reject a second call.
     */
    private SaleBusActivity target;

    /**
     * Each of these fields keeps one view that was given a click listener, so unbind can detach it
     * later. For iv_left and iv_right they are the only references held, because the activity has
     * no fields for those two views.
     */
    private View view7f080211;
    private View view7f08075b;
    private View view7f0806a2;
    private View view7f080936;
    private View view7f08069e;
    private View view7f08075a;
    private View view7f08091f;
    private View view7f08091e;
    private View view7f08091d;
    private View view7f08086f;
    private View view7f08020a;
    private View view7f080218;
    private View view7f080226;
    private View view7f08090c;
    private View view7f08090d;
    private View view7f08090e;
    private View view7f080632;
    private View view7f08018c;
    private View view7f0801b4;

    /**
     * Binds against the window's decor view, so the whole window hierarchy is searched. Call this
     * only after the activity has set its content view, or the first required lookup finds nothing
     * and throws.
     */
    public SaleBusActivity_ViewBinding(SaleBusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in order and stop at the first missing or mistyped view, which throws before the
     * constructor returns; any views bound before that point stay assigned on target. The source
     * can be any view that contains these ids, not only the decor view.
     */
    public SaleBusActivity_ViewBinding(final SaleBusActivity target, View source) {
        // Stored first so that unbind later clears fields on this same activity.
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found under source. The quoted text names the
        // field and the method only so the error message can point to them. The local variable
        // view is reused for every clickable view below.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView before the assignment, and
        // fails with the field description if it is not.
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        view7f080211 = view;
        // DebouncingOnClickListener passes a click on to doClick only when its debounce allows, so
        // a quick double tap does not run the handler twice in a row. p0 is the tapped view. All
        // clickable views here share onViewClicked, so that method has to inspect p0, for example
        // by its id, to tell the sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // views that only need a field and no listener, so unbind only has to null the field for
        // them.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
        view7f08075b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_daytime, "field 'tv_daytime' and method 'onViewClicked'");
        target.tv_daytime = Utils.castView(view, R.id.tv_daytime, "field 'tv_daytime'", TextView.class);
        view7f0806a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        // tvWeek, tvDay and tvMonth each get their own listener object but the same handler, so
        // which of the three was tapped is known only from the view passed in as p0.
        view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
        target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
        view7f080936 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        view7f08069e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view7f08075a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three trend labels follow the same pattern: each is stored twice, on target and in a
        // view field here, because the field on target is cleared separately from the listener
        // during unbind.
        view = Utils.findRequiredView(source, R.id.tv_trend_sales, "field 'tvTrendSales' and method 'onViewClicked'");
        target.tvTrendSales = Utils.castView(view, R.id.tv_trend_sales, "field 'tvTrendSales'", TextView.class);
        view7f08091f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trend_quantity, "field 'tvTrendQuantity' and method 'onViewClicked'");
        target.tvTrendQuantity = Utils.castView(view, R.id.tv_trend_quantity, "field 'tvTrendQuantity'", TextView.class);
        view7f08091e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_trend_order, "field 'tvTrendOrder' and method 'onViewClicked'");
        target.tvTrendOrder = Utils.castView(view, R.id.tv_trend_order, "field 'tvTrendOrder'", TextView.class);
        view7f08091d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Chart views are type-checked against the charting library's LineChart and PieChart
        // classes. A layout that declares a different view class under these ids fails here.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.llXsqs = Utils.findRequiredViewAsType(source, R.id.ll_xsqs, "field 'llXsqs'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_salemore, "field 'tvSalemore' and method 'onViewClicked'");
        target.tvSalemore = Utils.castView(view, R.id.tv_salemore, "field 'tvSalemore'", TextView.class);
        view7f08086f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvSales = Utils.findRequiredViewAsType(source, R.id.rv_sales, "field 'rvSales'", RecyclerView.class);
        target.pieCategory = Utils.findRequiredViewAsType(source, R.id.pie_category, "field 'pieCategory'", PieChart.class);
        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
        // Bound as a plain View with no cast, so any view type in the layout under this id is
        // accepted.
        target.vAlgainmargin = Utils.findRequiredView(source, R.id.v_algainmargin, "field 'vAlgainmargin'");
        target.tvAlgainmargin = Utils.findRequiredViewAsType(source, R.id.tv_algainmargin, "field 'tvAlgainmargin'", TextView.class);
        target.tvAlamount = Utils.findRequiredViewAsType(source, R.id.tv_alamount, "field 'tvAlamount'", TextView.class);
        target.tvAlproductCount = Utils.findRequiredViewAsType(source, R.id.tv_alproductCount, "field 'tvAlproductCount'", TextView.class);
        target.tvAlgainamount = Utils.findRequiredViewAsType(source, R.id.tv_algainamount, "field 'tvAlgainamount'", TextView.class);
        // The row containers llAl, llBl and llCl are the clickable parts, while the TextViews
        // inside them are bound without listeners. A tap handled by a row reaches onViewClicked
        // with the container itself as p0.
        view = Utils.findRequiredView(source, R.id.ll_al, "field 'llAl' and method 'onViewClicked'");
        target.llAl = Utils.castView(view, R.id.ll_al, "field 'llAl'", LinearLayout.class);
        view7f08020a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vBlgainmargin = Utils.findRequiredView(source, R.id.v_blgainmargin, "field 'vBlgainmargin'");
        target.tvBlgainmargin = Utils.findRequiredViewAsType(source, R.id.tv_blgainmargin, "field 'tvBlgainmargin'", TextView.class);
        target.tvBlamount = Utils.findRequiredViewAsType(source, R.id.tv_blamount, "field 'tvBlamount'", TextView.class);
        target.tvBlproductCount = Utils.findRequiredViewAsType(source, R.id.tv_blproductCount, "field 'tvBlproductCount'", TextView.class);
        target.tvBlgainamount = Utils.findRequiredViewAsType(source, R.id.tv_blgainamount, "field 'tvBlgainamount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bl, "field 'llBl' and method 'onViewClicked'");
        target.llBl = Utils.castView(view, R.id.ll_bl, "field 'llBl'", LinearLayout.class);
        view7f080218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vClgainmargin = Utils.findRequiredView(source, R.id.v_clgainmargin, "field 'vClgainmargin'");
        target.tvClgainmargin = Utils.findRequiredViewAsType(source, R.id.tv_clgainmargin, "field 'tvClgainmargin'", TextView.class);
        target.tvClamount = Utils.findRequiredViewAsType(source, R.id.tv_clamount, "field 'tvClamount'", TextView.class);
        target.tvClproductCount = Utils.findRequiredViewAsType(source, R.id.tv_clproductCount, "field 'tvClproductCount'", TextView.class);
        target.tvClgainamount = Utils.findRequiredViewAsType(source, R.id.tv_clgainamount, "field 'tvClgainamount'", TextView.class);
        // Lookups do not depend on one another, so their order here only decides which missing
        // view gets reported first.
        target.tv_clgainma = Utils.findRequiredViewAsType(source, R.id.tv_clgainma, "field 'tv_clgainma'", TextView.class);
        target.tv_blgainma = Utils.findRequiredViewAsType(source, R.id.tv_blgainma, "field 'tv_blgainma'", TextView.class);
        target.tv_algainma = Utils.findRequiredViewAsType(source, R.id.tv_algainma, "field 'tv_algainma'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_cl, "field 'llCl' and method 'onViewClicked'");
        target.llCl = Utils.castView(view, R.id.ll_cl, "field 'llCl'", LinearLayout.class);
        view7f080226 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTypename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tvTypename'", TextView.class);
        target.rvtop = Utils.findRequiredViewAsType(source, R.id.rvtop, "field 'rvtop'", RecyclerView.class);
        target.rv_hor = Utils.findRequiredViewAsType(source, R.id.rv_hor, "field 'rv_hor'", RecyclerView.class);
        target.llFx28 = Utils.findRequiredViewAsType(source, R.id.ll_fx28, "field 'llFx28'", LinearLayout.class);
        target.ll_nosource = Utils.findRequiredViewAsType(source, R.id.ll_nosource, "field 'll_nosource'", LinearLayout.class);
        target.tvAbcListNoMore = Utils.findRequiredViewAsType(source, R.id.tv_abc_list_no_more, "field 'tvAbcListNoMore'", TextView.class);
        // tv_today, tv_today2 and tv_today3 are separate views with separate listener fields, even
        // though they share one handler.
        view = Utils.findRequiredView(source, R.id.tv_today, "field 'tv_today' and method 'onViewClicked'");
        target.tv_today = Utils.castView(view, R.id.tv_today, "field 'tv_today'", TextView.class);
        view7f08090c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_today2, "field 'tv_today2' and method 'onViewClicked'");
        target.tv_today2 = Utils.castView(view, R.id.tv_today2, "field 'tv_today2'", TextView.class);
        view7f08090d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_today3, "field 'tv_today3' and method 'onViewClicked'");
        target.tv_today3 = Utils.castView(view, R.id.tv_today3, "field 'tv_today3'", TextView.class);
        view7f08090e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_categoryname is both a field on the activity and a click source, so it is cleared in
        // both places during unbind.
        view = Utils.findRequiredView(source, R.id.tv_categoryname, "field 'tv_categoryname' and method 'onViewClicked'");
        target.tv_categoryname = Utils.castView(view, R.id.tv_categoryname, "field 'tv_categoryname'", TextView.class);
        view7f080632 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_left and iv_right are looked up only to attach a listener; the description names no
        // field, and the reference to each view lives only in view7f08018c and view7f0801b4.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view7f08018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        view7f0801b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the binding in three steps: it detaches this object from the activity, nulls every
     * view field the constructor set on the activity, then removes each stored click listener.
     */
    @Override
    public void unbind() {
        SaleBusActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once
        // per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so that a repeated call is rejected by the check above.
        this.target = null;

        // Nulling these fields stops the activity from holding views of a hierarchy that is going
        // away. This list has to match the fields assigned in the constructor: a field added there
        // needs a matching line here.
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

        // Each anonymous listener captured the activity through the final target parameter of the
        // constructor, so removing it stops the views from keeping the activity reachable. Each
        // view field is then set to null so this object holds no views either.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f08075b.setOnClickListener(null);
        view7f08075b = null;
        view7f0806a2.setOnClickListener(null);
        view7f0806a2 = null;
        view7f080936.setOnClickListener(null);
        view7f080936 = null;
        view7f08069e.setOnClickListener(null);
        view7f08069e = null;
        view7f08075a.setOnClickListener(null);
        view7f08075a = null;
        view7f08091f.setOnClickListener(null);
        view7f08091f = null;
        view7f08091e.setOnClickListener(null);
        view7f08091e = null;
        view7f08091d.setOnClickListener(null);
        view7f08091d = null;
        view7f08086f.setOnClickListener(null);
        view7f08086f = null;
        view7f08020a.setOnClickListener(null);
        view7f08020a = null;
        view7f080218.setOnClickListener(null);
        view7f080218 = null;
        view7f080226.setOnClickListener(null);
        view7f080226 = null;
        view7f08090c.setOnClickListener(null);
        view7f08090c = null;
        view7f08090d.setOnClickListener(null);
        view7f08090d = null;
        view7f08090e.setOnClickListener(null);
        view7f08090e = null;
        view7f080632.setOnClickListener(null);
        view7f080632 = null;
        // These two views have no field on the activity, so this is the only place their listeners
        // are removed.
        view7f08018c.setOnClickListener(null);
        view7f08018c = null;
        view7f0801b4.setOnClickListener(null);
        view7f0801b4 = null;
    }
}
