/*
 * Butter Knife view binding for BusFlowActivity: the constructor looks up each required view in
 * the given root, stores it in the activity's fields, and routes debounced clicks on the sort row
 * to option and on the back button to onViewClicked. unbind undoes this once, nulling the fields
 * and detaching both click listeners.
 */
package cn.dradafen.www.pad.view.report.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
   * Kept only so unbind can remove its click listener.
   */
  private View rlOptiontimeView;

  /**
   * ll_back has no field in the activity, so this is the only reference used to detach its
   * listener.
   */
  private View llBackView;

  public BusFlowActivity_ViewBinding(BusFlowActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BusFlowActivity_ViewBinding(final BusFlowActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails if the id is missing from the layout; the quoted text names the
    // field or method in that failure message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.ll_cancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'll_cancle'", LinearLayout.class);
    target.tgbtn_cancle = Utils.findRequiredViewAsType(source, R.id.tgbtn_cancle, "field 'tgbtn_cancle'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.rl_optiontime, "field 'rl_optiontime' and method 'option'");
    target.rl_optiontime = view;
    rlOptiontimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    target.iv_optiontime = Utils.findRequiredViewAsType(source, R.id.iv_optiontime, "field 'iv_optiontime'", ImageView.class);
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
    BusFlowActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.ll_cancle = null;
    target.tgbtn_cancle = null;
    target.rl_optiontime = null;
    target.iv_optiontime = null;

    rlOptiontimeView.setOnClickListener(null);
    rlOptiontimeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
