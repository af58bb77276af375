/*
 * Connects PayOrderListActivity's view fields and click handler to its layout. The constructor
 * looks up each id under source and casts it into the matching field. For tv_bdate, tv_edate and
 * ll_back, it attaches a DebouncingOnClickListener that forwards the clicked view to
 * onViewClicked, which tells them apart by id. unbind reverses this: it nulls the six fields and
 * detaches the three listeners.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PayOrderListActivity_ViewBinding implements Unbinder {
    private PayOrderListActivity target;
    /**
     * These three clickable views are kept only so that unbind can remove their listeners.
     */
    private View viewece;
    private View viewa02;
    private View view304;

    public PayOrderListActivity_ViewBinding(PayOrderListActivity target) {
        // Binds against the window's decor view, so every id is looked up in the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public PayOrderListActivity_ViewBinding(final PayOrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the id is absent, so each listed id
        // must exist in the layout.
        view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
        target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
        viewece = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
        target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
        viewa02 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // ll_back gets no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayOrderListActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.tvBdate = null;
        target.tvEdate = null;
        target.tvCenter = null;
        target.toolbar = null;
        target.rl_list = null;
        target.sw_layout = null;

        // Removing the listeners stops these views from keeping the activity reachable through
        // them.
        viewece.setOnClickListener(null);
        viewece = null;
        viewa02.setOnClickListener(null);
        viewa02 = null;
        view304.setOnClickListener(null);
        view304 = null;

    }
}
