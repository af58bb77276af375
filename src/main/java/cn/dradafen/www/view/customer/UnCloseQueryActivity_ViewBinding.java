/*
 * Connects the views of an UnCloseQueryActivity to its fields and sends clicks on four views to
 * its onViewClicked method, then undoes both on unbind. The constructor looks up each view by id
 * inside a source view and stores it in the activity. It also keeps the four clickable views in
 * its own fields so that unbind can detach their listeners. Unbind may run only once: it drops the
 * activity reference first, nulls every activity field it set, then clears each stored listener.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class UnCloseQueryActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    private UnCloseQueryActivity target;

    /**
     * These three fields, and the one declared after the constructor, hold the clickable views
     * ll_require, ll_back, ll_share and ll_all, in that order, so unbind can remove their
     * listeners.
     */
    private View view7f0802fc;
    private View view7f080211;
    private View view7f080324;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise the first required lookup fails.
     */
    public UnCloseQueryActivity_ViewBinding(UnCloseQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnCloseQueryActivity_ViewBinding(final UnCloseQueryActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // ll_require is both a field and a click target, so it is looked up as a plain View, cast
        // to TextView for the field, and the uncast reference gets the listener.
        View view = Utils.findRequiredView(source, R.id.ll_require, "field 'llRequire' and method 'onViewClicked'");
        target.llRequire = Utils.castView(view, R.id.ll_require, "field 'llRequire'", TextView.class);
        view7f0802fc = view;
        // The debouncing listener drops clicks that arrive in quick succession, so one tap cannot
        // call onViewClicked twice. All four views share the same handler, which has to tell them
        // apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvBalance0 = Utils.findRequiredViewAsType(source, R.id.tv_balance0, "field 'tvBalance0'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvInitcount = Utils.findRequiredViewAsType(source, R.id.tv_initcount, "field 'tvInitcount'", TextView.class);
        target.tvInitamount = Utils.findRequiredViewAsType(source, R.id.tv_initamount, "field 'tvInitamount'", TextView.class);
        target.tvInitamount0 = Utils.findRequiredViewAsType(source, R.id.tv_initamount0, "field 'tvInitamount0'", TextView.class);
        target.tvOrdercount = Utils.findRequiredViewAsType(source, R.id.tv_ordercount, "field 'tvOrdercount'", TextView.class);
        target.tvOrderamount = Utils.findRequiredViewAsType(source, R.id.tv_orderamount, "field 'tvOrderamount'", TextView.class);
        target.tvPaycount = Utils.findRequiredViewAsType(source, R.id.tv_paycount, "field 'tvPaycount'", TextView.class);
        target.tvPayamount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'tvPayamount'", TextView.class);
        target.tvOrdercount1 = Utils.findRequiredViewAsType(source, R.id.tv_ordercount1, "field 'tvOrdercount1'", TextView.class);
        target.tvOrderamount1 = Utils.findRequiredViewAsType(source, R.id.tv_orderamount1, "field 'tvOrderamount1'", TextView.class);
        target.tvPaycount1 = Utils.findRequiredViewAsType(source, R.id.tv_paycount1, "field 'tvPaycount1'", TextView.class);
        target.tvPayamount1 = Utils.findRequiredViewAsType(source, R.id.tv_payamount1, "field 'tvPayamount1'", TextView.class);
        target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
        // ll_back, ll_share and ll_all have no activity field; they are bound only for clicks, and
        // each reuses the local variable.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
        view7f080324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        view7f08020b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Declared after the constructor but still a field, so the assignment above is valid; holds
     * ll_all.
     */
    private View view7f08020b;

    @Override
    public void unbind() {
        UnCloseQueryActivity target = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the activity's fields so that this binding no longer holds the activity.
        this.target = null;

        target.tvCenter = null;
        target.tv_all = null;
        target.lvList = null;
        target.sw_layout = null;
        target.llRequire = null;
        target.tvBalance0 = null;
        target.tvBalance = null;
        target.tvInitcount = null;
        target.tvInitamount = null;
        target.tvInitamount0 = null;
        target.tvOrdercount = null;
        target.tvOrderamount = null;
        target.tvPaycount = null;
        target.tvPayamount = null;
        target.tvOrdercount1 = null;
        target.tvOrderamount1 = null;
        target.tvPaycount1 = null;
        target.tvPayamount1 = null;
        target.iv_all = null;

        // Removing the listeners releases the anonymous handlers, which capture target and would
        // otherwise keep the activity reachable from its views.
        view7f0802fc.setOnClickListener(null);
        view7f0802fc = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f080324.setOnClickListener(null);
        view7f080324 = null;
        view7f08020b.setOnClickListener(null);
        view7f08020b = null;
    }
}
