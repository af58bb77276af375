/*
 * Connects IntegralListActivity's annotated view fields and its onViewClicked handler to the views
 * in the layout, and undoes that on unbind. The constructor looks up each id through Utils, which
 * fails if a view is missing or has the wrong type. Clicks on the search icon and the back area
 * reach onViewClicked through DebouncingOnClickListener. unbind clears the fields and listeners
 * and may run only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.ImageView;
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
   * Kept so unbind can detach its click listener.
   */
  private View viewRightSearch;

  private View viewBack;

  public IntegralListActivity_ViewBinding(IntegralListActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralListActivity_ViewBinding(final IntegralListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // One lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search' and method 'onViewClicked'");
    target.tv_right_search = Utils.castView(view, R.id.tv_right_search, "field 'tv_right_search'", ImageView.class);
    viewRightSearch = view;
    // Passes the clicked view along so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralListActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_right_search = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Removing the listeners releases the anonymous classes that hold target.
    viewRightSearch.setOnClickListener(null);
    viewRightSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
