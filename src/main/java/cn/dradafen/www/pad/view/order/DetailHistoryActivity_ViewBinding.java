/*
 * Connects DetailHistoryActivity to its layout. It looks up the title, list, sticky header,
 * refresh container and year button, and stores them in the activity's fields. Clicks on the year
 * button and the back view are routed to onViewSortClicked and onViewClicked through debounced
 * listeners. unbind reverses all of this and may run only once.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public class DetailHistoryActivity_ViewBinding implements Unbinder {
  private DetailHistoryActivity target;

  private View view2131232892;

  private View view2131231249;

  /**
   * With no root view given, lookups search the window's whole decor view.
   */
  public DetailHistoryActivity_ViewBinding(DetailHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailHistoryActivity_ViewBinding(final DetailHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id, instead of leaving a null
    // field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rvList'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewSortClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The clicked views are kept in fields so unbind can detach their listeners later.
    view2131232892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSortClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailHistoryActivity target = this.target;
    // A second unbind is rejected because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rvList = null;
    target.stickyLayout = null;
    target.sw_layout = null;
    target.tv_save = null;

    // Removing the listeners stops them from keeping a reference to the unbound activity.
    view2131232892.setOnClickListener(null);
    view2131232892 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
