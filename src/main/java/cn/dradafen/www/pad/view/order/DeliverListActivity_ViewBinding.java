/*
 * Binds DeliverListActivity's header, list and refresh views to its fields, and routes clicks on
 * the back icon and the right button to onViewClicked. Each view is looked up by id from the
 * source root and cast to its field type, and the one-argument constructor uses the window's decor
 * view as that root. unbind nulls the fields and detaches both click listeners, and a second
 * unbind throws.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DeliverListActivity_ViewBinding implements Unbinder {
  private DeliverListActivity target;

  /**
   * Kept so unbind can remove the listeners attached here.
   */
  private View llBackClick;
  private View tvRightBtnClick;

  public DeliverListActivity_ViewBinding(DeliverListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliverListActivity_ViewBinding(final DeliverListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackClick = view;
    // Both clickable views forward to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
    tvRightBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeliverListActivity target = this.target;
    // target doubles as the bound flag and is nulled first, so a repeated call hits the exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); {
      this.target = null;

      target.llBack = null;
      target.tvCenter = null;
      target.tvRightBtn = null;
      target.rl_list = null;
      target.sw_layout = null;
      llBackClick.setOnClickListener(null);
      llBackClick = null;
      tvRightBtnClick.setOnClickListener(null);
      tvRightBtnClick = null;
    }
  }
}
