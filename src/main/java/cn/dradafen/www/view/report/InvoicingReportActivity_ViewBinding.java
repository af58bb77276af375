/*
 * Connects InvoicingReportActivity's twenty view fields to views of its layout and wires six of
 * them to clicks. Five call onViewClicked with the clicked view, and tv_right_btn calls
 * tv_right_btnClick. Every lookup requires the id to exist and the view to have the expected type,
 * throwing otherwise, so the layout and activity fields must match. The six clicked views are kept
 * in fields, so unbind, which may run only once, can null the activity's fields and then detach
 * their listeners.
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

public class InvoicingReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null here makes unbind throw.
   */
  private InvoicingReportActivity target;

  /**
   * One retained reference per clicked view, used only to clear listeners in unbind.
   */
  private View llBackView;
  private View tvRightSearchView;
  private View tvDayView;
  private View tvShopView;
  private View tvTableTitleLeftView;
  private View tvRightBtnView;

  public InvoicingReportActivity_ViewBinding(InvoicingReportActivity target) {
    // Looks views up under the window's decor view, so the activity must have set its layout
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InvoicingReportActivity_ViewBinding(final InvoicingReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception quoting the field and method names if the id is
    // missing from source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // Debouncing listener: after one click, further clicks on any debounced view are ignored until
    // a re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The search view shares onViewClicked with the back, day, shop and left title views, so that
    // method must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
    target.tvRightSearch = Utils.castView(view, R.id.tv_right_search, "field 'tvRightSearch'", ImageView.class);
    tvRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The left table title is both stored as a TextView and clickable, so it is also kept for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.tv_table_title_left, "field 'tvTableTitleLeft' and method 'onViewClicked'");
    target.tvTableTitleLeft = Utils.castView(view, R.id.tv_table_title_left, "field 'tvTableTitleLeft'", TextView.class);
    tvTableTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_sortpic = Utils.findRequiredViewAsType(source, R.id.iv_sortpic, "field 'iv_sortpic'", ImageView.class);
    target.right_title_container = Utils.findRequiredViewAsType(source, R.id.right_title_container, "field 'right_title_container'", LinearLayout.class);
    // The three SyncHorizontalScrollView lookups need the layout's views at these ids to be of
    // that custom class, or castView throws.
    target.titleHorsv = Utils.findRequiredViewAsType(source, R.id.title_horsv, "field 'titleHorsv'", SyncHorizontalScrollView.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", RecyclerView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", RecyclerView.class);
    target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
    target.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", SwipeRefreshLayout.class);
    target.titleHorsvtotle = Utils.findRequiredViewAsType(source, R.id.title_horsvtotle, "field 'titleHorsvtotle'", SyncHorizontalScrollView.class);
    target.right_title_bottom = Utils.findRequiredViewAsType(source, R.id.right_title_bottom, "field 'right_title_bottom'", LinearLayout.class);
    target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
    target.ll_left_bottom = Utils.findRequiredViewAsType(source, R.id.ll_left_bottom, "field 'll_left_bottom'", LinearLayout.class);
    target.rl_left_top = Utils.findRequiredViewAsType(source, R.id.rl_left_top, "field 'rl_left_top'", RelativeLayout.class);
    // Bound last, after the plain lookups, and unlike the other clickable views it calls a method
    // taking no view.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'tv_right_btnClick'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_right_btnClick();
      }
    });
  }

  @Override
  public void unbind() {
    InvoicingReportActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled first, through the local copy, so the activity no longer
    // refers to the layout's views.
    target.llBack = null;
    target.tvCenter = null;
    target.tvRightSearch = null;
    target.toolbar = null;
    target.tvDay = null;
    target.tvShop = null;
    target.tvTableTitleLeft = null;
    target.iv_sortpic = null;
    target.right_title_container = null;
    target.titleHorsv = null;
    target.leftListView = null;
    target.rightListView = null;
    target.contentHorsv = null;
    target.pulltorefreshview = null;
    target.titleHorsvtotle = null;
    target.right_title_bottom = null;
    target.ll_root_add = null;
    target.ll_left_bottom = null;
    target.rl_left_top = null;
    target.tv_right_btn = null;

    // Listeners are cleared afterwards because each captures the activity; leaving one set would
    // keep the activity reachable from its view.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvTableTitleLeftView.setOnClickListener(null);
    tvTableTitleLeftView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
  }
}
