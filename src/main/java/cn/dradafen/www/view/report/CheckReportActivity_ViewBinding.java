/*
 * Connects CheckReportActivity to its layout views with ButterKnife. The constructor looks up each
 * required view by id, stores it in the activity's field and wires five views to onViewClicked
 * through debouncing click listeners. The clickable views are also kept here so that unbind can
 * detach their listeners. unbind then clears the activity's view fields and may be called only
 * once.
 */
package cn.dradafen.www.view.report;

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
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public class CheckReportActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private CheckReportActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next four fields serve the same
   * purpose.
   */
  private View tvRightSearchView;

  private View tvTotalcountView;

  private View tvTotalquantityView;

  private View tvTotalamountView;

  private View llBackView;

  public CheckReportActivity_ViewBinding(CheckReportActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CheckReportActivity_ViewBinding(final CheckReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // findRequiredView throws with this description text when the id is missing from the layout,
    // and castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search' and method 'onViewClicked'");
    target.tv_right_search = Utils.castView(view, R.id.tv_right_search, "field 'tv_right_search'", ImageView.class);
    tvRightSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rvList'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_totalcount, "field 'tvTotalcount' and method 'onViewClicked'");
    target.tvTotalcount = Utils.castView(view, R.id.tv_totalcount, "field 'tvTotalcount'", TextView.class);
    tvTotalcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_totalquantity, "field 'tvTotalquantity' and method 'onViewClicked'");
    target.tvTotalquantity = Utils.castView(view, R.id.tv_totalquantity, "field 'tvTotalquantity'", TextView.class);
    tvTotalquantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_totalamount, "field 'tvTotalamount' and method 'onViewClicked'");
    target.tvTotalamount = Utils.castView(view, R.id.tv_totalamount, "field 'tvTotalamount'", TextView.class);
    tvTotalamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
    // ll_back has no field; only its click is bound, so only the view is kept here.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckReportActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so it no longer holds the views after unbinding.
    target.tvCenter = null;
    target.tv_right_search = null;
    target.toolbar = null;
    target.rvList = null;
    target.stickyLayout = null;
    target.sw_layout = null;
    target.tvTotalcount = null;
    target.tvTotalquantity = null;
    target.tvTotalamount = null;
    target.ll_root_add = null;

    // Removes the listeners, each of which holds the target, from every clickable view.
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
    tvTotalcountView.setOnClickListener(null);
    tvTotalcountView = null;
    tvTotalquantityView.setOnClickListener(null);
    tvTotalquantityView = null;
    tvTotalamountView.setOnClickListener(null);
    tvTotalamountView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
