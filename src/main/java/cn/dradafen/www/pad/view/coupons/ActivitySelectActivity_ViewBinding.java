/*
 * Binds ActivitySelectActivity to its views: it looks up the list, the refresh layout and the
 * title text from a root view and sends clicks on the back control to onViewClicked. unbind
 * reverses this by clearing the fields and removing the listener.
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

public class ActivitySelectActivity_ViewBinding implements Unbinder {
  private ActivitySelectActivity target;

  private View view7f080211;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public ActivitySelectActivity_ViewBinding(ActivitySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitySelectActivity_ViewBinding(final ActivitySelectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or has the wrong type; the quoted text names the
    // field in that error.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // The back view is kept here only so that unbind can later detach its listener.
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
    ActivitySelectActivity target = this.target;
    // A second call to unbind fails, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.tv_center = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
