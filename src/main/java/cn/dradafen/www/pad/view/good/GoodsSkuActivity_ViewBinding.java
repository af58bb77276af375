/*
 * Connects the SKU screen's layout to its activity. It fills ten view fields and wires four
 * debounced click targets to onViewClicked. It also wires a toggle button to the activity's
 * tgbtn_sku method through a checked-change listener. Lookups run against the constructor's root
 * view and throw on a missing id or wrong type. unbind() clears every field and listener, and a
 * second call throws.
 */
package cn.dradafen.www.pad.view.good;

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
     * Set once in the constructor; nulled by unbind(), which then treats null as already unbound.
     */
    private GoodsSkuActivity target;

    /**
     * Views with listeners attached, kept for detaching; the toggle is typed View and is cast back
     * when used.
     */
    private View tgbtnSkuView;
    private View tvPurchaseOrderView;
    private View tvPurchaseDistributionView;
    private View llBackView;
    private View llSaveView;

    public GoodsSkuActivity_ViewBinding(GoodsSkuActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsSkuActivity_ViewBinding(final GoodsSkuActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        View view;
        // A missing id or a view that is not a ToggleButton throws here with this description in
        // the message.
        view = Utils.findRequiredView(source, R.id.tgbtn_sku, "field 'tgbtn_sku' and method 'tgbtn_sku'");
        target.tgbtn_sku = Utils.castView(view, R.id.tgbtn_sku, "field 'tgbtn_sku'", ToggleButton.class);
        tgbtnSkuView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.tgbtn_sku(buttonView, isChecked);
            }
        });
        // Both purchase views and the two method-only views below share onViewClicked, so the
        // handler must branch on the view id.
        view = Utils.findRequiredView(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder' and method 'onViewClicked'");
        target.tvPurchaseOrder = Utils.castView(view, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
        tvPurchaseOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution' and method 'onViewClicked'");
        target.tvPurchaseDistribution = Utils.castView(view, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution'", TextView.class);
        tvPurchaseDistributionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
        // StickyHeaderLayout is the project's own widget and is checked by type like the framework
        // views.
        target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // Method-only bindings keep the view here for unbind() but set nothing on the activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying then nulling the field first makes a repeated unbind() fail fast with
        // IllegalStateException.
        GoodsSkuActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views even if the activity itself stays referenced.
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

        ((CompoundButton) this.tgbtnSkuView).setOnCheckedChangeListener(null);
        // The listener removal just before this needs the CompoundButton cast because the stored
        // field is a plain View.
        this.tgbtnSkuView = null;
        this.tvPurchaseOrderView.setOnClickListener(null);
        this.tvPurchaseOrderView = null;
        this.tvPurchaseDistributionView.setOnClickListener(null);
        this.tvPurchaseDistributionView = null;
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
        this.llSaveView.setOnClickListener(null);
        this.llSaveView = null;
    }
}
