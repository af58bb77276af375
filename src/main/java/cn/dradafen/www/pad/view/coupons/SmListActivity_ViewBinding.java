/*
 * Connects a SmListActivity to its layout. The list and swipe container are found by id and stored
 * in the activity, and the back row and the right-hand button are wired to back and addnew through
 * debounced click listeners. unbind clears those fields and listeners once, and a second call
 * throws.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SmListActivity_ViewBinding implements Unbinder {
  private SmListActivity target;

  private View view2131231249;

  private View view2131232867;

  public SmListActivity_ViewBinding(SmListActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SmListActivity_ViewBinding(final SmListActivity target, View source) {
    this.target = target;

    View view;
    // The view with id lv_list is bound to the rl_list field, so the field and the id names
    // differ.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'addnew'");
    // Each clicked view is held in a field so that unbind can remove its listener later.
    view2131232867 = view;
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

    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131232867.setOnClickListener(null);
    view2131232867 = null;
  }
}
