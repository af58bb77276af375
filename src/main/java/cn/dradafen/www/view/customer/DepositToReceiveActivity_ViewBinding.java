/*
 * ButterKnife binding for DepositToReceiveActivity: the constructor looks up each view in the
 * given root, assigns the activity's fields and routes the date, save and back clicks to
 * onViewClicked. unbind reverses this by clearing the fields and the listeners, and it may run
 * only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DepositToReceiveActivity_ViewBinding implements Unbinder {
  private DepositToReceiveActivity target;

  private View tvBdateClickView;
  private View tvSaveClickView;
  private View llBackClickView;

  public DepositToReceiveActivity_ViewBinding(DepositToReceiveActivity target) {
    // With no root given, views are searched from the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DepositToReceiveActivity_ViewBinding(final DepositToReceiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // string names the field in that message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_des_amount = Utils.findRequiredViewAsType(source, R.id.tv_des_amount, "field 'tv_des_amount'", TextView.class);
    target.tv_res_amount = Utils.findRequiredViewAsType(source, R.id.tv_res_amount, "field 'tv_res_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    tvBdateClickView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The save view gets no field, only a listener; it is kept here so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "method 'onViewClicked'");
    tvSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositToReceiveActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_des_amount = null;
    target.tv_res_amount = null;
    target.tvBdate = null;
    target.etMemo = null;
    target.ll_add_money = null;
    target.scrollView = null;

    // Detaching the listeners lets the views drop the anonymous classes that refer to target.
    tvBdateClickView.setOnClickListener(null);
    tvBdateClickView = null;
    tvSaveClickView.setOnClickListener(null);
    tvSaveClickView = null;
    llBackClickView.setOnClickListener(null);
    llBackClickView = null;
  }
}
