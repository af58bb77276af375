/*
 * Connects StatementListActivity's annotated fields to views in its layout and sends clicks on the
 * date label, back control and save control to onViewClicked; unbind clears those fields and
 * detaches the listeners.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class StatementListActivity_ViewBinding implements Unbinder {
    private StatementListActivity target;

    /**
     * Kept so that unbind can detach the click listeners after the activity's fields are cleared.
     */
    private View viewTvDate;
    private View viewLlBack;
    private View viewTvSave;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public StatementListActivity_ViewBinding(StatementListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StatementListActivity_ViewBinding(final StatementListActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // tv_date is both a field and a click target, so one lookup serves the cast and the
        // listener.
        View view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
        target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        viewTvDate = view;
        // DebouncingOnClickListener passes each accepted click to onViewClicked, which switches on
        // the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_paynum = Utils.findRequiredViewAsType(source, R.id.tv_paynum, "field 'tv_paynum'", TextView.class);
        target.tv_payamount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'tv_payamount'", TextView.class);
        target.tv_ordernum = Utils.findRequiredViewAsType(source, R.id.tv_ordernum, "field 'tv_ordernum'", TextView.class);
        target.tv_orderamount = Utils.findRequiredViewAsType(source, R.id.tv_orderamount, "field 'tv_orderamount'", TextView.class);
        // ll_back and tv_save are click-only; no activity field holds them, just the references
        // kept here.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StatementListActivity target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.lvList = null;
        target.sw_layout = null;
        target.tv_date = null;
        target.tv_paynum = null;
        target.tv_payamount = null;
        target.tv_ordernum = null;
        target.tv_orderamount = null;

        // Removing the listeners stops these views from calling back into the released activity.
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
