/*
 * Connects DepositActivity's annotated fields to views in its layout and sends clicks on nine
 * views to its onViewClicked. Each view is looked up by id under the source view. Clickable views
 * are cast to the field's type where a field exists, get a debouncing listener, and are kept so
 * unbind can detach them. unbind nulls the sixteen fields and then removes the nine listeners. A
 * second call to unbind throws.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DepositActivity_ViewBinding implements Unbinder {
  private DepositActivity target;

  private View tvCustmerView;
  private View tvAccountView;
  private View metAmountView;
  private View metSmallamountView;
  private View tvBdateView;
  private View metDepositView;
  private View llSaveView;
  private View llPaylineView;
  private View llBackView;

  public DepositActivity_ViewBinding(DepositActivity target) {
    // With only the activity given, ids are searched under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw with the field name in its
    // message, so layout ids must match these exactly.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCustmerName = Utils.findRequiredViewAsType(source, R.id.tv_custmer_name, "field 'tvCustmerName'", TextView.class);
    // tv_custmer is both a field and a click target. It is found once, cast to TextView, and its
    // view is stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_custmer, "field 'tvCustmer' and method 'onViewClicked'");
    target.tvCustmer = Utils.castView(view, R.id.tv_custmer, "field 'tvCustmer'", TextView.class);
    tvCustmerView = view;
    // Every listener calls the same onViewClicked, which must tell the views apart by id. Rapid
    // repeated clicks are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_amount, "field 'metAmount' and method 'onViewClicked'");
    // metAmount, met_smallamount and met_deposit are bound as TextView, so their layout views must
    // be TextView or a subclass of it.
    target.metAmount = Utils.castView(view, R.id.met_amount, "field 'metAmount'", TextView.class);
    metAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_smallamount, "field 'met_smallamount' and method 'onViewClicked'");
    target.met_smallamount = Utils.castView(view, R.id.met_smallamount, "field 'met_smallamount'", TextView.class);
    metSmallamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etMemo and the plain layout fields below get no listener, so taps on them never reach
    // onViewClicked.
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tv_bdate' and method 'onViewClicked'");
    target.tv_bdate = Utils.castView(view, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    tvBdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_balance, ll_deposit, ll_depositintegral and scrollView are plain lookups.
    // ll_depositintegral must be a RelativeLayout for the cast to succeed.
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.ll_deposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'll_deposit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.met_deposit, "field 'met_deposit' and method 'onViewClicked'");
    target.met_deposit = Utils.castView(view, R.id.met_deposit, "field 'met_deposit'", TextView.class);
    metDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_depositintegral = Utils.findRequiredViewAsType(source, R.id.ll_depositintegral, "field 'll_depositintegral'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    // llSave and llPayline are cast to TextView despite their names, so the ll_save and ll_payline
    // views must be TextViews.
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payline, "field 'llPayline' and method 'onViewClicked'");
    target.llPayline = Utils.castView(view, R.id.ll_payline, "field 'llPayline'", TextView.class);
    llPaylineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back has no field in the activity, so only its listener reference is kept.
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
    DepositActivity target = this.target;
    // target is cleared before the fields, so a repeated call fails at once rather than touching a
    // half-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object lives on.
    target.tvCenter = null;
    target.toolbar = null;
    target.tvCustmerName = null;
    target.tvCustmer = null;
    target.tvAccount = null;
    target.metAmount = null;
    target.met_smallamount = null;
    target.etMemo = null;
    target.tv_bdate = null;
    target.tv_balance = null;
    target.ll_deposit = null;
    target.met_deposit = null;
    target.ll_depositintegral = null;
    target.scrollView = null;
    target.llSave = null;
    target.llPayline = null;

    // Removing each listener drops its reference to target, so the views no longer keep the
    // activity alive.
    tvCustmerView.setOnClickListener(null);
    tvCustmerView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    metAmountView.setOnClickListener(null);
    metAmountView = null;
    metSmallamountView.setOnClickListener(null);
    metSmallamountView = null;
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    metDepositView.setOnClickListener(null);
    metDepositView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llPaylineView.setOnClickListener(null);
    llPaylineView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
