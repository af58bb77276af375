/*
 * Binds BirthdayPersonActivity to its window. Six views are looked up and stored in the activity's
 * fields, and the two date views and the back button get debouncing listeners that call
 * onViewClicked. unbind clears those fields and listeners and throws if it is called again.
 */
package cn.dradafen.www.pad.view.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BirthdayPersonActivity_ViewBinding implements Unbinder {
    private BirthdayPersonActivity target;

    private View viewTvBdate;
    private View viewTvEdate;
    private View viewLlBack;

    /**
     * Binds against the window's decor view, so it must run after the layout has been set on the
     * activity.
     */
    public BirthdayPersonActivity_ViewBinding(BirthdayPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BirthdayPersonActivity_ViewBinding(final BirthdayPersonActivity target, View source) {
        this.target = target;

        View view;
        // These type-checked lookups throw at bind time if an id is missing or belongs to another
        // view type, and the message names the field.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // tv_bdate and tv_edate are stored as fields and also made clickable; the activity
        // additionally sets its own touch listener on them.
        view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
        target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
        viewTvBdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
        target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
        viewTvEdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SwipeRefreshLayout.class);
        // ll_back has no field in the activity; viewLlBack keeps it only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable after this.target is nulled, so its fields
        // can still be cleared; a second call throws.
        BirthdayPersonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.toolbar = null;
        target.tvBdate = null;
        target.tvEdate = null;
        target.rlList = null;
        target.swLayout = null;

        // Detaching the listeners drops the anonymous classes that capture the activity.
        viewTvBdate.setOnClickListener(null);
        viewTvBdate = null;
        viewTvEdate.setOnClickListener(null);
        viewTvEdate = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }
}
