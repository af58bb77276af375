/*
 * Wires InvoicingReportDetailActivity's view fields and its two click handlers to a view tree,
 * then undoes that wiring on unbind. The constructor looks up each required view by id in the
 * source tree and assigns it straight into the activity's fields, so the activity can use those
 * fields only between construction and unbind. The back control and the right title button both
 * forward clicks to the same onViewClicked, which gets the clicked view so it can tell them apart.
 * unbind may run once; it nulls every field it set and detaches both listeners.
 */
package cn.dradafen.www.pad.view.report;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public class InvoicingReportDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the bindings were already released.
   */
  private InvoicingReportDetailActivity target;

  /**
   * Kept only so unbind can remove the back control's click listener.
   */
  private View view7f080211;

  /**
   * Kept only so unbind can remove the right title button's click listener.
   */
  private View view7f080863;

  public InvoicingReportDetailActivity_ViewBinding(InvoicingReportDetailActivity target) {
    // Binding the activity directly searches its whole window decor view, so the content view must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvoicingReportDetailActivity_ViewBinding(final InvoicingReportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The RecyclerView assigned to rl_list is the one with id rl_ordertype, so the layout must
    // keep that id.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
    target.titleHorsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'titleHorsvtotle'", SyncHorizontalScrollView.class);
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    // Required lookups throw when the id is absent, so a layout missing any of these ids cannot be
    // bound.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'onViewClicked'");
    view7f080863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    InvoicingReportDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.tv_title = null;
    target.rl_list = null;
    target.right_title_container = null;
    target.titleHorsv = null;
    target.rightListView = null;
    target.sw_layout = null;
    target.contentHorsv = null;
    target.titleHorsvtotle = null;
    target.right_title_bottom = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so these views
    // no longer reference it.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080863.setOnClickListener(null);
    view7f080863 = null;
  }
}
