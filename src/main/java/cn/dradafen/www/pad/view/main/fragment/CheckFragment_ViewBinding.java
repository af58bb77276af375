/*
 * Binds CheckFragment's views with ButterKnife: the constructor finds each view in the inflated
 * source, sets the fragment's field, and sends clicks on six views to onViewClicked. Those
 * clickable views are also kept here so unbind() can remove their listeners. unbind() sets the
 * fragment's fields back to null, and a second call throws.
 */
package cn.dradafen.www.pad.view.main.fragment;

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

public class CheckFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); that null is how a repeated unbind is detected.
     */
    private CheckFragment target;

    /**
     * Each field holds one clickable view, in order: tv_right_search, tv_totalcount, ll_back,
     * tv_totalquantity, tv_totalamount and ll_search. unbind() uses them to remove the listeners.
     */
    private View view2131231515;
    private View view2131233047;
    private View view2131232869;
    private View view2131233045;
    private View view2131233046;
    private View view2131231249;

    /**
     * findRequiredView throws when an id is missing from source, so the layout must contain every
     * id used here.
     */
    public CheckFragment_ViewBinding(final CheckFragment target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // tv_right_search is stored as a plain View, so no cast is needed.
        View view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
        target.tvRightSearch = view;
        view2131231515 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before assigning it.
        target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
        view2131231249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rvList'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_totalcount, "field 'tvTotalcount' and method 'onViewClicked'");
        target.tvTotalcount = Utils.castView(view, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
        view2131233047 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_totalquantity, "field 'tvTotalquantity' and method 'onViewClicked'");
        target.tvTotalquantity = Utils.castView(view, R.id.tv_totalquantity, "field 'tvTotalquantity'", TextView.class);
        view2131233045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_totalamount, "field 'tvTotalamount' and method 'onViewClicked'");
        target.tvTotalamount = Utils.castView(view, R.id.tv_totalamount, "field 'tvTotalamount'", TextView.class);
        view2131233046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
        // ll_back is bound only for its click, so no fragment field is set.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131232869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckFragment target = this.target;
        // Calling unbind twice is an error; the target is cleared before the fields are reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvRightSearch = null;
        target.toolbar = null;
        target.ll_search = null;
        target.rvList = null;
        target.sw_layout = null;
        target.tvTotalcount = null;
        target.tvTotalquantity = null;
        target.tvTotalamount = null;
        target.ll_root_add = null;

        // Removing the listeners means the views no longer hold a reference to the fragment
        // through onViewClicked.
        view2131231515.setOnClickListener(null);
        view2131231515 = null;
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
        view2131233047.setOnClickListener(null);
        view2131233047 = null;
        view2131233045.setOnClickListener(null);
        view2131233045 = null;
        view2131233046.setOnClickListener(null);
        view2131233046 = null;
        view2131232869.setOnClickListener(null);
        view2131232869 = null;
    }
}
