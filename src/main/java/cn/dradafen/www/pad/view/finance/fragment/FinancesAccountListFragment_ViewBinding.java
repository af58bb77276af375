/*
 * Binds FinancesAccountListFragment's title, right button, toolbar, list and refresh layout.
 * Clicks on the right button and on ll_back go to the fragment's onViewClicked(View). ll_back has
 * no field in the fragment, so it is kept here only so that unbind can remove its listener. unbind
 * also nulls the fields and may run only once.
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

public class FinancesAccountListFragment_ViewBinding implements Unbinder {
  private FinancesAccountListFragment target;

  private View view2131232886;

  private View view2131231248;

  /**
   * Every id must exist under source, or findRequiredView throws with the quoted description. The
   * right button is stored uncast as a View.
   */
  public FinancesAccountListFragment_ViewBinding(final FinancesAccountListFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = view;
    view2131232886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // Only the click handler is bound here. The description names just the method because the
    // fragment has no field for ll_back.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancesAccountListFragment target = this.target;
    // Calling unbind a second time throws instead of touching views that have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvRightBtn = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;

    // The listeners capture the fragment, so they are removed so that the views stop holding it
    // after unbind.
    view2131232886.setOnClickListener(null);
    view2131232886 = null;
    view2131231248.setOnClickListener(null);
    view2131231248 = null;
  }
}
