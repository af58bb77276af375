/*
 * Binds ImportNumberActivity's list view and back button to a root view, and releases them in
 * unbind, which throws if called twice. The back button's debounced listener calls onViewClicked,
 * which finishes the screen.
 */
package cn.dradafen.www.view.importorder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ImportNumberActivity_ViewBinding implements Unbinder {
  private ImportNumberActivity target;

  private View llBackView;

  @UiThread
  public ImportNumberActivity_ViewBinding(ImportNumberActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportNumberActivity_ViewBinding(final ImportNumberActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'listView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportNumberActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
