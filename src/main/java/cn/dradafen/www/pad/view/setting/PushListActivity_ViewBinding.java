/*
 * Binds PushListActivity's views and click handlers by looking them up under a root view, and
 * later undoes that binding. The constructor writes five view fields on the activity and sends
 * clicks on three views to the activity's onViewClicked. unbind clears those fields and listeners
 * and can succeed only once per binding object.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PushListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, and null afterwards; unbind uses that null to detect a
     * second call.
     */
    private PushListActivity target;

    /**
     * The three clicked views are kept here so unbind can detach their listeners; ll_back has no
     * field on the activity, so llBackView is the only reference to it.
     */
    private View llSaveView;
    private View tvDateView;
    private View llBackView;

    public PushListActivity_ViewBinding(PushListActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public PushListActivity_ViewBinding(final PushListActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup fail, and the quoted text names
        // the member in that error.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
        target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
        llSaveView = view;
        // The debouncing listener ignores a rapid repeat tap, so one double tap does not call
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
        target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // ll_back gets a click listener only; no activity field is assigned for it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PushListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so any later unbind call hits the check above and
        // throws.
        this.target = null;

        target.tvCenter = null;
        target.rl_list = null;
        target.sw_layout = null;
        target.ll_save = null;
        target.tv_date = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer reference the activity.
        llSaveView.setOnClickListener(null);
        llSaveView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
