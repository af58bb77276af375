/*
 * Binds StockDetailActivity's views from a root view and sends clicks on the save view and the
 * back view to the activity's single onViewClicked handler. The constructor does all lookups and
 * listener wiring. unbind() reverses it by clearing the activity's fields and detaching both
 * listeners.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class StockDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), so a null target means the bindings are already cleared.
     */
    private StockDetailActivity target;
    /**
     * Kept only so unbind() can detach the click listener it set.
     */
    private View view7f08087c;
    private View view7f080211;

    public StockDetailActivity_ViewBinding(StockDetailActivity target) {
        // Looks up views under the activity's whole window, so the content layout must already be
        // set; a missing required view makes the Utils lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    public StockDetailActivity_ViewBinding(final StockDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        view7f08087c = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so
        // onViewClicked runs once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // The back view gets no field, only a click hook. It shares onViewClicked with the save
        // view, so the handler must tell the two apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StockDetailActivity target = this.target;
        // A second unbind() fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvSave = null;
        target.rl_list = null;
        target.sw_layout = null;
        target.llRoot = null;

        // Detaching the listeners stops these views from keeping the activity reachable through
        // the anonymous listener objects.
        view7f08087c.setOnClickListener(null);
        view7f08087c = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
    }
}
