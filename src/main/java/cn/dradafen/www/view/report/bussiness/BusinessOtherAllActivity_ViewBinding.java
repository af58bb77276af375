/*
 * Binds the views of a BusinessOtherAllActivity to its fields in ButterKnife style. The
 * constructor finds each view by id inside a source view, casts it to the field's type and stores
 * it on the target. It also sends clicks on the back view to the activity's onViewClicked. The
 * binding keeps the target and the back view so that unbind can later clear every field and remove
 * that listener, and unbind may run only once per binding.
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

public class BusinessOtherAllActivity_ViewBinding implements Unbinder {
    private BusinessOtherAllActivity target;
    private View llBackViewRef;

    /**
     * Binds against the activity's window decor view, so the activity's content must already be
     * set before this runs or the required lookups below fail.
     */
    public BusinessOtherAllActivity_ViewBinding(BusinessOtherAllActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public BusinessOtherAllActivity_ViewBinding(BusinessOtherAllActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not under source; the description names both the
        // field and the click method so the error says which one needed the view.
        View llBackView = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(llBackView, R.id.ll_back, "field 'llBack'", ImageView.class);

        // Kept so unbind can remove the listener without looking the view up again.
        llBackViewRef = llBackView;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap on back reaches onViewClicked once.
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Each lookup below finds the view and casts it to the field's class in one step, and
        // throws on a missing id or a view of the wrong type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);

        target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
        target.tvTableTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
        target.right_title_container = Utils.findRequiredViewAsType(source,
                R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
        target.titleHorsv = Utils.findRequiredViewAsType(source,R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
        target.leftListView = Utils.findRequiredViewAsType(source,R.id.left_container_listview, "field 'leftListView'", ListViewInScrollView.class);
        target.rightListView = Utils.findRequiredViewAsType(source,R.id.right_container_listview, "field 'rightListView'", ListViewInScrollView.class);
        target.contentHorsv =Utils.findRequiredViewAsType(source,R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
        target.pullRefreshScroll = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll, "field 'pullRefreshScroll'", ScrollView.class);
        target.pulltorefreshview = Utils.findRequiredViewAsType(source,R.id.pulltorefreshview, "field 'pulltorefreshview'", AbPullToRefreshView.class);
    }

    @Override
    public void unbind() {
        // The field is nulled before the views are cleared, so a second unbind call finds null and
        // throws instead of clearing twice.
        BusinessOtherAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Removing the listener drops the anonymous class's hold on the activity, so the back view
        // no longer keeps the activity reachable.
        llBackViewRef.setOnClickListener(null);
        llBackViewRef = null;
    }
}
