/*
 * Connects PayOrderListActivity's views from a root view. It looks up each required view by id,
 * casts it into the matching activity field, and attaches debouncing click listeners that pass
 * tv_date and ll_back clicks to onViewClicked. The one-argument constructor uses the window's
 * decor view as the root. unbind undoes this once: it clears the target, nulls the fields and
 * removes both listeners, and a second call throws IllegalStateException.
 */
package cn.dradafen.www.pad.view.setting;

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
    /**
     * Held until unbind. Null afterwards marks the binding as cleared.
     */
    private PayOrderListActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f080699;
    private View view7f080211;

    public PayOrderListActivity_ViewBinding(PayOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayOrderListActivity_ViewBinding(final PayOrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
        target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        view7f080699 = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so one tap opens one date picker.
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
        // ll_back has no field; only its click is bound.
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
        PayOrderListActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_date = null;
        target.tvCenter = null;
        target.toolbar = null;
        target.rl_list = null;
        target.sw_layout = null;

        view7f080699.setOnClickListener(null);
        view7f080699 = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
