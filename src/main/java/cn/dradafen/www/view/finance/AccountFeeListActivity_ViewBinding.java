/*
 * Connects AccountFeeListActivity's title, list and refresh views to its fields by id and sends
 * clicks on the back area to onViewClicked, and unbind undoes all of it. The one-argument
 * constructor searches the activity's window from its decor view.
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

public class AccountFeeListActivity_ViewBinding implements Unbinder {
  private AccountFeeListActivity target;

  private View llBackView;

  public AccountFeeListActivity_ViewBinding(AccountFeeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, and the quoted
   * description names the field or method in the message.
   */
  public AccountFeeListActivity_ViewBinding(final AccountFeeListActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one before
    // calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountFeeListActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Removing the listener ends the view's reference to this binding and its target.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
