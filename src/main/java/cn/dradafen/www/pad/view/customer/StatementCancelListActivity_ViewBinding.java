/*
 * Binds StatementCancelListActivity's title, name label, list and refresh layout through
 * ButterKnife, and routes ll_back clicks to onViewClicked. unbind clears those four fields and the
 * listener, and it throws if called a second time.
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

public class StatementCancelListActivity_ViewBinding implements Unbinder {
    private StatementCancelListActivity target;

    /**
     * ll_back has no activity field, so its view is kept here only for unbind to detach the
     * listener.
     */
    private View llBackView;

    /**
     * Searches the window's decor view, so the activity's content view must be set before this
     * runs.
     */
    public StatementCancelListActivity_ViewBinding(StatementCancelListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StatementCancelListActivity_ViewBinding(final StatementCancelListActivity target, View source) {
        this.target = target;

        // Any of these ids missing from the layout, or bound to another view type, makes the
        // lookup throw.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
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
        StatementCancelListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the clean-up makes a repeated unbind fail the check above.
        this.target = null;

        target.tvCenter = null;
        target.tv_name = null;
        target.rlList = null;
        target.sw_layout = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
