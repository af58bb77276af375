/*
 * Connects IntegralListActivity to its layout. The constructor finds the title, list and refresh
 * views in the given root and stores them on the activity; the one-argument form uses the window's
 * decor view as that root. Clicks on the back and search views go to onViewClicked through
 * debouncing listeners. unbind undoes all of this.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class IntegralListActivity_ViewBinding implements Unbinder {
  private IntegralListActivity target;

  /**
   * The two click views are kept so unbind can detach their listeners.
   */
  private View llBackView;
  private View tvRightSearchView;

  public IntegralListActivity_ViewBinding(IntegralListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralListActivity_ViewBinding(final IntegralListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_search, "method 'onViewClicked'");
    tvRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralListActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
  }
}
