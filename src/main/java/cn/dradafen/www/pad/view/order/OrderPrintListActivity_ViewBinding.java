/*
 * Binds OrderPrintListActivity with ButterKnife. The constructor finds the title, toolbar, list
 * and swipe-refresh views in the given root and assigns them to the activity's fields, and it
 * sends debounced taps on the back row to onViewClicked, which finishes the activity. unbind runs
 * only once, clearing those fields and removing the back row's listener.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class OrderPrintListActivity_ViewBinding implements Unbinder
{
    private OrderPrintListActivity target;

    /**
     * Held only so that unbind can remove the listener set in the constructor.
     */
    private View llBackView;

    public OrderPrintListActivity_ViewBinding(OrderPrintListActivity activity)
    {
        // Uses the decor view as the search root, so setContentView must have run before this.
        this(activity, activity.getWindow().getDecorView());
    }

    public OrderPrintListActivity_ViewBinding(final OrderPrintListActivity target, View source)
    {
        this.target = target;

        // Each lookup fails with the quoted field description when the id is missing or the view
        // has a different type, so the layout must contain all four views.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        OrderPrintListActivity target = this.target;
        // A repeated unbind is rejected here because target was already set to null by the first
        // call.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.tvCenter = null;
        target.toolbar = null;
        target.rl_list = null;
        target.sw_layout = null;


        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
