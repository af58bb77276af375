/*
 * Binds the views of a BusinessOtherActivity layout to that activity's fields, and routes clicks
 * on the back button to its onViewClicked method. The one-argument constructor looks the views up
 * under the window's decor view, and the two-argument one searches under any root view it is
 * given. Each lookup is required, so ButterKnife's Utils throws if an id is absent or the view has
 * the wrong type. unbind nulls every bound field and detaches the click listener, and it may run
 * only once per binding.
 */
package cn.dradafen.www.pad.view.report.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.pullrefresh.AbPullToRefreshView;

public class BusinessOtherActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private BusinessOtherActivity target;

  /**
   * Keeps the back-button view so unbind can remove its click listener later.
   */
  private View view7f080211;

  public BusinessOtherActivity_ViewBinding(BusinessOtherActivity target) {
    // Searching from the decor view lets any id in the window's content resolve, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessOtherActivity_ViewBinding(final BusinessOtherActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on back triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.ll_other = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'll_other'", LinearLayout.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
    target.pullRefreshScroll = Utils.findRequiredViewAsType(source, R.id.pull_refresh_scroll, "field 'pullRefreshScroll'", ScrollView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", AbPullToRefreshView.class);
  }

  @Override
  public void unbind() {
    BusinessOtherActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.ll_show = null;
    target.sw_layout = null;
    target.rl_list = null;
    target.ll_other = null;
    target.right_title_container = null;
    target.titleHorsv = null;
    target.rightListView = null;
    target.contentHorsv = null;
    target.pullRefreshScroll = null;
    target.pulltorefreshview = null;

    // The listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
