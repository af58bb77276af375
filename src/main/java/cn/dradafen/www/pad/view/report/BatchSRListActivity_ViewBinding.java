/*
 * Connects `BatchSRListActivity`'s view fields to the views under a source view, which defaults to
 * the window's decor view. It routes the four clickable views to `onViewClicked` through
 * debouncing listeners. The clickable views are kept so `unbind` can later clear the fields and
 * detach the listeners. A second `unbind` throws.
 */
package cn.dradafen.www.pad.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BatchSRListActivity_ViewBinding implements Unbinder {
    private BatchSRListActivity target;

    /**
     * Held only so `unbind` can remove their click listeners.
     */
    private View bdateClick;
    private View edateClick;
    private View backClick;
    private View toExcelClick;

    /**
     * Uses the activity's whole decor view as the root for every lookup.
     */
    public BatchSRListActivity_ViewBinding(BatchSRListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BatchSRListActivity_ViewBinding(final BatchSRListActivity target, View source) {
        this.target = target;

        // Butterknife's required lookup throws if the id is missing from the layout or the view
        // has another type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // `tv_bdate` is both a bound field and a click target, so it is looked up once and then
        // cast.
        View bdateView = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");

        target.tvBdate = Utils.castView(bdateView, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
        bdateClick = bdateView;
        // The debouncing listener stops rapid repeat taps from calling `onViewClicked` more than
        // once.
        bdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View edateView = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
        target.tvEdate = Utils.castView(edateView, R.id.tv_edate, "field 'tvEdate'", TextView.class);
        edateClick = edateView;
        edateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // `ll_back` and `tv_toexcel` have no field; only their click listeners are attached.
        View backView = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backClick = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View toExcelView = Utils.findRequiredView(source, R.id.tv_toexcel, "method 'onViewClicked'");
        toExcelClick = toExcelView;
        toExcelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        BatchSRListActivity target = this.target;
        // Clearing `target` first makes any later call fail with this exception instead of
        // repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.toolbar = null;

        target.rl_list = null;
        target.sw_layout = null;
        target.tvBdate = null;
        target.tvEdate = null;

        // Detaches the listeners so the views stop holding references to the activity.
        bdateClick.setOnClickListener(null);
        bdateClick = null;
        edateClick.setOnClickListener(null);
        edateClick = null;

        backClick.setOnClickListener(null);
        backClick = null;
        toExcelClick.setOnClickListener(null);
        toExcelClick = null;

    }
}
