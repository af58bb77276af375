/*
 * Connects the list screen's view fields to the views in its layout and routes clicks on ll_back
 * to onViewClicked; unbind reverses each step and leaves the activity holding none of those views.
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

public class StatementCancelListActivity_ViewBinding implements Unbinder {
  private StatementCancelListActivity target;

  private View view7f080211;

  public StatementCancelListActivity_ViewBinding(StatementCancelListActivity target) {
    // With only an activity, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StatementCancelListActivity_ViewBinding(final StatementCancelListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all four views.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatementCancelListActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_right_btn = null;
    target.rlList = null;
    target.sw_layout = null;

    // Removing the listener stops the back view keeping the activity reachable through its click
    // handler.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
