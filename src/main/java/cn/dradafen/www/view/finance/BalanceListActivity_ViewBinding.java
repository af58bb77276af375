/*
 * Binds BalanceListActivity's views by id from a root view and sends clicks on the shop, begin
 * date, end date and back views to onViewClicked. The one-argument constructor uses the activity's
 * window decor view as that root. unbind undoes the work: it nulls the activity's view fields and
 * removes the click listeners, and it can succeed only once.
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

/**
 * Keeps the target and the four clickable views so unbind can detach their listeners later.
 */
public class BalanceListActivity_ViewBinding implements Unbinder {
  private BalanceListActivity target;

  private View tvBdateView;

  private View tvShopView;

  private View tvEdateView;

  private View llBackView;

  public BalanceListActivity_ViewBinding(BalanceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw when an id is missing or has the wrong type;
   * the description string names the field or method in that error.
   */
  public BalanceListActivity_ViewBinding(final BalanceListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    tvBdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
    tvEdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_back has no field on the activity; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceListActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvShop = null;
    target.tvBdate = null;
    target.tvEdate = null;

    // Clearing the listeners drops each view's reference to the activity through the click
    // handler.
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    tvEdateView.setOnClickListener(null);
    tvEdateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
