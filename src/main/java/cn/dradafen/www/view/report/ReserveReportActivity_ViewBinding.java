/*
 * Wires the views of ReserveReportActivity's layout into that activity's fields and routes their
 * clicks back to it, under ButterKnife's Unbinder contract. The constructor looks up each view
 * under a given root, stores typed references on the target and attaches debounced click
 * listeners. Nine clickable views are also kept in this object's own fields so unbind can detach
 * them later. Construction must happen after the layout is inflated, and unbind may run only once;
 * after it the target's view fields are null and the views no longer call back.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public class ReserveReportActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private ReserveReportActivity target;

  /**
   * The clickable views are held here, apart from the target's fields, so unbind can remove their
   * listeners even though two of them (iv_left, iv_right) have no field on the target.
   */
  private View llBackView;

  private View tvRightSearchView;

  private View tvDayView;

  private View tvStateView;

  private View tvShopView;

  private View tvTableTitleLeftView;

  private View tvRightBtnView;

  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public ReserveReportActivity_ViewBinding(ReserveReportActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveReportActivity_ViewBinding(final ReserveReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent from the layout; castView likewise throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // a fast double tap runs the handler once; each listener passes the clicked view so the
    // activity can switch on its id.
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
    // Views that the activity only reads or updates are looked up and cast in one call and get no
    // listener.
    target.rlOrdertype = Utils.findRequiredViewAsType(source, R.id.rl_ordertype, "field 'rl_list'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RecyclerView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft' and method 'onViewClicked'");
    target.tvTableTitleLeft = Utils.castView(view, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
    tvTableTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSortpic = Utils.findRequiredViewAsType(source, R.id.iv_sortpic, "field 'iv_sortpic'", ImageView.class);
    target.rightTitleContainer = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", RecyclerView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
    target.rightTitleBottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    target.titleHorsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'titleHorsvtotle'", SyncHorizontalScrollView.class);
    target.llRootAdd = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
    target.LlLeftBottom = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom, "field 'll_left_bottom'", LinearLayout.class);
    target.rlLeftTop = Utils.findRequiredViewAsType(source, R.id.rl_left_top, "field 'rl_left_top'", RelativeLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", RelativeLayout.class);
    // Unlike the others, this listener calls tv_right_btnClick with no argument, so that method is
    // not told which view fired.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'tv_right_btnClick'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_right_btnClick();
      }
    });
    // iv_left and iv_right only receive a click handler; the target has no field for them, so the
    // view reference lives only in this binding.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveReportActivity target = this.target;
    // Clearing target first means a repeated unbind throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets the view hierarchy be collected even if the activity
    // object outlives it.
    target.llBack = null;
    target.tvCenter = null;
    target.tvRightSearch = null;
    target.rlOrdertype = null;
    target.rlTitle = null;
    target.tvDay = null;
    target.tvState = null;
    target.tvShop = null;
    target.tvTableTitleLeft = null;
    target.ivSortpic = null;
    target.rightTitleContainer = null;
    target.titleHorsv = null;
    target.leftListView = null;
    target.rightListView = null;
    target.contentHorsv = null;
    target.pulltorefreshview = null;
    target.rightTitleBottom = null;
    target.titleHorsvtotle = null;
    target.llRootAdd = null;
    target.LlLeftBottom = null;
    target.rlLeftTop = null;
    target.llShop = null;
    target.tv_right_btn = null;

    // Detaching the listeners drops each anonymous listener's captured reference to the activity,
    // so views that stay alive no longer call into it.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvTableTitleLeftView.setOnClickListener(null);
    tvTableTitleLeftView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
