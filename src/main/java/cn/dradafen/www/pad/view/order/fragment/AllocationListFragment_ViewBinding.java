/*
 * Wires an AllocationListFragment to its layout. The constructor looks up each view in the given
 * root, casts it into the fragment's fields and attaches click listeners that all forward to the
 * fragment's single onViewClicked handler. unbind undoes this by clearing those fields, detaching
 * each listener and dropping the fragment reference. The constructor must run first, and unbind
 * may be called only once.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release its views
 * through one unbind call.
 */
public class AllocationListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private AllocationListFragment target;

    /**
     * Each of these fields holds a view that received a click listener, so unbind can detach it
     * even where the fragment keeps no field for that view.
     */
    private View view7f080823;
    private View view7f080821;
    private View view7f080822;
    private View view7f08081f;
    private View view7f08081e;
    private View view7f0801bf;
    private View view7f080144;
    private View view7f080211;
    private View view7f0801fd;
    private View view7f08031b;

    /**
     * The views must all exist in source: a missing id makes the required-view lookup throw. The
     * description string names the field or method in that error.
     */
    public AllocationListFragment_ViewBinding(final AllocationListFragment target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
        // One local is reused for every clickable view; it is copied into the matching view field
        // before being reassigned.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_purchase_out, "field 'tv_purchase_out' and method 'onViewClicked'");
        // The looked-up view is cast to the field's declared type, so a layout element of another
        // class fails here instead of at first use.
        target.tv_purchase_out = Utils.castView(view, R.id.tv_purchase_out, "field 'tv_purchase_out'", TextView.class);
        view7f080823 = view;
        // The debouncing listener drops a click that arrives too soon after the previous one,
        // which guards against double taps. The fragment then tells the views apart through the
        // view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase_in, "field 'tv_purchase_in' and method 'onViewClicked'");
        target.tv_purchase_in = Utils.castView(view, R.id.tv_purchase_in, "field 'tv_purchase_in'", TextView.class);
        view7f080821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder' and method 'onViewClicked'");
        target.tvPurchaseOrder = Utils.castView(view, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
        view7f080822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution' and method 'onViewClicked'");
        target.tvPurchaseDistribution = Utils.castView(view, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution'", TextView.class);
        view7f08081f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase_cancle, "field 'tvPurchaseCancle' and method 'onViewClicked'");
        target.tvPurchaseCancle = Utils.castView(view, R.id.tv_purchase_cancle, "field 'tvPurchaseCancle'", TextView.class);
        view7f08081e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
        // Here the search and add targets are bound as LinearLayout rather than TextView, matching
        // the fragment's field types.
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", LinearLayout.class);
        view7f0801bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", LinearLayout.class);
        view7f080144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The toolbar is only assigned to a field; it gets no click listener and needs no
        // detaching later.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // ll_back, ll_add and ll_search have no fragment field. They are reachable only through
        // their view fields, which is why those fields are needed for unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
        view7f0801fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        view7f08031b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the fields can still be cleared after
        // this.target is nulled.
        AllocationListFragment target = this.target;
        // A second call finds the target already null and fails instead of touching views that
        // were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields stops the fragment from keeping the destroyed view
        // hierarchy reachable.
        target.tvCenter = null;
        target.rl_list = null;
        target.sw_layout = null;
        target.tv_orderno = null;
        target.tv_purchase_out = null;
        target.tv_purchase_in = null;
        target.tvPurchaseOrder = null;
        target.tvPurchaseDistribution = null;
        target.tvPurchaseCancle = null;
        target.iv_search = null;
        target.iv_add = null;
        target.toolbar = null;

        // Removing each listener breaks the link from the view back to the fragment through the
        // anonymous listener, and nulling the field then lets the view itself be released.
        view7f080823.setOnClickListener(null);
        view7f080823 = null;
        view7f080821.setOnClickListener(null);
        view7f080821 = null;
        view7f080822.setOnClickListener(null);
        view7f080822 = null;
        view7f08081f.setOnClickListener(null);
        view7f08081f = null;
        view7f08081e.setOnClickListener(null);
        view7f08081e = null;
        view7f0801bf.setOnClickListener(null);
        view7f0801bf = null;
        view7f080144.setOnClickListener(null);
        view7f080144 = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f0801fd.setOnClickListener(null);
        view7f0801fd = null;
        view7f08031b.setOnClickListener(null);
        view7f08031b = null;
    }
}
