/*
 * Connects CameraPayActivity's layout to its fields and routes clicks from six views to
 * onViewClicked, passing the clicked view. Four clickable views are stored as activity fields and
 * kept here; the back and owing-balance views are bound for clicks only. Text, amount and memo
 * fields are only looked up, with no listeners. unbind works once, nulling the activity's fields
 * and then detaching every listener kept here.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that CameraPayActivity declares with ButterKnife annotations.
 */
public class CameraPayActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a later call sees null and throws.
   */
  private CameraPayActivity target;

  /**
   * These references let unbind detach listeners after the activity's matching fields are already
   * cleared.
   */
  private View tvSelectIconView;
  private View ivSelectIconView;
  private View ivBtnDelView;
  private View tvSavePayView;
  private View llBackView;
  private View llOwingbalanceView;

  public CameraPayActivity_ViewBinding(CameraPayActivity target) {
    // Binds within the window's decor view, so the activity's content view must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public CameraPayActivity_ViewBinding(final CameraPayActivity target, View source) {
    this.target = target;

    View view;
    // If tv_select_icon is absent or not a TextView, binding ends with an IllegalStateException
    // naming this field and method.
    view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'onViewClicked'");
    target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", TextView.class);
    tvSelectIconView = view;
    // The debounced listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so rapid repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon' and method 'onViewClicked'");
    target.ivSelectIcon = Utils.castView(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    ivSelectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnDel' and method 'onViewClicked'");
    target.ivBtnDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnDel'", ImageView.class);
    ivBtnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The amount and memo EditTexts get no text watcher here; they are only assigned.
    target.cet_actamount = Utils.findRequiredViewAsType(source, R.id.cet_actamount, "field 'cet_actamount'", EditText.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.tv_owing2 = Utils.findRequiredViewAsType(source, R.id.tv_owing2, "field 'tv_owing2'", TextView.class);
    target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save_pay, "field 'tvSavePay' and method 'onViewClicked'");
    target.tvSavePay = Utils.castView(view, R.id.tv_save_pay, "field 'tvSavePay'", TextView.class);
    tvSavePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", ScrollView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.tv_owing = Utils.findRequiredViewAsType(source, R.id.tv_owing, "field 'tv_owing'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_owing_balance = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance, "field 'tv_owing_balance'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // Bound for its click only, so llBackView is the sole reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another click-only binding; unbind reaches it only through llOwingbalanceView.
    view = Utils.findRequiredView(source, R.id.ll_owingbalance, "method 'onViewClicked'");
    llOwingbalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraPayActivity target = this.target;
    // A second unbind fails here rather than dereferencing views already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectIcon = null;
    target.ivSelectIcon = null;
    target.ivBtnDel = null;
    target.tvCenter = null;
    target.cet_actamount = null;
    target.tv_amount2 = null;
    target.tv_owing2 = null;
    target.ll_add_money = null;
    target.tvSavePay = null;
    target.svView = null;
    target.etMemo = null;
    target.tv_owing = null;
    target.ll_root = null;
    target.tv_owing_balance = null;
    target.ll_bottom = null;

    // Removing each listener drops its captured reference to the activity, so the views no longer
    // hold it.
    tvSelectIconView.setOnClickListener(null);
    tvSelectIconView = null;
    ivSelectIconView.setOnClickListener(null);
    ivSelectIconView = null;
    ivBtnDelView.setOnClickListener(null);
    ivBtnDelView = null;
    tvSavePayView.setOnClickListener(null);
    tvSavePayView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llOwingbalanceView.setOnClickListener(null);
    llOwingbalanceView = null;
  }
}
