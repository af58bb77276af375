/*
 * Connects ExcelListActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id and casts it, failing if a view is absent. It also attaches
 * debouncing listeners that route taps on tv_type and ll_back to onViewClick. Both listener views
 * are kept so that unbind can detach them; unbind also nulls the activity's fields and may run
 * only once.
 */
package cn.dradafen.www.view.uploadexcel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ExcelListActivity_ViewBinding implements Unbinder {
  private ExcelListActivity target;

  private View view7f080211;

  private View view7f080920;

  public ExcelListActivity_ViewBinding(ExcelListActivity target) {
    // With no root given, the window's decor view is searched, so this must run after the layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public ExcelListActivity_ViewBinding(final ExcelListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // tv_type is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onViewClick'");
    target.tv_type = Utils.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view7f080920 = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a fast double
    // tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClick'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExcelListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tv_type = null;

    // Removing the listeners means the views no longer reach the activity through them.
    view7f080920.setOnClickListener(null);
    view7f080920 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
