/*
 * Binds StayListActivity's view fields and click handlers to views in a root view, and undoes it
 * in unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument one looks up the title, list and refresh layout, and sends both back and
 * right-button clicks to onViewClicked.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class StayListActivity_ViewBinding implements Unbinder {
  private StayListActivity target;

  private View llBackView;
  private View tvRightBtnView;

  public StayListActivity_ViewBinding(StayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StayListActivity_ViewBinding(final StayListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener drops a click that follows another too quickly, so one tap cannot
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'onViewClicked'");
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StayListActivity target = this.target;
    // A second unbind throws, because target was already cleared; clearing it first keeps the
    // listeners from reaching the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
  }
}
