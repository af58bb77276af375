/*
 * Connects ClientShopListActivity's four annotated view fields to views found in the inflated
 * layout and routes clicks on ll_back to onViewClicked. The constructor fills the fields and
 * attaches the listener, and unbind reverses both steps.
 */
package cn.dradafen.www.view.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ClientShopListActivity_ViewBinding implements Unbinder {

    private ClientShopListActivity target;

    private View llBackView;

    @UiThread
    public ClientShopListActivity_ViewBinding(ClientShopListActivity target) {
        // With no explicit source view, the activity window's decor view is searched, which covers
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClientShopListActivity_ViewBinding(final ClientShopListActivity target,
            View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot
        // close the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is cleared on the first call.
        ClientShopListActivity target = this.target;
        if (target == null) {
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
