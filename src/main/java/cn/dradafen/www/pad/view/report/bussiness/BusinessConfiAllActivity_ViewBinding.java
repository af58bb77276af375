/*
 * Butter Knife view binding for BusinessConfiAllActivity: it looks up the title, toolbar, list and
 * refresh layout in the given root, stores them in the activity, and routes debounced back-button
 * clicks to onViewClicked. unbind may run once; it nulls those fields and removes the back
 * listener.
 */
package cn.dradafen.www.pad.view.report.bussiness;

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
   * Held only so unbind can remove the back button's click listener.
   */
  private View llBackView;

  public BusinessConfiAllActivity_ViewBinding(BusinessConfiAllActivity target) {
    // Binds against the window's decor view, so the content layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessConfiAllActivity_ViewBinding(final BusinessConfiAllActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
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
    BusinessConfiAllActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
