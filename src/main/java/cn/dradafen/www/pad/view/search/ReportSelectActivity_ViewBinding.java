/*
 * Wires ReportSelectActivity to its layout. The constructor looks up the title, toolbar and list
 * views into the activity's fields and routes taps on the back area to onViewClicked. It keeps
 * that back view so unbind can detach the listener; unbind clears every field it set and may run
 * only once.
 */
package cn.dradafen.www.pad.view.search;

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

  private View viewBack;

  public ReportSelectActivity_ViewBinding(ReportSelectActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReportSelectActivity_ViewBinding(final ReportSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    // findRequiredView throws if ll_back is absent from the layout; the view is kept in viewBack
    // only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run once more, so a double tap triggers one close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportSelectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
