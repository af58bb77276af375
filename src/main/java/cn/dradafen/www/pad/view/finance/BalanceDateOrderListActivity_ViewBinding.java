/*
 * Connects BalanceDateOrderListActivity's annotated fields and click method to views under a root
 * view, and undoes it in unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor finds each view by id, casts it to the field's type and
 * assigns it, and wires the two toggle buttons and the back area to onViewClicked through
 * debouncing listeners. The three View fields exist only so unbind can detach those listeners.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BalanceDateOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; unbind clears it so a second call fails.
   */
  private BalanceDateOrderListActivity target;

  private View tvPurchaseOrderView;

  private View tvPurchaseDistributionView;

  private View llBackView;

  /**
   * The decor view holds the content only after the layout is set, so this runs after that.
   */
  public BalanceDateOrderListActivity_ViewBinding(BalanceDateOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, so the layout must
   * contain every bound id.
   */
  public BalanceDateOrderListActivity_ViewBinding(final BalanceDateOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // Looked up as a plain View first because it serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder' and method 'onViewClicked'");
    target.tvPurchaseOrder = Utils.castView(view, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
    tvPurchaseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution' and method 'onViewClicked'");
    target.tvPurchaseDistribution = Utils.castView(view, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution'", TextView.class);
    tvPurchaseDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
    target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
    target.tv_owing = Utils.findRequiredViewAsType(source, R.id.tv_owing, "field 'tv_owing'", TextView.class);
    target.tv_quantity_show = Utils.findRequiredViewAsType(source, R.id.tv_quantity_show, "field 'tv_quantity_show'", TextView.class);
    // Only a click binding here; the activity has no field for ll_back.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call throws IllegalStateException. Then it nulls every
   * bound field and removes the three click listeners.
   */
  @Override
  public void unbind() {
    BalanceDateOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvPurchaseOrder = null;
    target.tvPurchaseDistribution = null;
    target.tv_count = null;
    target.tv_totalamount = null;
    target.tv_actamount = null;
    target.tv_owing = null;
    target.tv_quantity_show = null;

    tvPurchaseOrderView.setOnClickListener(null);
    tvPurchaseOrderView = null;
    tvPurchaseDistributionView.setOnClickListener(null);
    tvPurchaseDistributionView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
