/*
 * Connects ReserveHistoryListActivity to its layout: the constructor looks up the title text, the
 * list and the swipe layout by id, stores them in the activity's fields, and wires the back view
 * to onViewClicked through a debouncing click listener. unbind reverses this, clearing those
 * fields and the listener, and may run only once.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ReserveHistoryListActivity_ViewBinding implements Unbinder {
    private ReserveHistoryListActivity target;

    private View llBackView;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set or the
     * required lookups fail.
     */
    public ReserveHistoryListActivity_ViewBinding(ReserveHistoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReserveHistoryListActivity_ViewBinding(final ReserveHistoryListActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        final ReserveHistoryListActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCenter = null;
        target.lv_list = null;
        target.sw_layout = null;

        // Detaching the listener stops the back view from holding the activity after unbinding.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
