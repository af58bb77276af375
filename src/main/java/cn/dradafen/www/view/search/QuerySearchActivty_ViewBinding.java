/*
 * Binds QuerySearchActivty's fields to its layout and sends clicks on five views to its
 * onViewClicked, as a Butter Knife binding. tv_start_date and tv_end_date get both a field and a
 * listener. ll_back, ll_cancle and ll_search get only a listener, so their views are kept only
 * here, for unbind. unbind clears the fields, removes the listeners and allows no second call.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class QuerySearchActivty_ViewBinding implements Unbinder {
  private QuerySearchActivty target;

  private View tvStartDateView;

  private View tvEndDateView;

  private View llBackView;

  private View llCancleView;

  private View llSearchView;

  public QuerySearchActivty_ViewBinding(QuerySearchActivty target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QuerySearchActivty_ViewBinding(final QuerySearchActivty target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Id rl_shop goes into the field rl_list as a plain RecyclerView. A missing view or one of the
    // wrong type throws, and the message names the field.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llshop = Utils.findRequiredViewAsType(source, R.id.llshop, "field 'llshop'", LinearLayout.class);
    // The activity has no field for this view. The message names only the method, and a missing id
    // reports it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancle, "method 'onViewClicked'");
    llCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    QuerySearchActivty target = this.target;
    // target is cleared before anything else, so a repeated unbind throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llshop = null;

    // The listeners capture the activity, so each one is removed before its view is dropped.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
