/*
 * Binds CateListActivity's views for ButterKnife. The constructor finds the title, right button,
 * list and swipe layout in the given view and wires the right button and the back row to
 * onViewClicked. unbind reverses this by clearing the activity fields and the click listeners, and
 * it may run only once.
 */
package cn.dradafen.www.view.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CateListActivity_ViewBinding implements Unbinder {
    private CateListActivity target;

    private View rightBtnView;
    private View backView;

    public CateListActivity_ViewBinding(CateListActivity target) {
        // The one-argument form searches the whole decor view, so it must run after the activity's
        // content view is set, or findRequiredView throws on a missing id.
        this(target, target.getWindow().getDecorView());
    }

    public CateListActivity_ViewBinding(final CateListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        rightBtnView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeated clicks that come in quick
        // succession, so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CateListActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_right_btn = null;
        target.tv_center = null;
        target.rl_list = null;
        target.sw_layout = null;

        // The listeners are removed so the views no longer hold references back to the activity.
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
