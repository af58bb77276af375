/*
 * Connects ProSyncActivity's annotated fields to the views in its layout and routes clicks on the
 * back view to onClick(). unbind() releases all of them and may run only once.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ProSyncActivity_ViewBinding implements Unbinder {
    private ProSyncActivity target;

    private View llBackView;

    /**
     * Uses the window's decor view as the root in which every id is looked up.
     */
    public ProSyncActivity_ViewBinding(ProSyncActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProSyncActivity_ViewBinding(final ProSyncActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if ll_back is missing, so a layout
        // without it cannot bind.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackView = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a
        // fast double tap finishes the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'lvList'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProSyncActivity target = this.target;
        // A second call throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvCenter = null;
        target.lvList = null;
        target.sw_layout = null;
        target.llRoot = null;

        // Removing the listener makes the view let go of the anonymous class that refers to
        // target.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
