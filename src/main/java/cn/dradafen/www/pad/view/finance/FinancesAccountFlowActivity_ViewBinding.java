/*
 * Connects the title, the search button, the list, the refresh layout and four amount labels to
 * fields on FinancesAccountFlowActivity. Clicks on the search button and the back row go to its
 * onViewClicked through debouncing listeners. unbind clears the fields, removes both listeners,
 * and throws if called a second time.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountFlowActivity_ViewBinding implements Unbinder {
  private FinancesAccountFlowActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View tvRightSearchView;

  private View llBackView;

  public FinancesAccountFlowActivity_ViewBinding(FinancesAccountFlowActivity target) {
    // The decor view is the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountFlowActivity_ViewBinding(final FinancesAccountFlowActivity target,
      View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // tv_right_search is declared as a plain View, so the found view is assigned to it directly
    // without a cast.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search' and method 'onViewClicked'");
    target.tv_right_search = view;
    tvRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tv_init_amount = Utils.findRequiredViewAsType(source, R.id.tv_init_amount, "field 'tv_init_amount'", TextView.class);
    target.tvInAmount = Utils.findRequiredViewAsType(source, R.id.tv_in_amount, "field 'tvInAmount'", TextView.class);
    target.tvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'tvOutAmount'", TextView.class);
    // ll_back only carries the click; the activity has no field for it.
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
    FinancesAccountFlowActivity target = this.target;
    // The target field set to null marks the binding as cleared, and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_right_search = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvAmount = null;
    target.tv_init_amount = null;
    target.tvInAmount = null;
    target.tvOutAmount = null;

    // Listeners are removed through the saved views because the activity's fields are already null
    // at this point.
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
