/*
 * Binds BusinessConfiAllActivity's views. The constructor looks up the title, toolbar, list and
 * refresh layout by id in a root view, assigns them to the activity's fields, and routes clicks on
 * the back button to onViewClicked. unbind clears those fields and the click listener, and it
 * throws if called after the bindings are already cleared.
 */
package cn.dradafen.www.view.report.bussiness;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BusinessConfiAllActivity_ViewBinding implements Unbinder {
  private BusinessConfiAllActivity target;

  /**
   * Keeps the back button so that unbind can detach its listener.
   */
  private View view2131231249;

  public BusinessConfiAllActivity_ViewBinding(BusinessConfiAllActivity target) {
    // Looks in the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessConfiAllActivity_ViewBinding(final BusinessConfiAllActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at once, with a message that names the target field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    // Butter Knife's debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessConfiAllActivity target = this.target;
    // The target is cleared first, so a second unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;

    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
