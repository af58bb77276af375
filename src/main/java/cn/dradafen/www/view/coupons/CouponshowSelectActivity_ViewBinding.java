/*
 * Binds CouponshowSelectActivity's views: the constructor looks up the list, the refresh layout
 * and the title by id and makes the back bar call onViewClicked; unbind clears them again.
 */
package cn.dradafen.www.view.coupons;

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

  /**
   * Kept so unbind can remove the click listener it attached to the back bar.
   */
  private View view7f080211;

  public CouponshowSelectActivity_ViewBinding(CouponshowSelectActivity target) {
    // With only the activity, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CouponshowSelectActivity_ViewBinding(final CouponshowSelectActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // A debouncing listener is used, so rapid repeated taps on the back bar do not all reach
    // onViewClicked.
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
    CouponshowSelectActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.tv_center = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
