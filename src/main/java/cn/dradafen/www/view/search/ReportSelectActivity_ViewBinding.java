/*
 * Connects ReportSelectActivity to its layout. The constructor looks up tv_center, toolbar and
 * rl_list into the activity's fields and sends clicks on ll_back to onViewClicked through a
 * debouncing listener. unbind reverses this by nulling the fields and detaching the listener, and
 * it may run only once.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ReportSelectActivity_ViewBinding implements Unbinder {
  private ReportSelectActivity target;

  private View llBackClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public ReportSelectActivity_ViewBinding(ReportSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportSelectActivity_ViewBinding(final ReportSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportSelectActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;

    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
