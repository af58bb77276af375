/*
 * Binds the delivery list screen's customer label, list, refresh layout and text view into a
 * DeliverListFragment. No listeners are attached, so unbind() only clears the fragment's fields.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DeliverListFragment_ViewBinding implements Unbinder {
    private DeliverListFragment target;

    /**
     * Each lookup throws if its id is missing under source or has the wrong type. Note that
     * rl_list receives the view with id rl_view.
     */
    public DeliverListFragment_ViewBinding(DeliverListFragment target, View source) {
        this.target = target;

        target.tv_customer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tv_customer'", TextView.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.cet_text = Utils.findRequiredViewAsType(source, R.id.cet_text, "field 'cet_text'", TextView.class);
    }

    @Override
    public void unbind() {
        DeliverListFragment target = this.target;
        // A null target means unbind() already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_customer = null;
        target.rl_list = null;
        target.sw_layout = null;
        target.cet_text = null;
    }
}
