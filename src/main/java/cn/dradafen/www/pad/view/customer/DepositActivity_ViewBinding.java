/*
 * Wires the deposit entry screen's views into the matching fields of a DepositActivity and routes
 * taps on nine of them to its single onViewClicked method, which tells them apart by view id. The
 * two-argument constructor does every lookup at once against a root view, and the one-argument
 * form uses the activity window's decor view as that root. Each clickable view is also kept in a
 * private field so that unbind can detach its listener later. unbind must run at most once per
 * binding, because it clears the target reference and throws if it finds it already cleared.
 */
package cn.dradafen.www.pad.view.customer;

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

  /**
   * Each ...Click field holds a view that got a click listener in the constructor, so that unbind
   * can remove it; they are null after unbind.
   */
  private View tvCustmerClick;

  private View tvAccountClick;

  private View metAmountClick;

  private View smallAmountClick;

  private View saveClick;

  private View paylineClick;

  private View bdateClick;

  private View depositClick;

  private View backClick;

  public DepositActivity_ViewBinding(DepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    // view is reused for each clickable control. It is looked up once, cast into the target field,
    // remembered, and then given its listener, so the field and the listener always belong to the
    // same object.
    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted string only names the member in that error message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCustmerName = Utils.findRequiredViewAsType(source, R.id.tv_custmer_name, "field 'tvCustmerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_custmer, "field 'tvCustmer' and method 'onViewClicked'");
    target.tvCustmer = Utils.castView(view, R.id.tv_custmer, "field 'tvCustmer'", TextView.class);
    tvCustmerClick = view;
    // Every listener forwards to the same onViewClicked, so a new clickable view added here also
    // needs a case for its id in the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the field's name, the view is cast to TextView, so the layout may use any TextView
    // subclass for this id.
    view = Utils.findRequiredView(source, R.id.met_amount, "field 'metAmount' and method 'onViewClicked'");
    target.metAmount = Utils.castView(view, R.id.met_amount, "field 'metAmount'", TextView.class);
    metAmountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_smallamount, "field 'met_smallamount' and method 'onViewClicked'");
    target.met_smallamount = Utils.castView(view, R.id.met_smallamount, "field 'met_smallamount'", TextView.class);
    smallAmountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The memo box gets no listener; the activity only reads and writes its text.
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payline, "field 'llPayline' and method 'onViewClicked'");
    target.llPayline = Utils.castView(view, R.id.ll_payline, "field 'llPayline'", TextView.class);
    paylineClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tv_bdate' and method 'onViewClicked'");
    target.tv_bdate = Utils.castView(view, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    bdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.ll_deposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'll_deposit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.met_deposit, "field 'met_deposit' and method 'onViewClicked'");
    target.met_deposit = Utils.castView(view, R.id.met_deposit, "field 'met_deposit'", TextView.class);
    depositClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_depositintegral = Utils.findRequiredViewAsType(source, R.id.ll_depositintegral, "field 'll_depositintegral'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The back control is bound to no field, so the activity reaches it only through the click
    // callback.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backClick = view;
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
    // Reading and then clearing target first makes a second unbind fail at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.tvCustmerName = null;
    target.tvCustmer = null;
    target.tvAccount = null;
    target.metAmount = null;
    target.met_smallamount = null;
    target.etMemo = null;
    target.llSave = null;
    target.llPayline = null;
    target.tv_bdate = null;
    target.tv_balance = null;
    target.ll_deposit = null;
    target.met_deposit = null;
    target.ll_depositintegral = null;
    target.scrollView = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity; left attached, they would keep it reachable from its views.
    tvCustmerClick.setOnClickListener(null);
    tvCustmerClick = null;
    tvAccountClick.setOnClickListener(null);
    tvAccountClick = null;
    metAmountClick.setOnClickListener(null);
    metAmountClick = null;
    smallAmountClick.setOnClickListener(null);
    smallAmountClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    paylineClick.setOnClickListener(null);
    paylineClick = null;
    bdateClick.setOnClickListener(null);
    bdateClick = null;
    depositClick.setOnClickListener(null);
    depositClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
