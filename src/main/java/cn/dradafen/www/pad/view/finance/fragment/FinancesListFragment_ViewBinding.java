/*
 * Connects the fragment's annotated fields and click handler to views in its inflated layout, and
 * releases them on unbind. The constructor looks up each required view by id, assigns the
 * fragment's fields, and gives tv_right_btn and ll_back debounced listeners that both forward to
 * onViewClicked, which branches on the view id. unbind clears the target reference first, then the
 * fields and listeners.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesListFragment_ViewBinding implements Unbinder {
    private FinancesListFragment target;

    /**
     * Kept here because unbind nulls the fragment's fields but still has to detach these
     * listeners.
     */
    private View tvRightBtnView;
    private View llBackView;

    public FinancesListFragment_ViewBinding(final FinancesListFragment target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
        target.tvRightBtn = view;
        tvRightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // ll_back has no field in the fragment; it is only held here so its listener can be
        // removed.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FinancesListFragment target = this.target;
        // A second unbind finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvRightBtn = null;
        target.toolbar = null;
        target.rl_list = null;
        target.sw_layout = null;

        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
