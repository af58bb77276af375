/*
 * Connects ActivitySelectActivity's annotated fields to views in its layout and routes back-button
 * clicks to onViewClicked; unbind reverses both. The one-argument constructor searches the
 * window's decor view, so the content view must be set before binding.
 */
package cn.dradafen.www.view.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ActivitySelectActivity_ViewBinding implements Unbinder {
  private ActivitySelectActivity target;

  private View viewBack;

  public ActivitySelectActivity_ViewBinding(ActivitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySelectActivity_ViewBinding(final ActivitySelectActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // The back container is kept in viewBack only so unbind can detach its listener.
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySelectActivity target = this.target;
    // Because target is nulled first, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.tv_center = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
