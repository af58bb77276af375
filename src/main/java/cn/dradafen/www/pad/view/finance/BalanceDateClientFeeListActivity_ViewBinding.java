/*
 * Wires BalanceDateClientFeeListActivity's five view fields to their ids and routes clicks on
 * ll_back to onViewClicked through a debouncing listener. Views are looked up in the window's
 * decor view when no source is given. unbind nulls the fields, detaches the click listener and
 * throws on a second call.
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

public class BalanceDateClientFeeListActivity_ViewBinding implements Unbinder {
  private BalanceDateClientFeeListActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view7f090126;

  public BalanceDateClientFeeListActivity_ViewBinding(BalanceDateClientFeeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDateClientFeeListActivity_ViewBinding(final BalanceDateClientFeeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_optiontime = Utils.findRequiredViewAsType(source, R.id.iv_optiontime, "field 'iv_optiontime'", ImageView.class);
    // findRequiredView throws with the quoted description if the layout lacks the view, so the
    // layout must contain all six ids.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f090126 = view;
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
    // target is cleared first, so a second unbind throws here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tv_name = null;
    target.iv_optiontime = null;

    view7f090126.setOnClickListener(null);
    view7f090126 = null;
  }
}
