/*
 * Connects StatementListActivity to its layout. It finds the title, list, refresh layout and both
 * date labels and stores them in the activity's fields. Clicks on begin date, end date, back and
 * save are routed to onViewClicked. unbind() undoes all of this.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class StatementListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which makes a second unbind() throw.
     */
    private StatementListActivity target;

    /**
     * Kept only so that unbind() can detach their click listeners.
     */
    private View viewBack;
    private View viewEdate;
    private View viewBdate;
    private View viewSave;

    public StatementListActivity_ViewBinding(StatementListActivity target) {
        // With no source view given, the window's decor view is used as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public StatementListActivity_ViewBinding(final StatementListActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw when the id is missing or the type does not match,
        // naming the field in the message.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // One lookup serves both the field and the click binding for the same view.
        view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tv_bdate' and method 'onViewClicked'");
        target.tv_bdate = Utils.castView(view, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
        viewBdate = view;
        // The debouncing listener ignores a repeat click that arrives while an earlier one is
        // still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tv_edate' and method 'onViewClicked'");
        target.tv_edate = Utils.castView(view, R.id.tv_edate, "field 'tv_edate'", TextView.class);
        viewEdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Back and save have no fields; they are bound only for clicks.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        StatementListActivity target = this.target;
        // A second call fails fast instead of detaching listeners from views that were already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.lvList = null;
        target.sw_layout = null;
        target.tv_bdate = null;
        target.tv_edate = null;

        // Clearing each listener removes the views' references back to the activity.
        viewBdate.setOnClickListener(null);
        viewBdate = null;
        viewEdate.setOnClickListener(null);
        viewEdate = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
