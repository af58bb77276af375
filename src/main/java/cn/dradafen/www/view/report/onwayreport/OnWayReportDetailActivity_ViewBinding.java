/*
 * Binds the activity's views by id and routes back-button clicks to onViewClicked, then clears all
 * of it in unbind. Every lookup is required, so a layout missing any listed id fails while the
 * binding is built.
 */
package cn.dradafen.www.view.report.onwayreport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class OnWayReportDetailActivity_ViewBinding implements Unbinder {

  private OnWayReportDetailActivity target;

  private View llBackView;

  public OnWayReportDetailActivity_ViewBinding(OnWayReportDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public OnWayReportDetailActivity_ViewBinding(final OnWayReportDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvRightSearch = Utils.findRequiredViewAsType(source, R.id.tv_right_search, "field 'tvRightSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.lv_source = Utils.findRequiredViewAsType(source, R.id.lv_source, "field 'lv_source'", RecyclerView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
    target.tv_colorsize = Utils.findRequiredViewAsType(source, R.id.tv_colorsize, "field 'tv_colorsize'", TextView.class);
  }

  @Override
  public void unbind() {
    OnWayReportDetailActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.tvRightSearch = null;
    target.toolbar = null;
    target.ll_top = null;
    target.lv_source = null;
    target.pulltorefreshview = null;
    target.tv_colorsize = null;

    // Detaching the listener drops the reference its anonymous class holds to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
