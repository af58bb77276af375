/*
 * Binds QuerySearchActivty's tvCenter, rl_list, date views and llshop by id, and routes clicks on
 * the two date views and on the back, cancel and search views to its onViewClicked. Clicked views
 * are kept in private fields only so unbind can detach their listeners after nulling the
 * activity's fields. A second unbind throws.
 */
package cn.dradafen.www.pad.view.search;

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
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public QuerySearchActivty_ViewBinding(final QuerySearchActivty target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecyclerView.class);
    // The date views get both a field and a click listener, so a tap on either one reaches
    // onViewClicked as well as the touch listener the activity sets.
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
    // ll_back, ll_cancle and ll_search are found only for their clicks, and no activity field
    // receives them. They are still required, so a missing one throws.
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
    // target is cleared before anything else, so this check makes a repeated unbind throw instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llshop = null;

    // Removing the listeners drops the activity references their anonymous classes keep.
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
