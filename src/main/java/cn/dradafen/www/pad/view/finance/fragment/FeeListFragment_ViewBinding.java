/*
 * Binds FeeListFragment's eleven view fields from the layout root. It routes clicks on
 * tv_right_btn, tv_account, tv_type, tv_date and ll_back to the fragment's onViewClicked, which
 * tells them apart by view id. The clickable views are also held here so unbind can detach their
 * listeners. unbind runs once, nulling the fragment's fields and this class's own references, and
 * it throws if called again.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FeeListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private FeeListFragment target;

  private View tvRightBtnView;

  private View tvAccountView;

  private View tvTypeView;

  private View tvDateView;

  private View llBackView;

  public FeeListFragment_ViewBinding(final FeeListFragment target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_right_btn is stored as a plain View, so it needs no castView, unlike the TextView fields
    // such as tvAccount and tv_date.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = view;
    tvRightBtnView = view;
    // DebouncingOnClickListener forwards accepted clicks to doClick. doClick passes the clicked
    // view on, so the fragment can tell the five buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvInAmount = Utils.findRequiredViewAsType(source, R.id.tv_in_amount, "field 'tvInAmount'", TextView.class);
    target.tvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'tvOutAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back gets only a listener and no fragment field. llBackView is kept solely so unbind can
    // clear that listener.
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
    FeeListFragment target = this.target;
    // target doubles as the bound flag. After the first unbind it is null, so a second call throws
    // here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.tvRightBtn = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvAmount = null;
    target.tvInAmount = null;
    target.tvOutAmount = null;
    target.tvAccount = null;
    target.tvType = null;
    target.tv_date = null;

    // Listeners are removed before the view references are dropped, so these views no longer call
    // into the fragment after unbind.
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
