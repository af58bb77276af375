/*
 * Connects the activity's annotated fields to views found by id in a source view and sends clicks
 * on the back button to onViewClicked. The constructor does all lookups at once, and unbind clears
 * every field and the click listener, after which the binding cannot be used again.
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

public class DeliverReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is also how a second unbind is detected.
     */
    private DeliverReportDetailActivity target;

    /**
     * Keeps the back-button view so unbind can remove the click listener set on it.
     */
    private View view7f080211;

    public DeliverReportDetailActivity_ViewBinding(DeliverReportDetailActivity target) {
        // Uses the window's decor view as the source, so every id is looked up in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public DeliverReportDetailActivity_ViewBinding(final DeliverReportDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception naming the field when the id is missing from
        // the layout, rather than leaving the field null.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        view7f080211 = view;
        // DebouncingOnClickListener drops extra clicks that follow too closely, so a double tap on
        // back calls onViewClicked once.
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
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_top'", LinearLayout.class);
        target.titleHorsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'titleHorsvtotle'", SyncHorizontalScrollView.class);
        target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DeliverReportDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvCenter = null;
        target.right_title_container = null;
        target.titleHorsv = null;
        target.rightListView = null;
        target.sw_layout = null;
        target.contentHorsv = null;
        target.ll_top = null;
        target.titleHorsvtotle = null;
        target.right_title_bottom = null;

        // Removes the listener so the view no longer refers back to the activity.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
