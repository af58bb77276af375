/*
 * Butter Knife binding for DepositNewActivity. The constructor looks up five views into the
 * activity's fields and routes clicks on the back, save and online-payment views to onViewClicked
 * through debouncing listeners. unbind() reverses this and may be called once.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DepositNewActivity_ViewBinding implements Unbinder {
  private DepositNewActivity target;

  private View llBackView;
  private View llSaveView;
  private View llPaylineView;

  public DepositNewActivity_ViewBinding(DepositNewActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DepositNewActivity_ViewBinding(final DepositNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.metAmount = Utils.findRequiredViewAsType(source, R.id.met_amount, "field 'metAmount'", TextView.class);
    target.rl_acount = Utils.findRequiredViewAsType(source, R.id.rl_acount, "field 'rl_acount'", RecyclerView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    // findRequiredView throws if the id is absent, so the layout must contain all three click
    // targets.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payline, "method 'onViewClicked'");
    llPaylineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DepositNewActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.metAmount = null;
    target.rl_acount = null;
    target.etMemo = null;

    // Clearing the listeners drops the views' references to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llPaylineView.setOnClickListener(null);
    llPaylineView = null;
  }
}
