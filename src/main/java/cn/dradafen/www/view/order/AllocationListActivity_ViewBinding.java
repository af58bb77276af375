/*
 * Binds AllocationListActivity's layout views, including a RecyclerView and a SwipeRefreshLayout,
 * to the activity's fields and sends taps on nine views to its single onViewClicked method. The
 * constructor looks up, casts and wires each view in turn. unbind nulls the fields and detaches
 * the listeners, and it throws if called a second time.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class AllocationListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private AllocationListActivity target;

  /**
   * Kept only so unbind can remove the listeners. llBackView is the one view here with no activity
   * field.
   */
  private View tvRightBtnView;
  private View tvRightSearchView;
  private View tvReportView;
  private View tvPurchaseOutView;
  private View tvPurchaseInView;
  private View tvPurchaseOrderView;
  private View tvPurchaseDistributionView;
  private View tvPurchaseCancleView;
  private View llBackView;

  /**
   * Searches from the window's decor view, so the activity's content must be set before binding or
   * the required lookups throw.
   */
  public AllocationListActivity_ViewBinding(AllocationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id throws IllegalStateException with the quoted description, so every id used here
   * must exist under source.
   */
  public AllocationListActivity_ViewBinding(final AllocationListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search' and method 'onViewClicked'");
    // These header views are cast to ImageView; any other widget type at these ids makes castView
    // throw.
    target.tv_right_search = Utils.castView(view, R.id.tv_right_search, "field 'tv_right_search'", ImageView.class);
    tvRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tv_report' and method 'onViewClicked'");
    target.tv_report = Utils.castView(view, R.id.tv_report, "field 'tv_report'", ImageView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two get no listener here. The casts require the layout to use the AndroidX
    // RecyclerView and SwipeRefreshLayout classes, or subclasses, at these ids.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_purchase_out, "field 'tv_purchase_out' and method 'onViewClicked'");
    target.tv_purchase_out = Utils.castView(view, R.id.tv_purchase_out, "field 'tv_purchase_out'", TextView.class);
    tvPurchaseOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As in every listener, p0 is the tapped view, so onViewClicked must branch on its id; for
        // example, a tap on tv_purchase_out arrives with R.id.tv_purchase_out.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_in, "field 'tv_purchase_in' and method 'onViewClicked'");
    target.tv_purchase_in = Utils.castView(view, R.id.tv_purchase_in, "field 'tv_purchase_in'", TextView.class);
    tvPurchaseInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_order, "field 'tvPurchaseOrder' and method 'onViewClicked'");
    target.tvPurchaseOrder = Utils.castView(view, R.id.tv_purchase_order, "field 'tvPurchaseOrder'", TextView.class);
    tvPurchaseOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution' and method 'onViewClicked'");
    target.tvPurchaseDistribution = Utils.castView(view, R.id.tv_purchase_distribution, "field 'tvPurchaseDistribution'", TextView.class);
    tvPurchaseDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase_cancle, "field 'tvPurchaseCancle' and method 'onViewClicked'");
    target.tvPurchaseCancle = Utils.castView(view, R.id.tv_purchase_cancle, "field 'tvPurchaseCancle'", TextView.class);
    tvPurchaseCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back gets no field. The listener is its only binding, and llBackView is the only
    // reference unbind can use to remove it.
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
    AllocationListActivity target = this.target;
    // Guards against a second unbind on the same binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's field assignments, so a field bound there must also be nulled
    // here.
    target.tvCenter = null;
    target.tvRightBtn = null;
    target.tv_right_search = null;
    target.tv_report = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tv_purchase_out = null;
    target.tv_purchase_in = null;
    target.tvPurchaseOrder = null;
    target.tvPurchaseDistribution = null;
    target.tvPurchaseCancle = null;

    // Removing each listener drops its captured references to target and to this binder, so views
    // that outlive the activity do not keep either one reachable.
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    tvPurchaseOutView.setOnClickListener(null);
    tvPurchaseOutView = null;
    tvPurchaseInView.setOnClickListener(null);
    tvPurchaseInView = null;
    tvPurchaseOrderView.setOnClickListener(null);
    tvPurchaseOrderView = null;
    tvPurchaseDistributionView.setOnClickListener(null);
    tvPurchaseDistributionView = null;
    tvPurchaseCancleView.setOnClickListener(null);
    tvPurchaseCancleView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
