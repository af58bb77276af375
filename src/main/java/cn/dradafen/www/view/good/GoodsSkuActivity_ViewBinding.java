/*
 * Connects a GoodsSkuActivity to its layout. The constructor stores ten views in the activity's
 * fields, sends checked changes of the toggle button to the activity's tgbtn_sku method, and sends
 * clicks on four other views to onViewClicked. A missing id or a view of the wrong type makes the
 * constructor throw IllegalStateException. unbind may be called once; it nulls the activity's
 * fields and removes all five listeners using the view references this binding keeps.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public class GoodsSkuActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as already cleared.
     */
    private GoodsSkuActivity target;

    /**
     * The toggle is held as a plain View, and both install and removal cast it to CompoundButton
     * to reach the checked-change listener.
     */
    private View tgbtnSkuView;
    private View tvPurchaseOrderView;
    private View tvPurchaseDistributionView;
    private View llBackView;
    private View llSaveView;

    public GoodsSkuActivity_ViewBinding(GoodsSkuActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsSkuActivity_ViewBinding(final GoodsSkuActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The toggle is bound both as the field tgbtn_sku and to a method of the same name on the
        // activity.
        view = Utils.findRequiredView(source, R.id.tgbtn_sku, "field 'tgbtn_sku' and method 'tgbtn_sku'");
        target.tgbtn_sku = Utils.castView(view, R.id.tgbtn_sku, "field 'tgbtn_sku'", ToggleButton.class);
        tgbtnSkuView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.tgbtn_sku(buttonView, isChecked);
            }
        });
        // Both purchase views share onViewClicked with the back and save areas, so that handler
        // must branch on the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder' and method 'onViewClicked'");
        target.tvPurchaseOrder = Utils.castView(view, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
        tvPurchaseOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution' and method 'onViewClicked'");
        target.tvPurchaseDistribution = Utils.castView(view, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution'", TextView.class);
        tvPurchaseDistributionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
        // The lookup checks the view against the app's own StickyHeaderLayout class; a different
        // layout type at this id throws.
        target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // ll_back and ll_save are bound for clicks only, so the activity gets no field for them
        // and only this binding holds them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsSkuActivity target = this.target;
        // A second call finds target already null and throws; clearing it first also drops this
        // binding's reference to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references lets the views be released even if the activity stays
        // reachable.
        target.tvCenter = null;
        target.toolbar = null;
        target.tvPrice = null;
        target.tgbtn_sku = null;
        target.tvPurchaseOrder = null;
        target.tvPurchaseDistribution = null;
        target.lvShow = null;
        target.stickyLayout = null;
        target.ll_root = null;
        target.ll_bottom = null;

        ((CompoundButton) tgbtnSkuView).setOnCheckedChangeListener(null);
        // The checked-change listener is removed through the same CompoundButton cast that
        // installed it; clearing only a click listener would leave the activity captured by the
        // toggle.
        tgbtnSkuView = null;
        // Each remaining click listener is anonymous and captures the activity, so each is removed
        // before its stored view is dropped.
        tvPurchaseOrderView.setOnClickListener(null);
        tvPurchaseOrderView = null;
        tvPurchaseDistributionView.setOnClickListener(null);
        tvPurchaseDistributionView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
    }
}
