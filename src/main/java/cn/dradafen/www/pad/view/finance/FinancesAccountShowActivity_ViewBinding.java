/*
 * Connects the activity's layout to its fields and clicks. The constructor looks up each id in
 * source and stores the typed view on the target. For the six clickable views it also sets a
 * DebouncingOnClickListener that forwards to onViewClicked, and it keeps those views in its own
 * fields. unbind uses them to detach the listeners, then nulls every bound field and the target.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountShowActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second unbind sees the null and throws.
   */
  private FinancesAccountShowActivity target;

  /**
   * These views are kept only so that unbind can remove the listeners set on them.
   */
  private View moreView;
  private View llContentView;
  private View flowView;
  private View changeView;
  private View accountInitView;
  private View backView;

  public FinancesAccountShowActivity_ViewBinding(FinancesAccountShowActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountShowActivity_ViewBinding(final FinancesAccountShowActivity target,
      View source) {
    this.target = target;

    // Holds each clickable view between its lookup and its cast.
    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // findRequiredView throws if source has no view with this id; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    moreView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap does not open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // line is bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStartAmount = Utils.findRequiredViewAsType(source, R.id.tv_start_amount, "field 'tvStartAmount'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    llContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_flow, "field 'tvFlow' and method 'onViewClicked'");
    target.tvFlow = Utils.castView(view, R.id.tv_flow, "field 'tvFlow'", TextView.class);
    flowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chenge, "field 'tv_chenge' and method 'onViewClicked'");
    target.tv_chenge = Utils.castView(view, R.id.tv_chenge, "field 'tv_chenge'", TextView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acccountinit, "field 'tv_acccountinit' and method 'onViewClicked'");
    target.tv_acccountinit = Utils.castView(view, R.id.tv_acccountinit, "field 'tv_acccountinit'", TextView.class);
    accountInitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field on the activity, only the shared click handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancesAccountShowActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object lives on.
    target.tvCenter = null;
    target.tv_more = null;
    target.toolbar = null;
    target.tvName = null;
    target.line = null;
    target.tvAmount = null;
    target.tvStartAmount = null;
    target.tvShop = null;
    target.tvAccountType = null;
    target.llContent = null;
    target.tvFlow = null;
    target.tv_chenge = null;
    target.tv_acccountinit = null;

    // Removing the listeners stops the views from holding references back to the target.
    moreView.setOnClickListener(null);
    moreView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    flowView.setOnClickListener(null);
    flowView = null;
    changeView.setOnClickListener(null);
    changeView = null;
    accountInitView.setOnClickListener(null);
    accountInitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
