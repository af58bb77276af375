/*
 * Connects GPCodeActivity's title, list and refresh layout fields from a view tree, routes ll_back
 * to onViewBackClicked and tv_right_btn to onViewClicked through debouncing listeners, and undoes
 * both in unbind, which may run only once.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GPCodeActivity_ViewBinding implements Unbinder {
  private GPCodeActivity target;

  private View viewLlBack;

  private View viewTvRightBtn;

  public GPCodeActivity_ViewBinding(GPCodeActivity target) {
    // Looks views up in the window's decor view, so the content view must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GPCodeActivity_ViewBinding(final GPCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewBackClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each button calls its own no-argument method, so no id check is needed in the activity.
        target.onViewBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'onViewClicked'");
    viewTvRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GPCodeActivity target = this.target;
    // Clearing target first makes a second unbind throw before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.lv_list = null;
    target.sw_layout = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvRightBtn.setOnClickListener(null);
    viewTvRightBtn = null;
  }
}
