/*
 * Looks up each view field of FinancesAccountFlowActivity by its id, failing fast if one is
 * missing or of the wrong type. The search icon and the back view are routed to onViewClicked
 * through debouncing listeners, so rapid repeated taps are filtered. unbind clears those fields
 * and listeners and may run only once.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountFlowActivity_ViewBinding implements Unbinder {
    private FinancesAccountFlowActivity target;

    private View backView;
    private View rightSearchView;

    /**
     * Uses the window's decor view as the root for all view lookups.
     */
    public FinancesAccountFlowActivity_ViewBinding(FinancesAccountFlowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FinancesAccountFlowActivity_ViewBinding(final FinancesAccountFlowActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The search view is looked up once and serves both as the field and as the click source
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search' and method 'onViewClicked'");
        target.tv_right_search = Utils.castView(view, R.id.tv_right_search, "field 'tv_right_search'", ImageView.class);
        rightSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tv_init_amount = Utils.findRequiredViewAsType(source, R.id.tv_init_amount, "field 'tv_init_amount'", TextView.class);
        target.tvInAmount = Utils.findRequiredViewAsType(source, R.id.tv_in_amount, "field 'tvInAmount'", TextView.class);
        target.tvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'tvOutAmount'", TextView.class);
        // The back view has no field and is kept only so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FinancesAccountFlowActivity target = this.target;
        // A second unbind fails because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tv_right_search = null;
        target.rl_list = null;
        target.sw_layout = null;
        target.tvAmount = null;
        target.tv_init_amount = null;
        target.tvInAmount = null;
        target.tvOutAmount = null;

        // Removes both click listeners so the views no longer hold the activity through their
        // listeners.
        rightSearchView.setOnClickListener(null);
        rightSearchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
