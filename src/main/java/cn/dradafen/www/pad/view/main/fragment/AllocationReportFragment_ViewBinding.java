/*
 * Connects AllocationReportFragment to its inflated layout. The constructor looks up each required
 * view under source and stores it in the matching fragment field. For clickable views it also
 * installs a listener that forwards to target.onViewClicked. The ten clickable views are kept in
 * private fields so unbind can later detach their listeners. unbind clears the fragment's view
 * fields and those listeners so the views and the fragment stop referencing each other, and a
 * second call throws IllegalStateException.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public class AllocationReportFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private AllocationReportFragment target;

    /**
     * Each of these fields holds one clickable view only so that unbind can remove its listener.
     */
    private View view7f0800a1;

    private View view7f08016e;

    private View view7f08069e;

    private View view7f0808d3;

    private View view7f08031b;

    private View view7f080211;

    private View view7f08018c;

    private View view7f0801b4;

    private View view7f0808af;

    private View view7f080865;

    public AllocationReportFragment_ViewBinding(final AllocationReportFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method given in the description string, if
        // the id is missing under source, so every view bound here must exist in the fragment's
        // layout.
        view = Utils.findRequiredView(source, R.id.cet_text, "field 'cet_text' and method 'onViewClicked'");
        target.cet_text = Utils.castView(view, R.id.cet_text, "field 'cet_text'", TextView.class);
        view7f0800a1 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes to this same onViewClicked, so the view passed in is
                // the only thing telling the clicks apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
        target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        view7f08016e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one step; they get no saved
        // field because unbind has no listener to remove from them.
        target.ll_zdy = Utils.findRequiredViewAsType(source, R.id.ll_zdy, "field 'll_zdy'", LinearLayout.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.title_horsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'title_horsv'", SyncHorizontalScrollView.class);
        target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
        target.content_horsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'content_horsv'", SyncHorizontalScrollView.class);
        target.title_horsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'title_horsvtotle'", SyncHorizontalScrollView.class);
        target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);
        target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
        // The field rl_list is filled from the view with id rl_ordertype, and ll_root_add below
        // from ll_root, so field and id names differ here.
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RecyclerView.class);
        // ll_root_add and ll_shop are kept as plain View, so no cast is made.
        target.ll_root_add = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root_add'");
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        view7f08069e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        view7f0808d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_shop = Utils.findRequiredView(source, R.id.ll_shop, "field 'll_shop'");
        // The field ll_top is bound to the ll_search view and cast to LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_top' and method 'onViewClicked'");
        target.ll_top = Utils.castView(view, R.id.ll_search, "field 'll_top'", LinearLayout.class);
        view7f08031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // llBack is cast to ImageView; if the layout gives ll_back another view type, castView
        // throws.
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
        // tvRightSearch is stored uncast, as a plain View.
        target.tvRightSearch = view;
        view7f080865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // iv_left, iv_right and tv_shop only get click listeners; the fragment has no field for
        // them.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        view7f08018c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        view7f0801b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
        view7f0808af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AllocationReportFragment target = this.target;
        // The field is cleared before anything else, so a second call sees null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the views be released while the fragment object
        // lives on.
        target.cet_text = null;
        target.iv_del = null;
        target.ll_zdy = null;
        target.sw_layout = null;
        target.title_horsv = null;
        target.right_title_container = null;
        target.content_horsv = null;
        target.title_horsvtotle = null;
        target.rl_view = null;
        target.right_title_bottom = null;
        target.rl_list = null;
        target.rl_title = null;
        target.ll_root_add = null;
        target.tvDay = null;
        target.tvState = null;
        target.ll_shop = null;
        target.ll_top = null;
        target.llBack = null;
        target.tvCenter = null;
        target.tvRightSearch = null;
        target.toolbar = null;

        // Each saved view drops its listener, which captures the fragment, and then the saved
        // reference is cleared.
        view7f0800a1.setOnClickListener(null);
        view7f0800a1 = null;
        view7f08016e.setOnClickListener(null);
        view7f08016e = null;
        view7f08069e.setOnClickListener(null);
        view7f08069e = null;
        view7f0808d3.setOnClickListener(null);
        view7f0808d3 = null;
        view7f08031b.setOnClickListener(null);
        view7f08031b = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f080865.setOnClickListener(null);
        view7f080865 = null;
        view7f08018c.setOnClickListener(null);
        view7f08018c = null;
        view7f0801b4.setOnClickListener(null);
        view7f0801b4 = null;
        view7f0808af.setOnClickListener(null);
        view7f0808af = null;
    }
}
