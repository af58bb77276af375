/*
 * Connects the detail screen's fields to views in its layout and routes clicks on five views to
 * onViewClicked. tv_require and tv_statementcancel are both stored in fields and clickable, while
 * ll_back, tv_share and tv_print are only clickable. Each clickable view is also kept in its own
 * field so that unbind can detach its listener. unbind clears the seven view fields and the five
 * listeners, and can run only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class StatementDetailActivity_ViewBinding implements Unbinder {
  private StatementDetailActivity target;

  private View view7f080855;

  private View view7f0808dc;

  private View view7f080211;

  private View view7f0808ab;

  private View view7f080805;

  public StatementDetailActivity_ViewBinding(StatementDetailActivity target) {
    // With only an activity, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StatementDetailActivity_ViewBinding(final StatementDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // The view is found once and then cast, so the same instance serves as the field and carries
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_require, "field 'tv_require' and method 'onViewClicked'");
    target.tv_require = Utils.castView(view, R.id.tv_require, "field 'tv_require'", TextView.class);
    view7f080855 = view;
    // Every listener sends its view to the same onViewClicked, which must tell the five views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_statementcancel, "field 'tv_statementcancel' and method 'onViewClicked'");
    target.tv_statementcancel = Utils.castView(view, R.id.tv_statementcancel, "field 'tv_statementcancel'", TextView.class);
    view7f0808dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view7f0808ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
    view7f080805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StatementDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.lvList = null;
    target.sw_layout = null;
    target.tv_require = null;
    target.ll_remark = null;
    target.tv_remark = null;
    target.tv_statementcancel = null;

    // Each listener is removed so none of the five views keeps the activity reachable after
    // unbinding.
    view7f080855.setOnClickListener(null);
    view7f080855 = null;
    view7f0808dc.setOnClickListener(null);
    view7f0808dc = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f0808ab.setOnClickListener(null);
    view7f0808ab = null;
    view7f080805.setOnClickListener(null);
    view7f080805 = null;
  }
}
