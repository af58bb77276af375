/*
 * Connects AccountListActivity's annotated fields to its layout views and routes clicks on the
 * title and the back control to onViewClicked. Views that get a listener are kept here so that
 * unbind can detach them. unbind clears the activity's fields and throws if it runs twice.
 */
package cn.dradafen.www.view.report.bussnew.act;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class AccountListActivity_ViewBinding implements Unbinder {
  private AccountListActivity target;

  private View tvCenterView;

  private View llBackView;

  public AccountListActivity_ViewBinding(AccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw on the first missing or wrongly typed view, so every id below must exist in
   * the given root.
   */
  public AccountListActivity_ViewBinding(final AccountListActivity target, View source) {
    this.target = target;

    View view;
    // tv_center is both a field and a click target, which is how tapping the title opens the
    // account selector.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tgbtn_cancle = Utils.findRequiredViewAsType(source, R.id.tgbtn_cancle, "field 'tgbtn_cancle'", ToggleButton.class);
    // ll_back is found but not stored on the activity; only its listener is needed.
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
    AccountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tgbtn_cancle = null;

    // Detaching the listeners drops each anonymous listener's captured reference to the activity.
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
