/*
 * Connects the views of ShopCustomerActivity's layout to its fields and routes clicks on the two
 * tabs and the back area to onViewClicked. The constructor looks up each view by id and fails if
 * one is missing or of the wrong type. unbind reverses this exactly once, nulling the activity's
 * fields and removing the listeners from the views it kept.
 */
package cn.dradafen.www.view.usershop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class ShopCustomerActivity_ViewBinding implements Unbinder {
  private ShopCustomerActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View view7f080749;

  private View view7f080861;

  private View view7f080211;

  public ShopCustomerActivity_ViewBinding(ShopCustomerActivity target) {
    // Without a given source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShopCustomerActivity_ViewBinding(final ShopCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f080749 = view;
    // Clicks pass through a debouncing listener before reaching onViewClicked, so rapid repeated
    // taps are filtered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f080861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCustomer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'etCustomer'", ClearEditTextRed.class);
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
    ShopCustomerActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rlList = null;
    target.sw_layout = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.etCustomer = null;

    view7f080749.setOnClickListener(null);
    view7f080749 = null;
    view7f080861.setOnClickListener(null);
    view7f080861 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
