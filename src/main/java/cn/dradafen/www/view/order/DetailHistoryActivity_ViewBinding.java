/*
 * Binds DetailHistoryActivity's title, year button, list, sticky header and refresh layout to the
 * views in its layout. It wires tv_save to onViewSortClicked and ll_back to onViewClicked through
 * debounced listeners. Both clickable views are kept in fields so that unbind can detach their
 * listeners. unbind nulls everything and throws if it is called a second time.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public class DetailHistoryActivity_ViewBinding implements Unbinder {
    private DetailHistoryActivity target;

    private View view7f08087c;

    private View view7f080211;

    public DetailHistoryActivity_ViewBinding(DetailHistoryActivity target) {
        // Lookups search the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DetailHistoryActivity_ViewBinding(final DetailHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // tv_save is kept as a raw view so it can be cast for the field and also given the sort
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewSortClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view7f08087c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewSortClicked takes no parameter, so the clicked view is not passed on.
                target.onViewSortClicked();
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rvList'", RecyclerView.class);
        target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // ll_back has no field on the activity. The view is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails at the guard above.
        this.target = null;

        target.tvCenter = null;
        target.tv_save = null;
        target.rvList = null;
        target.stickyLayout = null;
        target.sw_layout = null;

        // Removing the listeners drops the activity reference that each anonymous listener
        // captured.
        view7f08087c.setOnClickListener(null);
        view7f08087c = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
