/*
 * Binds InIntegralOrderListActivity's five view fields to their layout ids and routes clicks on
 * ll_back to onViewClicked. The constructor must run before the fields are used, and unbind()
 * clears them again and detaches the click listener.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class InIntegralOrderListActivity_ViewBinding implements Unbinder {
  private InIntegralOrderListActivity target;

  private View llBackView;

  public InIntegralOrderListActivity_ViewBinding(InIntegralOrderListActivity target) {
    // For an activity, the decor view is used as the root that the views are looked up in.
    this(target, target.getWindow().getDecorView());
  }

  public InIntegralOrderListActivity_ViewBinding(final InIntegralOrderListActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing from the layout or the view
    // has a different type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.ll_cancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'll_cancle'", LinearLayout.class);
    target.tgbtn_cancle = Utils.findRequiredViewAsType(source, R.id.tgbtn_cancle, "field 'tgbtn_cancle'", ToggleButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not finish the
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InIntegralOrderListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.ll_cancle = null;
    target.tgbtn_cancle = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
