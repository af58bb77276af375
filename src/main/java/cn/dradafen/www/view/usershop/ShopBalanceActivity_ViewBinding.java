/*
 * Binds ShopBalanceActivity's title, list, refresh layout and search field by id, and routes
 * clicks on ll_back to its no-argument onViewClicked(), which finishes the activity. unbind()
 * clears those fields and the listener, and throws if called a second time.
 */
package cn.dradafen.www.view.usershop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class ShopBalanceActivity_ViewBinding implements Unbinder {
    private ShopBalanceActivity target;

    private View llBackBound;

    public ShopBalanceActivity_ViewBinding(ShopBalanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShopBalanceActivity_ViewBinding(final ShopBalanceActivity target, View source) {
        this.target = target;

        View view;
        // Each typed lookup raises an error naming the quoted field if the id is missing or has
        // another class.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.etCustomer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'etCustomer'", ClearEditTextRed.class);
        // ll_back has no activity field; its view is held in llBackBound only so unbind() can
        // remove the listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShopBalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.rlList = null;
        target.sw_layout = null;
        target.etCustomer = null;

        llBackBound.setOnClickListener(null);
        llBackBound = null;
    }
}
