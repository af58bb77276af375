/*
 * Connects ReserveHistoryListActivity to its layout. The constructors look up the title text, the
 * list and the refresh layout by resource id and assign them to the activity's fields. They also
 * attach a debounced click listener to the back area, which calls onViewClicked. unbind reverses
 * this by nulling those fields and detaching the listener.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ReserveHistoryListActivity_ViewBinding implements Unbinder {
  private ReserveHistoryListActivity target;

  private View llBackView;

  public ReserveHistoryListActivity_ViewBinding(ReserveHistoryListActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReserveHistoryListActivity_ViewBinding(final ReserveHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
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
  public void unbind() {
    ReserveHistoryListActivity target = this.target;
    // Unbinding works only once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.lv_list = null;
    target.sw_layout = null;

    // The back view is kept in its own field so its listener can be removed here, after the
    // activity's own fields are cleared.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
