/*
 * Binds the title, list, refresh layout and time icon of AccountFeeListActivity into its fields
 * and sends ll_back clicks to its onViewClicked. unbind nulls those fields, detaches the listener,
 * and throws if called a second time.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class AccountFeeListActivity_ViewBinding implements Unbinder {
  private AccountFeeListActivity target;

  /**
   * Kept only so unbind can remove the Back row's click listener, since ll_back has no field on
   * the activity.
   */
  private View llBackView;

  public AccountFeeListActivity_ViewBinding(AccountFeeListActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountFeeListActivity_ViewBinding(final AccountFeeListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.iv_optiontime = Utils.findRequiredViewAsType(source, R.id.iv_optiontime, "field 'iv_optiontime'", ImageView.class);
    // Each required lookup fails if the layout lacks the id, naming the field or method in its
    // message.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountFeeListActivity target = this.target;
    // Guard against a second unbind, once target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.iv_optiontime = null;

    // Removing the listener drops the listener's reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
