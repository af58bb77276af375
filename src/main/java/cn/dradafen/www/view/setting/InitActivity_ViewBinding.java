/*
 * Binds InitActivity's title and toolbar fields from the layout. It attaches debounced click
 * listeners on the back, init and sphy views, each forwarding to onViewClicked, which picks the
 * action by view id. The three clickable views are held here so unbind can remove their listeners.
 * unbind clears the activity reference first and throws if it is called a second time.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class InitActivity_ViewBinding implements Unbinder {
  private InitActivity target;

  private View view7f080211;

  private View view7f080277;

  private View view7f08033e;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public InitActivity_ViewBinding(InitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitActivity_ViewBinding(final InitActivity target, View source) {
    this.target = target;

    View view;
    // Only these two views become activity fields; the clickable views are looked up solely to
    // attach listeners.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_init, "method 'onViewClicked'");
    view7f080277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sphy, "method 'onViewClicked'");
    view7f08033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080277.setOnClickListener(null);
    view7f080277 = null;
    view7f08033e.setOnClickListener(null);
    view7f08033e = null;
  }
}
