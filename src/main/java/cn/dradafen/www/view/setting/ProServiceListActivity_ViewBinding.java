/*
 * Binds ProServiceListActivity's rl_list, sw_layout, tv_save and tvCenter fields to views found
 * under source. It routes clicks on tv_save to onViewTvSettingClicked and clicks on ll_back to
 * onViewLlBackClicked, each through a DebouncingOnClickListener. unbind nulls those four fields
 * and removes both listeners, and it can run only once.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ProServiceListActivity_ViewBinding implements Unbinder {
    private ProServiceListActivity target;
    /**
     * The two clickable views are held only so unbind can detach their listeners.
     */
    private View view350;
    private View view121;

    public ProServiceListActivity_ViewBinding(ProServiceListActivity target) {
        // Binds against the window's decor view, so ids are searched across the activity's whole
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ProServiceListActivity_ViewBinding(final ProServiceListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the given description if the id is missing or the view
        // is of another type.
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewTvSettingClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewTvSettingClicked();
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // ll_back has no field; only its click handler is attached.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewLlBackClicked'");
        view121 = view;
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
        // target is nulled on the first call, so unbinding twice throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rl_list = null;
        target.sw_layout = null;
        target.tv_save = null;
        target.tvCenter = null;

        // Detaching the listeners keeps these views from holding the activity through them.
        view350.setOnClickListener(null);
        view350 = null;
        view121.setOnClickListener(null);
        view121 = null;

    }
}
