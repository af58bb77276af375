/*
 * Binds the views of InvoicingReportDetailActivity's layout to that activity's fields, sends taps
 * on two views to its onViewClicked, and undoes all of this in unbind. The one-argument
 * constructor searches under the window's decor view, and the two-argument one accepts any root
 * view. Each lookup uses Butter Knife's required-view helpers, so a missing id or a wrong view
 * type fails when binding runs instead of leaving a null field. The two views that get click
 * listeners are kept in private fields so unbind can detach them, and unbind may run only once.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public class InvoicingReportDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so the same activity's fields can be cleared; null afterwards means the
     * binding is already cleared.
     */
    private InvoicingReportDetailActivity target;

    public InvoicingReportDetailActivity_ViewBinding(InvoicingReportDetailActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's
        // content, including the toolbar, can be found.
        this(target, target.getWindow().getDecorView());
    }

    public InvoicingReportDetailActivity_ViewBinding(InvoicingReportDetailActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class; the quoted text only
        // names the field in the exception thrown when the view is absent or has another type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
        target.tvTableTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
        target.iv_sortpic = Utils.findRequiredViewAsType(source, R.id.iv_sortpic, "field 'iv_sortpic'", ImageView.class);
        target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
        target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", RecyclerView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
        target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
        target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
        target.titleHorsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'titleHorsvtotle'", SyncHorizontalScrollView.class);
        target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
        target.ll_left_bottom = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom, "field 'll_left_bottom'", LinearLayout.class);
        target.rl_left_top = Utils.findRequiredViewAsType(source, R.id.rl_left_top, "field 'rl_left_top'", RelativeLayout.class);
        View view;
        // Fetched as a plain View first because this one view backs both a field and a click
        // listener; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        // Kept here so unbind can remove the listener; the activity's field is nulled separately
        // there.
        tvRightBtnView = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // posted, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back area has no field in the activity; only its click is routed, and the view is
        // passed on so onViewClicked can tell the two sources apart by id.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied locally so the fields can still be cleared after this.target is nulled; a second
        // unbind finds null and throws.
        InvoicingReportDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.toolbar = null;
        target.tv_title = null;
        target.rl_list = null;
        target.tvTableTitleLeft = null;
        target.iv_sortpic = null;
        target.right_title_container = null;
        target.titleHorsv = null;
        target.leftListView = null;
        target.rightListView = null;
        target.contentHorsv = null;
        target.pulltorefreshview = null;
        target.titleHorsvtotle = null;
        target.right_title_bottom = null;
        target.ll_left_bottom = null;
        target.rl_left_top = null;
        target.tv_right_btn = null;

        // Removing the listeners before dropping the views means the views no longer hold the
        // anonymous listeners, which capture the activity.
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }

    private View tvRightBtnView;
    private View llBackView;
}
