/*
 * Connects ProServiceListActivity's list, refresh layout, tv_save button and title from a root
 * view; the one-argument constructor uses the window's decor view. tv_save and ll_back get
 * debouncing click listeners that call onViewTvSettingClicked and onViewLlBackClicked. unbind
 * works once: it nulls the target and its four view fields and removes both listeners, and any
 * further call throws IllegalStateException.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ProServiceListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private ProServiceListActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f080211;
    private View view7f08087c;

    public ProServiceListActivity_ViewBinding(ProServiceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProServiceListActivity_ViewBinding(final ProServiceListActivity target, View source) {
        this.target = target;

        View view;
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // findRequiredView fails when the id is not in the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewTvSettingClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view7f08087c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewTvSettingClicked();
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // ll_back has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewLlBackClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewLlBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ProServiceListActivity target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_list = null;
        target.sw_layout = null;
        target.tv_save = null;
        target.tvCenter = null;

        view7f08087c.setOnClickListener(null);
        view7f08087c = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
