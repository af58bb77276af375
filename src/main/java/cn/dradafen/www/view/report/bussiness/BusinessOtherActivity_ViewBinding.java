/*
 * Binds a BusinessOtherActivity's views to its fields and sends back-button clicks to its
 * onViewClicked method, then undoes both in unbind. The constructors look up each view by resource
 * id under a root view and fail if a view is missing or has the wrong type. unbind clears every
 * field and the click listener, so the activity stops holding the views, and it may be called only
 * once.
 */
package cn.dradafen.www.view.report.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.pullrefresh.AbPullToRefreshView;

public class BusinessOtherActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private BusinessOtherActivity target;

    /**
     * Kept so unbind can remove the click listener set on the back view.
     */
    private View llBackView;

    public BusinessOtherActivity_ViewBinding(BusinessOtherActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessOtherActivity_ViewBinding(final BusinessOtherActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent; the description names the field and the method in that error
        // message.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackView = view;
        // Clicks go through Butterknife's debouncing listener, which ignores rapid repeated
        // clicks, and then to onViewClicked with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup both finds and casts, throwing if the view is missing or is not the given
        // class.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
        target.tvTableTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
        target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
        target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", ListViewInScrollView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", ListViewInScrollView.class);
        target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
        target.pullRefreshScroll = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll, "field 'pullRefreshScroll'", ScrollView.class);
        target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", AbPullToRefreshView.class);
    }

    @Override
    public void unbind() {
        BusinessOtherActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.llBack = null;
        target.tvCenter = null;
        target.ll_show = null;
        target.sw_layout = null;
        target.rl_list = null;
        target.ll_other = null;
        target.tvTableTitleLeft = null;
        target.right_title_container = null;
        target.titleHorsv = null;
        target.leftListView = null;
        target.rightListView = null;
        target.contentHorsv = null;
        target.pullRefreshScroll = null;
        target.pulltorefreshview = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // class.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
