/*
 * Connects the activity's annotated fields to views found by id under a root view and sends clicks
 * on the two tab views and ll_back to onViewClicked. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and click listeners; it works once,
 * and any later call throws IllegalStateException.
 */
package cn.dradafen.www.view.finance;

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
  private BalanceDateOrderListActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners.
   */
  private View view7f080822;

  private View view7f08081f;

  private View view7f080211;

  public BalanceDateOrderListActivity_ViewBinding(BalanceDateOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDateOrderListActivity_ViewBinding(final BalanceDateOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field for Butter Knife's error when the view is missing or
    // has another type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder' and method 'onViewClicked'");
    target.tvPurchaseOrder = Utils.castView(view, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
    view7f080822 = view;
    // A debounced listener forwards clicks to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution' and method 'onViewClicked'");
    target.tvPurchaseDistribution = Utils.castView(view, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution'", TextView.class);
    view7f08081f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_totalamount = Utils.findRequiredViewAsType(source, R.id.tv_totalamount, "field 'tv_totalamount'", TextView.class);
    target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
    target.tv_owing = Utils.findRequiredViewAsType(source, R.id.tv_owing, "field 'tv_owing'", TextView.class);
    // ll_back has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceDateOrderListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvPurchaseOrder = null;
    target.tvPurchaseDistribution = null;
    target.tv_count = null;
    target.tv_totalamount = null;
    target.tv_actamount = null;
    target.tv_owing = null;

    // Removing the listeners stops the kept views from calling back into the activity.
    view7f080822.setOnClickListener(null);
    view7f080822 = null;
    view7f08081f.setOnClickListener(null);
    view7f08081f = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
