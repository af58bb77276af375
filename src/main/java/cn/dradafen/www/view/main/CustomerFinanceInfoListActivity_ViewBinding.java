/*
 * Connects CustomerFinanceInfoListActivity's annotated fields to views in its layout and wires
 * three listeners. Clicks on tv_right_search and ll_back both go to onViewClicked(View), which
 * receives the clicked view and so can tell the two apart. Text changes in cet_search are
 * forwarded to et_search_goods_infoonTextChanged. The constructor sets up fields and listeners,
 * and unbind clears the fields and detaches every listener it attached.
 */
package cn.dradafen.www.view.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public class CustomerFinanceInfoListActivity_ViewBinding implements Unbinder {

    private CustomerFinanceInfoListActivity target;

    /**
     * These views are kept only so that unbind can detach the listeners set on them.
     */
    private View tvRightSearchView;

    private View llBackView;

    private View cetSearchView;

    /**
     * The watcher instance is held because removeTextChangedListener needs the same object that
     * was added.
     */
    private TextWatcher cetSearchTextWatcher;

    @UiThread
    public CustomerFinanceInfoListActivity_ViewBinding(CustomerFinanceInfoListActivity target) {
        // Defaults the search root to the window's decor view so that every view in the activity
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerFinanceInfoListActivity_ViewBinding(final CustomerFinanceInfoListActivity target,
            View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // One lookup serves both the ImageView field and the click listener; the description
        // string names both uses for the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search' and method 'onViewClicked'");
        target.tv_right_search = Utils.castView(view, R.id.tv_right_search, "field 'tv_right_search'", ImageView.class);
        tvRightSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.tvTotalquantity = Utils.findRequiredViewAsType(source, R.id.tv_totalquantity, "field 'tvTotalquantity'", TextView.class);
        target.tvTotalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tvTotalamount'", TextView.class);
        target.llNumAmount = Utils.findRequiredViewAsType(source, R.id.ll_num_amount, "field 'llNumAmount'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cet_search, "field 'cet_search' and method 'et_search_goods_infoonTextChanged'");
        target.cet_search = Utils.castView(view, R.id.cet_search, "field 'cet_search'", ClearEditText.class);
        cetSearchView = view;
        // Only onTextChanged forwards to the activity, passing the full current text;
        // beforeTextChanged and afterTextChanged do nothing.
        cetSearchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.et_search_goods_infoonTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(cetSearchTextWatcher);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        // ll_back has no matching field; it is looked up only to attach the back-click handler.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomerFinanceInfoListActivity target = this.target;
        // Guards against a second unbind, since target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCenter = null;
        target.tv_right_search = null;
        target.rl_list = null;
        target.sw_layout = null;
        target.tvTotalquantity = null;
        target.tvTotalamount = null;
        target.llNumAmount = null;
        target.cet_search = null;
        target.ll_root = null;

        tvRightSearchView.setOnClickListener(null);
        tvRightSearchView = null;

        ((TextView) cetSearchView).removeTextChangedListener(cetSearchTextWatcher);
        cetSearchTextWatcher = null;
        cetSearchView = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
