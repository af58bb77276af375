/*
 * Connects ReseverFragment to its inflated layout, using the same ids and field names as the
 * report screen. The constructor finds each required view, casts it to the field's type and
 * assigns it on the fragment. Ten of these views get a debouncing listener that calls the
 * fragment's one onViewClicked(View), and their references are kept here. unbind() later uses
 * those references to clear the fragment's fields and detach every listener, and only one unbind()
 * call per instance is allowed.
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

/**
 * The View fields are this object's own copies of the clickable views. unbind() needs them because
 * two of them, iv_left and iv_right, are never stored on the fragment.
 */
public class ReseverFragment_ViewBinding implements Unbinder {
    private ReseverFragment target;

    private View cetTextView;
    private View ivDelView;
    private View tvDayView;
    private View tvStateView;
    private View tvShopView;
    private View llSearchView;
    private View llBackView;
    private View tvRightSearchView;
    private View ivLeftView;
    private View ivRightView;

    /**
     * A missing id or a view of the wrong class makes the Utils lookup throw an
     * IllegalStateException that quotes the description string. A mismatched layout therefore
     * stops construction immediately instead of leaving a null field on the fragment.
     */
    public ReseverFragment_ViewBinding(final ReseverFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cet_text, "field 'cet_text' and method 'onViewClicked'");
        target.cet_text = Utils.castView(view, R.id.cet_text, "field 'cet_text'", TextView.class);
        cetTextView = view;
        // This listener holds the final constructor argument target, so the fragment stays
        // reachable through the view until unbind() clears the listener. All clickable views share
        // one handler, so onViewClicked must branch on the View it is given.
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
        // Non-clickable views are looked up and cast in one call. Some field names differ from
        // their ids.
        target.ll_zdy = Utils.findRequiredViewAsType(source, R.id.ll_zdy, "field 'll_zdy'", LinearLayout.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.title_horsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'title_horsv'", SyncHorizontalScrollView.class);
        target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
        target.content_horsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'content_horsv'", SyncHorizontalScrollView.class);
        target.title_horsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'title_horsvtotle'", SyncHorizontalScrollView.class);
        target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);
        target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
        // rl_list reads the view with id rl_ordertype, so this lookup must follow any change to
        // that id.
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RecyclerView.class);
        // The view at id ll_root is stored as an uncast View in ll_root_add, so any widget type
        // there is accepted.
        target.ll_root_add = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root_add'");
        view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
        target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
        tvDayView = view;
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
        // The view with id ll_search goes into the fragment field ll_top, and its handle for
        // unbinding is llSearchView.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_top' and method 'onViewClicked'");
        target.ll_top = Utils.castView(view, R.id.ll_search, "field 'll_top'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // ll_shop is bound here, after tvCenter, but each lookup is independent, so this order
        // does not change the result.
        target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", RelativeLayout.class);
        // No cast is applied, so the fragment's tvRightSearch must be typed as View or a supertype
        // to accept this assignment.
        view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
        target.tvRightSearch = view;
        tvRightSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // This view and iv_right get a listener but no fragment field, so onViewClicked recognises
        // them only from the clicked View.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is cleared before any other work, so a repeated unbind() throws
        // IllegalStateException rather than acting on views that were already released.
        ReseverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These assignments drop the fragment's references into the old view tree, and any read
        // after unbinding returns null.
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
        target.tvShop = null;
        target.ll_top = null;
        target.llBack = null;
        target.tvCenter = null;
        target.ll_shop = null;
        target.tvRightSearch = null;
        target.toolbar = null;

        // Listeners are removed before the handles are dropped, so the views no longer point back
        // to the fragment. Every handle is non-null here because the constructor either assigns
        // all ten or throws.
        cetTextView.setOnClickListener(null);
        cetTextView = null;
        ivDelView.setOnClickListener(null);
        ivDelView = null;
        tvDayView.setOnClickListener(null);
        tvDayView = null;
        tvStateView.setOnClickListener(null);
        tvStateView = null;
        tvShopView.setOnClickListener(null);
        tvShopView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightSearchView.setOnClickListener(null);
        tvRightSearchView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
