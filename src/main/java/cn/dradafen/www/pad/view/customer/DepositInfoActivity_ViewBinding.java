/*
 * Binds the deposit detail screen's views to DepositInfoActivity fields and sends taps on four
 * controls to its onViewClicked, which switches on the view id. Of those four, only the convert
 * control is also stored in a field (tv_change); delete, back and modify exist only as listener
 * targets. unbind reverses both steps and may run only once.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DepositInfoActivity_ViewBinding implements Unbinder {
  private DepositInfoActivity target;

  /**
   * These references exist only so that unbind can detach the listeners set in the constructor.
   */
  private View changeClick;

  private View delClick;

  private View backClick;

  private View modClick;

  public DepositInfoActivity_ViewBinding(DepositInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositInfoActivity_ViewBinding(final DepositInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_des_amount = Utils.findRequiredViewAsType(source, R.id.tv_des_amount, "field 'tv_des_amount'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_res_amount = Utils.findRequiredViewAsType(source, R.id.tv_res_amount, "field 'tv_res_amount'", TextView.class);
    target.tv_bdate = Utils.findRequiredViewAsType(source, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // The view under ll_chenge is cast to TextView, so the layout must use a TextView or a
    // subclass there, or binding throws.
    view = Utils.findRequiredView(source, R.id.ll_chenge, "field 'tv_change' and method 'onViewClicked'");
    target.tv_change = Utils.castView(view, R.id.ll_chenge, "field 'tv_change'", TextView.class);
    changeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is written for this view, so the activity reaches it only through the click
    // callback.
    view = Utils.findRequiredView(source, R.id.ll_del, "method 'onViewClicked'");
    delClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mod, "method 'onViewClicked'");
    modClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositInfoActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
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

    // Detaching the listeners matters because each one captures the activity; left attached, the
    // views would keep the activity reachable.
    changeClick.setOnClickListener(null);
    changeClick = null;
    delClick.setOnClickListener(null);
    delClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    modClick.setOnClickListener(null);
    modClick = null;
  }
}
