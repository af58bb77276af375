/*
 * Binds BalanceListFragment's views and click handling. The constructor looks up the title text,
 * toolbar, list and refresh layout by id and stores them in the fragment's fields. It then wires
 * tv_shop, tv_date and ll_back so that a click calls the fragment's onViewClicked with the clicked
 * view. unbind reverses this once, clearing the fragment's fields and listeners, and a second call
 * throws.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BalanceListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null afterwards marks the bindings as already
   * released.
   */
  private BalanceListFragment target;

  private View tvShopView;

  private View tvDateView;

  private View llBackView;

  public BalanceListFragment_ViewBinding(final BalanceListFragment target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // Each clickable view is kept in its own field so unbind can detach its listener later.
    // tv_shop and tv_date are also cast into fragment fields, and findRequiredView fails if the id
    // is absent from source.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no fragment field and only its listener is bound, so llBackView is the sole
    // reference unbind uses to detach it.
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
  public void unbind() {
    BalanceListFragment target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvShop = null;
    target.tv_date = null;

    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
