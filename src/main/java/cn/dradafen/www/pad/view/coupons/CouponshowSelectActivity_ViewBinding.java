/*
 * Binds the list, refresh layout and title views of CouponshowSelectActivity by id from a source
 * view, and routes back-button clicks to onViewClicked through a debouncing listener. unbind nulls
 * those fields and removes the click listener. A second unbind throws IllegalStateException
 * because target is already cleared.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CouponshowSelectActivity_ViewBinding implements Unbinder {
  private CouponshowSelectActivity target;

  private View llBackView;

  /**
   * Uses the activity window's decor view as the root for the id lookups.
   */
  public CouponshowSelectActivity_ViewBinding(CouponshowSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponshowSelectActivity_ViewBinding(final CouponshowSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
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
    CouponshowSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.tv_center = null;

    // The back view is kept only so its listener can be removed here.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
