/*
 * Connects StayListActivity's annotated fields to views in its layout and routes clicks on the
 * back area to onViewClicked. The one-argument constructor searches the window's decor view.
 * unbind nulls every bound field, detaches the click listener, and may run only once.
 */
package cn.dradafen.www.pad.view.order;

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

public class StayListActivity_ViewBinding implements Unbinder {
  private StayListActivity target;

  /**
   * Holds the ll_back view so unbind can remove its click listener.
   */
  private View view7f080211;

  public StayListActivity_ViewBinding(StayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StayListActivity_ViewBinding(final StayListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at once if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.ll_auto = Utils.findRequiredViewAsType(source, R.id.ll_auto, "field 'll_auto'", LinearLayout.class);
    target.tgbtn_auto = Utils.findRequiredViewAsType(source, R.id.tgbtn_auto, "field 'tgbtn_auto'", ToggleButton.class);
    target.tv_custmer1 = Utils.findRequiredViewAsType(source, R.id.tv_custmer1, "field 'tv_custmer1'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a posted
    // callback, so a quick double tap on back runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StayListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.ll_auto = null;
    target.tgbtn_auto = null;
    target.tv_custmer1 = null;
    target.tv_amount = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
