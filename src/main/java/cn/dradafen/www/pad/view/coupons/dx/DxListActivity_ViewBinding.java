/*
 * Binds DxListActivity's rl_list, sw_layout, tvCenter and toolbar fields from a root view and
 * sends debounced clicks on ll_back to onViewClicked. unbind clears the four fields, detaches the
 * listener and may be called only once.
 */
package cn.dradafen.www.pad.view.coupons.dx;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DxListActivity_ViewBinding implements Unbinder {
  private DxListActivity target;

  private View view7f080211;

  public DxListActivity_ViewBinding(DxListActivity target) {
    // Uses the window's decor view as root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DxListActivity_ViewBinding(final DxListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, naming the field in
    // the error.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    DxListActivity target = this.target;
    // Guards against a second unbind, whose listener field would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.tvCenter = null;
    target.toolbar = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
