/*
 * Binds ListSRActivity's title, toolbar, list, refresh layout and search button to its fields, and
 * routes taps on five views to its onViewClicked. The search button is both a field and a click
 * source. The back, start-date, end-date and export views have listeners only, and all five
 * listener views are kept in private fields so unbind can detach them. Required-view lookups fail
 * at bind time if an id is missing or has the wrong type, and unbind may run only once.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ListSRActivity_ViewBinding implements Unbinder {
    private ListSRActivity target;

    public ListSRActivity_ViewBinding(ListSRActivity target) {
        // Looks up ids under the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ListSRActivity_ViewBinding(ListSRActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        View view;
        // Fetched untyped first because this view is needed for both the field and its listener;
        // castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onViewClicked'");
        target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", ImageView.class);
        tvSearchView = view;
        // Debouncing drops taps that arrive while an earlier one is still being posted, so
        // onViewClicked runs once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // The remaining four views have no activity field; only their clicks are routed, and
        // onViewClicked tells them apart by id.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bdate, "method 'onViewClicked'");
        tvBdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edate, "method 'onViewClicked'");
        tvEdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_toexcel, "method 'onViewClicked'");
        tvToexcelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied locally so the fields can be cleared after this.target is nulled; a second call
        // finds null and throws.
        ListSRActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tv_search = null;
        target.toolbar = null;
        target.rl_list = null;
        target.sw_layout = null;

        // Removing the listeners before dropping the views means the views no longer hold the
        // anonymous listeners, which capture the activity.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvBdateView.setOnClickListener(null);
        tvBdateView = null;
        tvEdateView.setOnClickListener(null);
        tvEdateView = null;
        tvToexcelView.setOnClickListener(null);
        tvToexcelView = null;
    }

    private View tvSearchView;
    private View llBackView;
    private View tvBdateView;
    private View tvEdateView;
    private View tvToexcelView;
}
