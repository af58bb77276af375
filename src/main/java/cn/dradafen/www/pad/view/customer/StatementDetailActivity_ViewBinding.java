/*
 * Wires a StatementDetailActivity's views through ButterKnife. The constructor fills ten fields;
 * three of them (tv_require, tv_share, tv_statementcancel) are also click sources, alongside the
 * click-only ll_back and tv_print. All five clicks go to target.onViewClicked with the clicked
 * view. unbind nulls the fields and detaches the five listeners, and a second call throws.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class StatementDetailActivity_ViewBinding implements Unbinder {
    private StatementDetailActivity target;

    /**
     * Listener holders for unbind; each is the same view object as the matching activity field
     * where one exists.
     */
    private View tvRequireView;
    private View tvShareView;
    private View tvStatementcancelView;
    private View llBackView;
    private View tvPrintView;

    /**
     * Uses the decor view as the root, so the content view must already be set.
     */
    public StatementDetailActivity_ViewBinding(StatementDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StatementDetailActivity_ViewBinding(final StatementDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when an id is missing or its view has a different type, so
        // the layout must hold every id below.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // A view that is both a field and a click source is found once with findRequiredView;
        // castView then checks its type for the field.
        view = Utils.findRequiredView(source, R.id.tv_require, "field 'tv_require' and method 'onViewClicked'");
        target.tv_require = Utils.castView(view, R.id.tv_require, "field 'tv_require'", TextView.class);
        tvRequireView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_statementcancel, "field 'tv_statementcancel' and method 'onViewClicked'");
        target.tv_statementcancel = Utils.castView(view, R.id.tv_statementcancel, "field 'tv_statementcancel'", TextView.class);
        tvStatementcancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back and tv_print take clicks only and are never stored on the activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
        tvPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StatementDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the clean-up makes any later unbind fail the check above rather
        // than run twice.
        this.target = null;

        target.tvCenter = null;
        target.lvList = null;
        target.sw_layout = null;
        target.tv_require = null;
        target.ll_remark = null;
        target.tv_remark = null;
        target.tv_amount = null;
        target.tv_actamount = null;
        target.tv_share = null;
        target.tv_statementcancel = null;

        // Removing the listeners leaves the views with no handler that calls the cleared activity.
        tvRequireView.setOnClickListener(null);
        tvRequireView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvStatementcancelView.setOnClickListener(null);
        tvStatementcancelView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvPrintView.setOnClickListener(null);
        tvPrintView = null;
    }
}
