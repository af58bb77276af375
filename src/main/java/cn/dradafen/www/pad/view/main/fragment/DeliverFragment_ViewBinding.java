/*
 * Binds the delivery screen's views to a DeliverFragment. The constructor finds each view by id
 * under source and stores it in the fragment's fields. These include the refresh layout, three
 * SyncHorizontalScrollView instances, two RecyclerViews, title containers, the toolbar and the
 * search and filter controls. Ten clickable views send their clicks to the fragment's single
 * onViewClicked(View), each through its own debouncing listener. The views with listeners are also
 * kept here, so unbind() can detach them. The constructor runs once against the inflated layout
 * and unbind() once afterwards; a second unbind() throws.
 */
package cn.dradafen.www.pad.view.main.fragment;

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

public class DeliverFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views. It is set to null by unbind(), and that null marks the
     * binding as released.
     */
    private DeliverFragment target;

    /**
     * Only views carrying a click listener are held here, for removal in unbind(). tvToexcelView
     * is the only reference to its view, since the fragment has no field for it.
     */
    private View tvDayView;
    private View tvStateView;
    private View tvShopView;
    private View llBackView;
    private View tvRightSearchView;
    private View llSearchView;
    private View tvSendView;
    private View cetTextView;
    private View ivDelView;
    private View tvToexcelView;

    /**
     * Every lookup throws IllegalStateException if its id is missing under source or the view has
     * the wrong type. So the layout must contain every id used below, and binding stops at the
     * first one that is absent.
     */
    public DeliverFragment_ViewBinding(final DeliverFragment target, View source) {
        this.target = target;

        View view;
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // The title, content and total rows each get their own SyncHorizontalScrollView field. Any
        // coupling of their scrolling is left to the fragment.
        target.title_horsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'title_horsv'", SyncHorizontalScrollView.class);
        target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
        target.content_horsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'content_horsv'", SyncHorizontalScrollView.class);
        target.title_horsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'title_horsvtotle'", SyncHorizontalScrollView.class);
        target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);
        target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
        // Fields and ids differ here: rl_list receives the view with id rl_ordertype, rl_view the
        // one with id rl_view, and ll_root_add the one with id ll_root.
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
        target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root_add'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        tvDayView = view;
        // The listener passes the clicked view, so onViewClicked must tell tvDay, tvState, tvShop
        // and the other clickable views apart by the view or its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
        target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
        tvStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
        tvShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        // The view with id ll_back is cast to ImageView, so it must be an ImageView in the layout.
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
        // tvRightSearch is stored as a plain View with no type check, unlike the cast fields
        // around it.
        target.tvRightSearch = view;
        tvRightSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
        target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cet_text, "field 'cet_text' and method 'onViewClicked'");
        // cet_text is bound as a TextView with a click listener, so taps on it go to onViewClicked
        // like the buttons. No text watcher is attached.
        target.cet_text = Utils.castView(view, R.id.cet_text, "field 'cet_text'", TextView.class);
        cetTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
        target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        ivDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_toexcel is looked up only to attach its click listener; the fragment gets no field
        // for it.
        view = Utils.findRequiredView(source, R.id.tv_toexcel, "method 'onViewClicked'");
        tvToexcelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the fragment's view fields, then detaches each click listener so the views no longer
     * hold the anonymous listeners that captured target.
     */
    @Override
    public void unbind() {
        DeliverFragment target = this.target;
        // Nulling target before any other work makes a repeated call fail here rather than on the
        // already cleared listener-view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sw_layout = null;
        target.title_horsv = null;
        target.right_title_container = null;
        target.content_horsv = null;
        target.title_horsvtotle = null;
        target.rl_view = null;
        target.right_title_bottom = null;
        target.rl_list = null;
        target.ll_root_add = null;
        target.tvDay = null;
        target.tvState = null;
        target.tvShop = null;
        target.llBack = null;
        target.tvCenter = null;
        target.tvRightSearch = null;
        target.toolbar = null;
        target.ll_search = null;
        target.ll_shop = null;
        target.tv_send = null;
        target.cet_text = null;
        target.iv_del = null;

        // Listeners are removed in the same order they were added, and each held view reference is
        // dropped right after.
        tvDayView.setOnClickListener(null);
        tvDayView = null;
        tvStateView.setOnClickListener(null);
        tvStateView = null;
        tvShopView.setOnClickListener(null);
        tvShopView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightSearchView.setOnClickListener(null);
        tvRightSearchView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        cetTextView.setOnClickListener(null);
        cetTextView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvToexcelView.setOnClickListener(null);
        tvToexcelView = null;
    }
}
