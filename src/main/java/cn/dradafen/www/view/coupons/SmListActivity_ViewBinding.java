/*
 * Wires a SmListActivity to its layout. It finds the list and swipe-refresh views in the given
 * root, assigns them to the activity's fields, and routes clicks on the back view to back and on
 * the right button to addnew. unbind nulls those fields and detaches both listeners. Because
 * target is cleared there, a second unbind throws.
 */
package cn.dradafen.www.view.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SmListActivity_ViewBinding implements Unbinder {
  private SmListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f080224;

  private View view7f0805ea;

  /**
   * Uses the decor view as the search root, which holds the content view the activity has set.
   */
  public SmListActivity_ViewBinding(SmListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmListActivity_ViewBinding(final SmListActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    view7f080224 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'addnew'");
    view7f0805ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addnew(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;

    view7f080224.setOnClickListener(null);
    view7f080224 = null;
    view7f0805ea.setOnClickListener(null);
    view7f0805ea = null;
  }
}
