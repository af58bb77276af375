/*
 * Binds TemplateListActivity's two lists, its swipe-refresh container and its title to the
 * activity's fields. It also routes clicks on the back area and the save text to onViewClicked
 * through debouncing listeners. unbind nulls those fields and detaches both listeners, and a
 * second call throws because target is cleared first.
 */
package cn.dradafen.www.view.lblabel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class TemplateListActivity_ViewBinding implements Unbinder {
  private TemplateListActivity target;

  /**
   * These two views get a click handler but no activity field, so they are kept only so unbind can
   * remove their listeners.
   */
  private View llBackView;
  private View tvSaveView;

  public TemplateListActivity_ViewBinding(TemplateListActivity target) {
    // The activity's layout must be set before this runs, since every lookup starts from the
    // window's decor view and a missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  public TemplateListActivity_ViewBinding(final TemplateListActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", RecyclerView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemplateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.lvMain = null;
    target.tvCenter = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
