/*
 * Binds the report activity's view fields and click handlers by resource id and clears them again
 * on unbind. The constructor looks up each required view in the given root, keeps the two
 * clickable views so their listeners can be removed later, and routes their clicks through
 * debouncing listeners to onViewClicked. unbind nulls every bound field and may run once only.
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

public class OnWayReportActivity_ViewBinding implements Unbinder {
  private OnWayReportActivity target;

  private View llBackView;

  private View tvRightSearchView;

  /**
   * Uses the window's decor view as the root, so it only finds views after the content view has
   * been set.
   */
  public OnWayReportActivity_ViewBinding(OnWayReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with the quoted field description when the id is absent or the view
   * has another type.
   */
  public OnWayReportActivity_ViewBinding(final OnWayReportActivity target, View source) {
    this.target = target;

    target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
    target.tvRightSearch = Utils.castView(view, R.id.tv_right_search, "field 'tvRightSearch'", ImageView.class);
    tvRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_dc, "field 'rl_list'", RecyclerView.class);
    target.rl_cs = Utils.findRequiredViewAsType(source, R.id.rl_cs, "field 'rl_cs'", RecyclerView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.lv_source = Utils.findRequiredViewAsType(source, R.id.lv_source, "field 'lv_source'", RecyclerView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OnWayReportActivity target = this.target;
    // target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root_add = null;
    target.llBack = null;
    target.tvCenter = null;
    target.tvRightSearch = null;
    target.toolbar = null;
    target.rl_list = null;
    target.rl_cs = null;
    target.tv_left = null;
    target.lv_source = null;
    target.pulltorefreshview = null;

    // Listeners are removed so the kept views no longer reach back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
  }
}
