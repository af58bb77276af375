/*
 * Looks up each view by id in a given root, assigns it to GoodsTypeSelectActivity's fields, and
 * routes taps on ll_back and ll_saomiao to onViewClicked; unbind() reverses all of it, once.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class GoodsTypeSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  private GoodsTypeSelectActivity target;

  /**
   * Kept only so unbind() can detach the click listener later.
   */
  private View llBackViewhd;

  private View llSaomiaoViewhd;

  public GoodsTypeSelectActivity_ViewBinding(GoodsTypeSelectActivity target) {
    // Uses the window's decor view as the root, so the ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTypeSelectActivity_ViewBinding(final GoodsTypeSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // without one of these ids fails at bind time.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.gv_colors = Utils.findRequiredViewAsType(source, R.id.gv_colors, "field 'gv_colors'", RecycleInScrollView.class);
    target.gv_sizes = Utils.findRequiredViewAsType(source, R.id.gv_sizes, "field 'gv_sizes'", RecycleInScrollView.class);
    target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackViewhd = view;
    // The debouncing listener drops a second click that arrives before it re-enables, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saomiao, "method 'onViewClicked'");
    llSaomiaoViewhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsTypeSelectActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.scrollView = null;
    target.gv_colors = null;
    target.gv_sizes = null;
    target.ll_size = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture target.
    llBackViewhd.setOnClickListener(null);
    llBackViewhd = null;
    llSaomiaoViewhd.setOnClickListener(null);
    llSaomiaoViewhd = null;
  }
}
