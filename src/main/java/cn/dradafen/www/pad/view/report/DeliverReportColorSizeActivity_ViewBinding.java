/*
 * Connects DeliverReportColorSizeActivity's annotated fields to views found by id in a source
 * view, using the decor view when only the activity is given, and routes clicks on ll_back to
 * onViewClicked. unbind clears every field and the click listener; it may run once, and a second
 * call throws IllegalStateException.
 */
package cn.dradafen.www.pad.view.report;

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
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public class DeliverReportColorSizeActivity_ViewBinding implements Unbinder {
    private DeliverReportColorSizeActivity target;

    /**
     * Holds the ll_back view so unbind can remove the click listener set on it.
     */
    private View view7f080211;

    public DeliverReportColorSizeActivity_ViewBinding(DeliverReportColorSizeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DeliverReportColorSizeActivity_ViewBinding(final DeliverReportColorSizeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, so every bound id must exist in the
        // activity's layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        view7f080211 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // cleared, so a quick double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
        target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
        target.titleHorsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'titleHorsvtotle'", SyncHorizontalScrollView.class);
        target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DeliverReportColorSizeActivity target = this.target;
        // The target is checked and then cleared first, so a repeated unbind fails here instead of
        // touching an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvCenter = null;
        target.right_title_container = null;
        target.titleHorsv = null;
        target.rightListView = null;
        target.sw_layout = null;
        target.contentHorsv = null;
        target.titleHorsvtotle = null;
        target.right_title_bottom = null;
        target.ll_time = null;
        target.rl_list = null;

        // The listener is removed so the view no longer refers to the activity through the click
        // callback.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
