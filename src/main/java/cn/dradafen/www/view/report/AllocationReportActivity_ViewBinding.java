/*
 * Binds the allocation report screen's views to the fields of an AllocationReportActivity and
 * sends its clicks to that activity's handlers. The constructor finds each view by id under a root
 * view, checks its type and assigns it to the target. Each clickable view is also kept in a
 * private field and given a debouncing listener that calls onViewClicked(view), or
 * tv_right_btnClick() for the right button. unbind() may run only once after construction: it
 * nulls the target's fields, removes every listener, and throws if the bindings were already
 * cleared.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public class AllocationReportActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null here is the marker that the bindings are gone, which makes a second
   * unbind() throw.
   */
  private AllocationReportActivity target;

  /**
   * These view references exist so unbind() can detach the click listeners; for iv_left, iv_right
   * and tv_shop they are the only references, since the target has no field for them.
   */
  private View llBackView;
  private View tvRightSearchView;
  private View tvDayView;
  private View tvStateView;
  private View tvTableTitleLeftView;
  private View tvRightBtnView;
  private View ivLeftView;
  private View ivRightView;
  private View tvShopView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set and
   * hold every required id, or the lookups below throw.
   */
  public AllocationReportActivity_ViewBinding(AllocationReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllocationReportActivity_ViewBinding(final AllocationReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so changing the view's type in the
    // layout requires changing the field type too.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The debouncing listener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap reaches onViewClicked only once.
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
    // The field rl_list is bound to the view with id rl_ordertype, not to an id named rl_list.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft' and method 'onViewClicked'");
    target.tvTableTitleLeft = Utils.castView(view, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
    tvTableTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_sortpic = Utils.findRequiredViewAsType(source, R.id.iv_sortpic, "field 'iv_sortpic'", ImageView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", RecyclerView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    target.titleHorsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'titleHorsvtotle'", SyncHorizontalScrollView.class);
    target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RecyclerView.class);
    // Unlike the other handlers, this one calls tv_right_btnClick() and does not pass the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'tv_right_btnClick'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right_btnClick();
      }
    });
    // Bound only for its click; the target gets no field for this view, so onViewClicked must tell
    // it apart by id.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllocationReportActivity target = this.target;
    // Reading the field into a local first lets the guard and the clearing work on one snapshot of
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields means the activity no longer holds views after unbind.
    target.llBack = null;
    target.tvCenter = null;
    target.tvRightSearch = null;
    target.toolbar = null;
    target.rl_list = null;
    target.tvDay = null;
    target.tvState = null;
    target.ll_shop = null;
    target.tvTableTitleLeft = null;
    target.iv_sortpic = null;
    target.right_title_container = null;
    target.titleHorsv = null;
    target.leftListView = null;
    target.rightListView = null;
    target.contentHorsv = null;
    target.pulltorefreshview = null;
    target.right_title_bottom = null;
    target.titleHorsvtotle = null;
    target.ll_root_add = null;
    target.rl_title = null;
    target.tv_right_btn = null;

    // Removing the listeners stops detached views from calling back into the target after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvTableTitleLeftView.setOnClickListener(null);
    tvTableTitleLeftView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
  }
}
