/*
 * Looks up the report screen's views by resource id in a root view, stores them into the
 * activity's fields, and attaches click listeners that forward taps to the activity's handlers.
 * The constructor must run once the content view exists; unbind undoes it. Nine views that get
 * listeners are also kept in this object's fields, so unbind can detach their listeners after it
 * has cleared the activity's fields.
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

/**
 * Keeps the bound activity until unbind, which uses a null target to detect a second call.
 */
public class BuyReportActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks for null to refuse a second call.
     */
    private BuyReportActivity target;
    /**
     * Each of these nine fields holds a view that got a click listener, kept only so unbind can
     * remove that listener.
     */
    private View view7f080211;
    private View view7f080865;
    private View view7f08069e;
    private View view7f0808d3;
    private View view7f0808af;
    private View view7f0808f8;
    private View view7f080863;
    private View view7f08018c;
    private View view7f0801b4;

    /**
     * Searches the window's decor view, so the activity must already have set its content view;
     * otherwise every required lookup fails and throws.
     */
    public BuyReportActivity_ViewBinding(BuyReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id missing from source, or a view of the wrong class, makes the Utils call throw
     * IllegalStateException carrying the quoted description. Binding then stops partway, leaving
     * earlier fields set.
     */
    public BuyReportActivity_ViewBinding(final BuyReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns a plain View; castView then checks it against ImageView, so a
        // layout that puts another widget at ll_back fails here rather than later.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        view7f080211 = view;
        // DebouncingOnClickListener keeps one enabled flag shared by every instance and re-enables
        // it on the next main-thread pass. A second tap on any bound view in the meantime is
        // dropped, including taps on the other buttons here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Most bound views route to the same onViewClicked, which has to tell them apart
                // through the passed view.
                target.onViewClicked(p0);
            }
        });
        // Views that only need a field are found and cast in one step, with no listener and
        // nothing stored here for unbind.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
        target.tvRightSearch = Utils.castView(view, R.id.tv_right_search, "field 'tvRightSearch'", ImageView.class);
        view7f080865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The field rl_list is looked up by the id rl_ordertype, so renaming either the field or
        // the id means changing this line.
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        view7f08069e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        view7f0808d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
        view7f0808af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft' and method 'onViewClicked'");
        target.tvTableTitleLeft = Utils.castView(view, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
        view7f0808f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views below are assigned to fields only. Unbind nulls them but has no listener to
        // remove.
        target.iv_sortpic = Utils.findRequiredViewAsType(source, R.id.iv_sortpic, "field 'iv_sortpic'", ImageView.class);
        target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
        target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", RecyclerView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
        target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
        target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
        target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.titleHorsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'titleHorsvtotle'", SyncHorizontalScrollView.class);
        target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
        target.ll_left_bottom = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom, "field 'll_left_bottom'", LinearLayout.class);
        target.rl_left_top = Utils.findRequiredViewAsType(source, R.id.rl_left_top, "field 'rl_left_top'", RelativeLayout.class);
        // The one view whose handler takes no view argument: it calls tv_right_btnClick instead of
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'tv_right_btnClick'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        view7f080863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_right_btnClick();
            }
        });
        target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", RelativeLayout.class);
        // iv_left and iv_right get listeners but no activity field. The stored view here is the
        // only reference that unbind can use to detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view7f08018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        view7f0801b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the activity's view references and detaches every listener set in the constructor.
     * The listeners capture target, so leaving them attached would keep the activity reachable
     * from its views.
     */
    @Override
    public void unbind() {
        BuyReportActivity target = this.target;
        // A second call finds target already null and throws, so callers must call unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the work below means a call made after this point fails the
        // check above.
        this.target = null;

        // Nulls each field the constructor assigned, in the same order, so the activity keeps no
        // views after teardown. A field added to the constructor needs a matching line here.
        target.llBack = null;
        target.tvCenter = null;
        target.tvRightSearch = null;
        target.toolbar = null;
        target.rl_list = null;
        target.rl_title = null;
        target.tvDay = null;
        target.tvState = null;
        target.tvShop = null;
        target.tvTableTitleLeft = null;
        target.iv_sortpic = null;
        target.right_title_container = null;
        target.titleHorsv = null;
        target.leftListView = null;
        target.rightListView = null;
        target.contentHorsv = null;
        target.pulltorefreshview = null;
        target.right_title_bottom = null;
        target.tv_total = null;
        target.titleHorsvtotle = null;
        target.ll_root_add = null;
        target.ll_left_bottom = null;
        target.rl_left_top = null;
        target.tv_right_btn = null;
        target.ll_shop = null;

        // For each of the nine stored views, the listener is removed before the reference is
        // dropped; nulling first would lose the only handle to it.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f080865.setOnClickListener(null);
        view7f080865 = null;
        view7f08069e.setOnClickListener(null);
        view7f08069e = null;
        view7f0808d3.setOnClickListener(null);
        view7f0808d3 = null;
        view7f0808af.setOnClickListener(null);
        view7f0808af = null;
        view7f0808f8.setOnClickListener(null);
        view7f0808f8 = null;
        view7f080863.setOnClickListener(null);
        view7f080863 = null;
        view7f08018c.setOnClickListener(null);
        view7f08018c = null;
        view7f0801b4.setOnClickListener(null);
        view7f0801b4 = null;
    }
}
