/*
 * Wires LevelPriceActivity's title text, list and swipe-refresh container into its fields, and
 * sends back-button clicks to its no-argument onViewClicked. All lookups happen once, in the
 * constructor. unbind reverses them and may run only once, because it clears target first and
 * throws on a second call.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that LevelPriceActivity declares with ButterKnife annotations.
 */
public class LevelPriceActivity_ViewBinding implements Unbinder {
  private LevelPriceActivity target;

  private View llBackView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set; otherwise
   * the required lookups throw IllegalStateException.
   */
  public LevelPriceActivity_ViewBinding(LevelPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LevelPriceActivity_ViewBinding(final LevelPriceActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // The back view gets no activity field, only a listener. It is kept in llBackView solely so
    // unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LevelPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
