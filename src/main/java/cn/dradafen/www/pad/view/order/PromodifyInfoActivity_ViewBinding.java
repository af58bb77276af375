/*
 * Binds an activity's views and its back-button click to the activity's fields and handler, and
 * undoes that binding on unbind. The constructor finds each required view inside the given root
 * and assigns it to the activity. It keeps the back view so that unbind can detach its listener,
 * and unbind may run only once.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PromodifyInfoActivity_ViewBinding implements Unbinder {
  private PromodifyInfoActivity target;

  private View llBackView;

  public PromodifyInfoActivity_ViewBinding(PromodifyInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set first for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public PromodifyInfoActivity_ViewBinding(final PromodifyInfoActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The debouncing listener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PromodifyInfoActivity target = this.target;
    // A second unbind throws here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
