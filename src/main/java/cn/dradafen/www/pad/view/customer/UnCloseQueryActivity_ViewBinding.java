/*
 * Connects UnCloseQueryActivity's fields to views in its layout and routes clicks on the require,
 * share, back and all controls to onViewClicked. unbind nulls every bound field, detaches the four
 * listeners and throws if called a second time.
 */
package cn.dradafen.www.pad.view.customer;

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
    private UnCloseQueryActivity target;

    /**
     * The four click targets, kept so that unbind can remove their listeners.
     */
    private View viewLlRequire;
    private View viewLlBack;
    private View viewLlShare;
    private View viewLlAll;

    /**
     * The single-argument form searches from the activity window's decor view.
     */
    public UnCloseQueryActivity_ViewBinding(UnCloseQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnCloseQueryActivity_ViewBinding(final UnCloseQueryActivity target, View source) {
        this.target = target;

        // Each required lookup stores a typed view in the activity's field; the description string
        // names that field in the error raised if the view is absent or of the wrong type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // One lookup for ll_require fills the llRequire field, cast to TextView, and also
        // registers it as a click target.
        View view = Utils.findRequiredView(source, R.id.ll_require, "field 'llRequire' and method 'onViewClicked'");
        target.llRequire = Utils.castView(view, R.id.ll_require, "field 'llRequire'", TextView.class);
        viewLlRequire = view;
        // Clicks are debounced and passed to onViewClicked with the clicked view, so the activity
        // tells the four targets apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here to tv_actamount are field-only and get no listener.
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
        // iv_all is the only ImageView bound here; every other field is a TextView, RecyclerView
        // or SwipeRefreshLayout.
        target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
        target.tv_sname = Utils.findRequiredViewAsType(source, R.id.tv_sname, "field 'tv_sname'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
        // Like ll_require, ll_share is both a TextView field and a click target.
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onViewClicked'");
        target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", TextView.class);
        viewLlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back and ll_all get listeners but no field; only the references kept here let unbind
        // reach them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
        viewLlAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target and then clears it, so a repeated call hits the null check and throws
        // IllegalStateException before touching anything.
        UnCloseQueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the activity stops holding views from
        // the released layout.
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
        target.tv_sname = null;
        target.tv_amount = null;
        target.tv_actamount = null;
        target.ll_share = null;

        // Listeners come off all four click views before the references are dropped, so the views
        // no longer call into the activity.
        viewLlRequire.setOnClickListener(null);
        viewLlRequire = null;
        viewLlShare.setOnClickListener(null);
        viewLlShare = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlAll.setOnClickListener(null);
        viewLlAll = null;
    }
}
