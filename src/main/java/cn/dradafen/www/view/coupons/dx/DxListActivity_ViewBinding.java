/*
 * Connects DxListActivity's three view fields and its back-button click to views found in the
 * layout. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor searches any given root. unbind nulls the fields and detaches the click listener; a
 * second call throws IllegalStateException.
 */
package cn.dradafen.www.view.coupons.dx;

import android.view.View;
import android.widget.TextView;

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
    this(target, target.getWindow().getDecorView());
  }

  public DxListActivity_ViewBinding(final DxListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the id under source and casts the view to the given type; the quoted text
    // names the field or method in any error.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    // DebouncingOnClickListener forwards ll_back clicks to onViewClicked and drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above instead of
    // touching released views.
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.tvCenter = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
