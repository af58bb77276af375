/*
 * Binds StockDetailActivity's title, toggle button, list, swipe-refresh layout and root layout
 * from the view tree. Clicks on the toggle button and on the back area both go to the same
 * onViewClicked, which tells them apart by view id. Each required lookup fails at once, naming the
 * quoted field, if the view is missing or of another type. unbind reverses all of this and may run
 * only once.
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

public class StockDetailActivity_ViewBinding implements Unbinder {
  private StockDetailActivity target;

  private View tvSaveView;

  private View llBackView;

  public StockDetailActivity_ViewBinding(StockDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StockDetailActivity_ViewBinding(final StockDetailActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // The toggle view is both a field and a click source, so it is looked up once without a type
    // and then cast, and that one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener ignores a second click that lands before the first one's re-enable
    // is posted back to the main thread, so a quick double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StockDetailActivity target = this.target;
    // Calling unbind twice throws here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.llRoot = null;

    // Both listeners are detached, so the bound views no longer reach the activity after unbind.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
