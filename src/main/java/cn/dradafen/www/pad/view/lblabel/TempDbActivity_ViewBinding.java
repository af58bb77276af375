/*
 * Connects TempDbActivity to its layout. The constructor finds tv_center, rl_list and sw_layout
 * under the root and assigns them to tvCenter, lvMain and sw_layout, then routes ll_back clicks to
 * onViewClicked. unbind clears these fields and the listener, and may run only once.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class TempDbActivity_ViewBinding implements Unbinder {
  private TempDbActivity target;

  /**
   * Keeps the ll_back view so unbind can remove its listener.
   */
  private View view2131231249;

  public TempDbActivity_ViewBinding(TempDbActivity target) {
    // The window's decor view is the lookup root when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  public TempDbActivity_ViewBinding(final TempDbActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The RecyclerView with id rl_list is stored in the activity's lvMain field.
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'lvMain'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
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
    TempDbActivity target = this.target;
    // A second unbind throws, because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.lvMain = null;
    target.sw_layout = null;

    // Removing the listener releases its reference to the activity.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
