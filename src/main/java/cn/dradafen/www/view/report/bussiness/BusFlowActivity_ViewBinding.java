/*
 * Binds BusFlowActivity's views. The constructor looks up the title, list, refresh layout and
 * cancel toggle by id in a root view, assigns them to the activity's fields, and wires the back
 * button to onViewClicked. unbind clears those fields and detaches the click listener, so the
 * activity can let go of its views.
 */
package cn.dradafen.www.view.report.bussiness;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BusFlowActivity_ViewBinding implements Unbinder {
  private BusFlowActivity target;

  /**
   * Keeps the back button so that unbind can remove its listener.
   */
  private View view2131231249;

  public BusFlowActivity_ViewBinding(BusFlowActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BusFlowActivity_ViewBinding(final BusFlowActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The error message
    // names the field it was meant for.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tgbtn_cancle = Utils.findRequiredViewAsType(source, R.id.tgbtn_cancle, "field 'tgbtn_cancle'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so the back action runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BusFlowActivity target = this.target;
    // Calling unbind a second time throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tgbtn_cancle = null;

    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
