/*
 * Binds FinancesAccountShowActivity's view fields to views looked up by id under a root view.
 * Clicks on six of those views are routed to the activity's single onViewClicked(View) handler.
 * The constructor does every lookup and attaches every listener at once. unbind() undoes that
 * work, first clearing the activity's fields and then detaching the listener from each stored
 * view. The six private View fields exist only so unbind() can reach those views, including the
 * back button, which has a listener but no activity field.
 */
package cn.dradafen.www.view.finance;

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
   * Set by the constructor and cleared by unbind(); null means the bindings were already released,
   * which makes a second unbind() throw.
   */
  private FinancesAccountShowActivity target;

  private View tvMoreView;
  private View llContentView;
  private View tvFlowView;
  private View tvChengeView;
  private View tvAcccountinitView;
  private View llBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set;
   * otherwise the required lookups below throw.
   */
  public FinancesAccountShowActivity_ViewBinding(FinancesAccountShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountShowActivity_ViewBinding(final FinancesAccountShowActivity target,
      View source) {
    this.target = target;

    // Each findRequired call throws IllegalStateException when the id is missing, and the typed
    // variants also throw when the view is of another class; the description string names the
    // field in that message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // Clickable views are fetched once as a plain View, cast for the activity field, and kept in a
    // private field so unbind() can detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    tvMoreView = view;
    // DebouncingOnClickListener drops a click that arrives in quick succession after another, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // line is kept as a plain View, so no type check is made on it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStartAmount = Utils.findRequiredViewAsType(source, R.id.tv_start_amount, "field 'tvStartAmount'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    // ll_content is bound as a RelativeLayout; the cast throws if the layout uses another class
    // for this id.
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
    tvFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chenge, "field 'tv_chenge' and method 'onViewClicked'");
    target.tv_chenge = Utils.castView(view, R.id.tv_chenge, "field 'tv_chenge'", TextView.class);
    tvChengeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_acccountinit, "field 'tv_acccountinit' and method 'onViewClicked'");
    target.tv_acccountinit = Utils.castView(view, R.id.tv_acccountinit, "field 'tv_acccountinit'", TextView.class);
    tvAcccountinitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button gets only a listener: the activity has no field for it, so llBackView is the
    // only reference held here.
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
    FinancesAccountShowActivity target = this.target;
    // A second unbind() fails immediately instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first; listeners are then removed so that no view keeps a
    // reference to the activity through an anonymous listener.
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

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llContentView.setOnClickListener(null);
    llContentView = null;
    tvFlowView.setOnClickListener(null);
    tvFlowView = null;
    tvChengeView.setOnClickListener(null);
    tvChengeView = null;
    tvAcccountinitView.setOnClickListener(null);
    tvAcccountinitView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
