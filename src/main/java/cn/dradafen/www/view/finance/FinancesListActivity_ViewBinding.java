/*
 * ButterKnife-style binder for FinancesListActivity. It fills the activity's view fields from a
 * root view and sends clicks on the add button and the back area to onViewClicked, which tells
 * them apart by view id. unbind undoes all of this, and may run only once.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * 账目类型管理列表展示
 */
public class FinancesListActivity_ViewBinding implements Unbinder {
  private FinancesListActivity target;

  private View tvRightBtnView;
  private View llBackView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist in the
   * activity's inflated layout.
   */
  public FinancesListActivity_ViewBinding(FinancesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired* call throws if its id is missing or the view has the wrong type, naming the
   * field or method in the message.
   */
  public FinancesListActivity_ViewBinding(final FinancesListActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
    tvRightBtnView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap cannot start
    // FinancesAddActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // This view is only looked up to attach a click listener. It is kept in llBackView so unbind
    // can detach that listener.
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
    FinancesListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvRightBtn = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;

    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    llBackView.setOnClickListener(null);//解绑返回键点击事件
    llBackView = null;
  }
}
