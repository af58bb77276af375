/*
 * Connects an LBTemplateListActivity to its layout. The title, toolbar, list and swipe layout are
 * looked up by id into the activity's fields, and findRequiredViewAsType throws if any id is
 * missing. The back bar gets a debounced click listener that calls onViewClicked. unbind, allowed
 * once, nulls those fields and detaches the listener so the view no longer reaches the activity.
 */
package cn.dradafen.www.view.lblabel;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class LBTemplateListActivity_ViewBinding implements Unbinder {
  private LBTemplateListActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity has no field for this view.
   */
  private View llBackView;

  public LBTemplateListActivity_ViewBinding(LBTemplateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LBTemplateListActivity_ViewBinding(final LBTemplateListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LBTemplateListActivity target = this.target;
    // target doubles as the once-only flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;

    // The listener captures target, so removing it ends the view's hold on the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
