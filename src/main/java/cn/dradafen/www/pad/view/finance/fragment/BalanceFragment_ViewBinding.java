/*
 * Connects a BalanceFragment to its inflated layout. The constructor looks up each required view
 * in source by id, casts it to the field's type and stores it on the fragment. For the clickable
 * views it also attaches a debounced listener that forwards the click to target.onViewClicked.
 * Views that carry a listener are kept in this object's own fields so unbind can detach them
 * later. Construct once the layout exists, then unbind exactly once when the views are discarded,
 * because a second unbind throws.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class BalanceFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled in. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private BalanceFragment target;

    /**
     * Each view below received a click listener and is kept here only so unbind can remove it.
     * Several of them, such as the back button and the lltv_ rows, have no matching field on the
     * fragment.
     */
    private View tvShopView;
    private View metPettyamountView;
    private View metDiffamountView;
    private View llSaveView;
    private View llBackView;
    private View lltvInamountView;
    private View lltvOutamountView;
    private View lltvInView;
    private View lltvInotherView;
    private View lltvSupplierowingView;
    private View lltvCustomerowingView;
    private View llIncreasingintegralView;
    private View llConsumptionintegralView;
    private View llConsumptionamountView;

    /**
     * Every lookup is required. If an id is absent from source the lookup throws, and the quoted
     * description names the field or method that wanted it, so a layout lacking any of these ids
     * cannot be bound.
     */
    public BalanceFragment_ViewBinding(final BalanceFragment target, View source) {
        this.target = target;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Scratch holder reused for each clickable view between its lookup, its cast and its
        // listener setup.
        View view;
        // tv_shop is both a field and a click source, so it is found as a plain View first and
        // then cast for the field, and the same instance is kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
        tvShopView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // released, so a very fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These are display-only views: they get a field but no listener, so unbind only nulls
        // them.
        target.tvInamount = Utils.findRequiredViewAsType(source, R.id.tv_inamount, "field 'tvInamount'", TextView.class);
        target.tvCustomerowing = Utils.findRequiredViewAsType(source, R.id.tv_customerowing, "field 'tvCustomerowing'", TextView.class);
        target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
        target.tv_inother = Utils.findRequiredViewAsType(source, R.id.tv_inother, "field 'tv_inother'", TextView.class);
        target.tv_inall = Utils.findRequiredViewAsType(source, R.id.tv_inall, "field 'tv_inall'", TextView.class);
        target.tvOutamount = Utils.findRequiredViewAsType(source, R.id.tv_outamount, "field 'tvOutamount'", TextView.class);
        target.tvSupplierowing = Utils.findRequiredViewAsType(source, R.id.tv_supplierowing, "field 'tvSupplierowing'", TextView.class);
        target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
        // lvShow is typed as RecycleInScrollView, and the cast fails if the layout puts another
        // view class under lv_show.
        target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecycleInScrollView.class);
        // Although stored as TextView, both met_ views are clickable and route to onViewClicked
        // like the other buttons.
        view = Utils.findRequiredView(source, R.id.met_pettyamount, "field 'metPettyamount' and method 'onViewClicked'");
        target.metPettyamount = Utils.castView(view, R.id.met_pettyamount, "field 'metPettyamount'", TextView.class);
        metPettyamountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.met_diffamount, "field 'metDiffamount' and method 'onViewClicked'");
        target.metDiffamount = Utils.castView(view, R.id.met_diffamount, "field 'metDiffamount'", TextView.class);
        metDiffamountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
        target.tv_save2 = Utils.findRequiredViewAsType(source, R.id.tv_save2, "field 'tv_save2'", TextView.class);
        // ll_save is the only LinearLayout that is both kept on the fragment and wired to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
        target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for use by the fragment; none of these containers, nor the SwipeRefreshLayout,
        // gets a click listener here.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
        target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
        target.tv_increasingintegral = Utils.findRequiredViewAsType(source, R.id.tv_increasingintegral, "field 'tv_increasingintegral'", TextView.class);
        target.tv_consumptionintegral = Utils.findRequiredViewAsType(source, R.id.tv_consumptionintegral, "field 'tv_consumptionintegral'", TextView.class);
        target.tv_consumptionamount = Utils.findRequiredViewAsType(source, R.id.tv_consumptionamount, "field 'tv_consumptionamount'", TextView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.ll_smallmoney = Utils.findRequiredViewAsType(source, R.id.ll_smallmoney, "field 'll_smallmoney'", LinearLayout.class);
        // From here on the ids are click sources only. The description names just the method, no
        // fragment field is set, and the view lives on only in this object's field.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // All the lltv_ rows call the same onViewClicked with the clicked view, so the view's id
        // is what separates them.
        view = Utils.findRequiredView(source, R.id.lltv_inamount, "method 'onViewClicked'");
        lltvInamountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltv_outamount, "method 'onViewClicked'");
        lltvOutamountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltv_in, "method 'onViewClicked'");
        lltvInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltv_inother, "method 'onViewClicked'");
        lltvInotherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltv_supplierowing, "method 'onViewClicked'");
        lltvSupplierowingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltv_customerowing, "method 'onViewClicked'");
        lltvCustomerowingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These row containers are separate from the tv_ fields of similar names bound earlier.
        // Clicks land on the rows, and those text views carry no listener.
        view = Utils.findRequiredView(source, R.id.ll_increasingintegral, "method 'onViewClicked'");
        llIncreasingintegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_consumptionintegral, "method 'onViewClicked'");
        llConsumptionintegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_consumptionamount, "method 'onViewClicked'");
        llConsumptionamountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor: it clears this.target first, then every fragment field, then each
     * stored listener view.
     */
    @Override
    public void unbind() {
        BalanceFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the view tree, and any later
        // access to them in the fragment sees null.
        target.tvCenter = null;
        target.toolbar = null;
        target.tvShop = null;
        target.tvInamount = null;
        target.tvCustomerowing = null;
        target.tvIn = null;
        target.tv_inother = null;
        target.tv_inall = null;
        target.tvOutamount = null;
        target.tvSupplierowing = null;
        target.tvOut = null;
        target.lvShow = null;
        target.metPettyamount = null;
        target.metDiffamount = null;
        target.et_memo = null;
        target.tv_save2 = null;
        target.ll_save = null;
        target.ll_root = null;
        target.ll_shop = null;
        target.ll_integral = null;
        target.tv_increasingintegral = null;
        target.tv_consumptionintegral = null;
        target.tv_consumptionamount = null;
        target.sw_layout = null;
        target.ll_smallmoney = null;

        // setOnClickListener(null) detaches the anonymous listener that captured target, so the
        // view no longer holds the fragment; the field is then cleared as well.
        tvShopView.setOnClickListener(null);
        tvShopView = null;
        metPettyamountView.setOnClickListener(null);
        metPettyamountView = null;
        metDiffamountView.setOnClickListener(null);
        metDiffamountView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        lltvInamountView.setOnClickListener(null);
        lltvInamountView = null;
        lltvOutamountView.setOnClickListener(null);
        lltvOutamountView = null;
        lltvInView.setOnClickListener(null);
        lltvInView = null;
        lltvInotherView.setOnClickListener(null);
        lltvInotherView = null;
        lltvSupplierowingView.setOnClickListener(null);
        lltvSupplierowingView = null;
        lltvCustomerowingView.setOnClickListener(null);
        lltvCustomerowingView = null;
        llIncreasingintegralView.setOnClickListener(null);
        llIncreasingintegralView = null;
        llConsumptionintegralView.setOnClickListener(null);
        llConsumptionintegralView = null;
        // This list must mirror the click sources wired in the constructor, or a view added there
        // but missing here keeps its listener after unbind.
        llConsumptionamountView.setOnClickListener(null);
        llConsumptionamountView = null;
    }
}
