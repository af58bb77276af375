/*
 * Binds ConfigSetActivity to its layout. tvCenter and toolbar are stored in the activity. The
 * back, scan-settings and clear-points rows only get click listeners that forward to
 * onViewClicked, so they have no activity field. unbind clears the two fields and detaches the
 * three listeners.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ConfigSetActivity_ViewBinding implements Unbinder {
  private ConfigSetActivity target;

  private View llBackView;

  private View llPzView;

  private View llClearintegralView;

  public ConfigSetActivity_ViewBinding(ConfigSetActivity target) {
    // Looks up views under the window's decor view, so the layout must already be inflated into
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public ConfigSetActivity_ViewBinding(final ConfigSetActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Only the click is bound here, so the view is kept in a private field solely so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pz, "method 'onViewClicked'");
    llPzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clearintegral, "method 'onViewClicked'");
    llClearintegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfigSetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llPzView.setOnClickListener(null);
    llPzView = null;
    llClearintegralView.setOnClickListener(null);
    llClearintegralView = null;
  }
}
