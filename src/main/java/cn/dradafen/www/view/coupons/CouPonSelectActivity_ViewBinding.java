/*
 * Connects CouPonSelectActivity's layout to its fields and sends taps on three views to the
 * activity's single onViewClicked handler. The constructor looks up every view under one root view
 * and keeps each clickable view, so unbind can later detach that view's listener.
 */
package cn.dradafen.www.view.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class CouPonSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private CouPonSelectActivity target;

  private View viewLlBack;

  private View viewLlSaveadd;

  private View viewLlSave;

  /**
   * Searches from the window's decor view, so this form only finds the views once the activity's
   * content view has been set.
   */
  public CouPonSelectActivity_ViewBinding(CouPonSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouPonSelectActivity_ViewBinding(final CouPonSelectActivity target, View source) {
    this.target = target;

    View view;
    // Fails immediately with an exception if the id is absent or the view has another type, rather
    // than leaving the field null.
    target.et_customer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'et_customer'", ClearEditTextRed.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // The back, save-and-add and save views are bound only for clicks and get no field on the
    // activity, so onViewClicked tells them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    viewLlSaveadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewLlSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouPonSelectActivity target = this.target;
    // Clearing target first means a second unbind call throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_customer = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer keep it reachable.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlSaveadd.setOnClickListener(null);
    viewLlSaveadd = null;
    viewLlSave.setOnClickListener(null);
    viewLlSave = null;
  }
}
