/*
 * ButterKnife-style binding for DepositInfoActivity. The constructor looks up each view by id
 * under a root view and stores it in the activity's fields. It attaches a debouncing click
 * listener to the four clickable views, and each forwards to onViewClicked. unbind reverses this:
 * it nulls the fields and removes the listeners, and it may run only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Keeps the activity and the four clicked views so unbind can detach exactly those listeners.
 */
public class DepositInfoActivity_ViewBinding implements Unbinder {
  private DepositInfoActivity target;

  private View changeView;
  private View delView;
  private View backView;
  private View modView;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity
   * before binding.
   */
  public DepositInfoActivity_ViewBinding(DepositInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositInfoActivity_ViewBinding(final DepositInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_des_amount = Utils.findRequiredViewAsType(source, R.id.tv_des_amount, "field 'tv_des_amount'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_res_amount = Utils.findRequiredViewAsType(source, R.id.tv_res_amount, "field 'tv_res_amount'", TextView.class);
    target.tv_bdate = Utils.findRequiredViewAsType(source, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // ll_chenge is both a field and a click target, so it is found as a plain View first, then
    // cast into the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_chenge, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.ll_chenge, "field 'tv_change'", TextView.class);
    changeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive right after an accepted one, so
    // one tap cannot start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete, back and edit views are only click targets. They get no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_del, "method 'onViewClicked'");
    delView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mod, "method 'onViewClicked'");
    modView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared first. Fields and listeners are nulled so the
   * views no longer reach the activity.
   */
  @Override
  public void unbind() {
    DepositInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.tv_des_amount = null;
    target.tv_name = null;
    target.tv_res_amount = null;
    target.tv_bdate = null;
    target.tv_remark = null;
    target.tv_change = null;

    changeView.setOnClickListener(null);
    changeView = null;
    delView.setOnClickListener(null);
    delView = null;
    backView.setOnClickListener(null);
    backView = null;
    modView.setOnClickListener(null);
    modView = null;
  }
}
