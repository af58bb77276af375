/*
 * Binds BlueListActivity's views from the activity's decor view or from a given root, and wires
 * the back image to onViewClicked through a debouncing listener. unbind clears each bound field,
 * detaches that listener, and can run only once.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BlueListActivity_ViewBinding implements Unbinder {
  private BlueListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view after the activity's
   * fields are cleared.
   */
  private View llBackView;

  @UiThread
  public BlueListActivity_ViewBinding(BlueListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlueListActivity_ViewBinding(final BlueListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'rl_list'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlueListActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.llRoot = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
