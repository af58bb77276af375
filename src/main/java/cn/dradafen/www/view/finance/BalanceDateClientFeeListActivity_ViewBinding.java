/*
 * Looks up the activity's title, list and refresh views by id and stores them in its fields, and
 * routes clicks on the back button to onViewClicked through a debouncing listener. unbind reverses
 * this by clearing those fields and the listener, and it may run only once.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BalanceDateClientFeeListActivity_ViewBinding implements Unbinder {
  private BalanceDateClientFeeListActivity target;

  private View viewLlBack;

  public BalanceDateClientFeeListActivity_ViewBinding(BalanceDateClientFeeListActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; each required
    // lookup throws if its id is missing or has the wrong type.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDateClientFeeListActivity_ViewBinding(final BalanceDateClientFeeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceDateClientFeeListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
