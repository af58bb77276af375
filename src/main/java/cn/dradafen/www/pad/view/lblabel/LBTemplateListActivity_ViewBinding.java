/*
 * Connects LBTemplateListActivity to its layout. The constructor looks up tv_center, toolbar,
 * rl_list and sw_layout under the given root, stores them in the activity's fields and routes
 * ll_back clicks to onViewClicked. unbind reverses this and works only once.
 */
package cn.dradafen.www.pad.view.lblabel;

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
   * Keeps the ll_back view so unbind can remove its click listener.
   */
  private View view2131231249;

  public LBTemplateListActivity_ViewBinding(LBTemplateListActivity target) {
    // With only the activity given, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LBTemplateListActivity_ViewBinding(final LBTemplateListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
    // names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    // The debouncing listener drops a repeat click that comes before the previous one is handled,
    // then forwards to onViewClicked.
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
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the activity.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
