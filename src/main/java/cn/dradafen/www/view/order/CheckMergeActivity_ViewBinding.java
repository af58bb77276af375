/*
 * Connects CheckMergeActivity's annotated fields to the views with those ids, and sends clicks on
 * the save and back views to onViewClicked. unbind reverses all of this and clears the target.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CheckMergeActivity_ViewBinding implements Unbinder {
  private CheckMergeActivity target;

  /**
   * Holds the ll_save view so that unbind can detach its click listener.
   */
  private View view2131231512;

  /**
   * Holds the ll_back view for the same reason. Back has no field on the activity, only a click
   * handler.
   */
  private View view2131231249;

  public CheckMergeActivity_ViewBinding(CheckMergeActivity target) {
    // Searches the whole window, through its decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public CheckMergeActivity_ViewBinding(final CheckMergeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or has the wrong view type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    view2131231512 = view;
    // The debouncing listener ignores further clicks that arrive before the first one has
    // finished, so one fast double tap makes only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckMergeActivity target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.ll_save = null;

    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
