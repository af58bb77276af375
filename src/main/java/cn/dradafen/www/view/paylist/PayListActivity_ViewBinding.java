/*
 * Connects PayListActivity's view fields and click handler to the layout, following ButterKnife's
 * binding pattern. The constructor looks up each required view under the source root, assigns it
 * to the activity's fields, and gives the five clickable views a debouncing listener that forwards
 * to onViewClicked. Those five views are also kept in fields so unbind can detach their listeners;
 * unbind then clears every bound field and can run only once.
 */
package cn.dradafen.www.view.paylist;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class PayListActivity_ViewBinding implements Unbinder {
    private PayListActivity target;

    /**
     * The clickable views, held only so unbind can remove their listeners.
     */
    private View view2131231249;
    private View view2131232282;
    private View view2131232752;
    private View view2131232451;
    private View view2131232745;

    /**
     * Uses the window's decor view as the root, so the content layout must already be set or the
     * required lookups fail.
     */
    public PayListActivity_ViewBinding(PayListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayListActivity_ViewBinding(final PayListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description if the id is missing or
        // the view has another type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etCustomer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'etCustomer'", ClearEditTextRed.class);
        // A view that is both a field and a click target is found once, cast, kept for unbind and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
        target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
        view2131232752 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
        target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
        view2131232451 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paysources, "field 'tv_paysources' and method 'onViewClicked'");
        target.tv_paysources = Utils.castView(view, R.id.tv_paysources, "field 'tv_paysources'", TextView.class);
        view2131232745 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paystates, "field 'tv_paystates' and method 'onViewClicked'");
        target.tv_paystates = Utils.castView(view, R.id.tv_paystates, "field 'tv_paystates'", TextView.class);
        view2131232282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // The back area is bound only for clicks and has no field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131231249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayListActivity target = this.target;
        // A second unbind throws, since target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tvCenter = null;
        target.toolbar = null;
        target.etCustomer = null;
        target.tvBdate = null;
        target.tvEdate = null;
        target.tv_paysources = null;
        target.tv_paystates = null;
        target.rl_list = null;
        target.sw_layout = null;

        // Removing the listeners breaks the link from each view back to the activity.
        view2131232752.setOnClickListener(null);
        view2131232752 = null;
        view2131232451.setOnClickListener(null);
        view2131232451 = null;
        view2131232745.setOnClickListener(null);
        view2131232745 = null;
        view2131232282.setOnClickListener(null);
        view2131232282 = null;
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
    }
}
