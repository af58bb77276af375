/*
 * Connects FeeForCustomerActivity's annotated view fields to views found under a root view, and
 * routes their clicks and the order toggle's check changes back to the activity. The constructor
 * looks up every view by id and casts it to the field's type. It stores each view on the activity
 * and, for interactive views, keeps its own reference so the listener can be removed later. All
 * click handlers forward to the single onViewClicked, so the activity tells sources apart only by
 * the view it is passed. unbind must run once after the layout is gone; it nulls the activity's
 * fields and detaches every listener, and a second call throws.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that FeeForCustomerActivity declares with ButterKnife annotations.
 */
public class FeeForCustomerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private FeeForCustomerActivity target;

  /**
   * Views that got a listener, kept so unbind can detach it; the back and save views among them
   * have no matching activity field.
   */
  private View tvBdateView;
  private View tvShippermobileView;
  private View tvPayamountView;
  private View metSmallamountView;
  private View llOrderView;
  private View tvSelectorderView;
  private View tgbtnOrderView;
  private View llBackView;
  private View llSaveView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public FeeForCustomerActivity_ViewBinding(FeeForCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException, quoting the
   * description string, when an id is absent from source or the view has the wrong type. A layout
   * change that is not matched here therefore fails at bind time rather than as a later null.
   */
  public FeeForCustomerActivity_ViewBinding(final FeeForCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_actamount = Utils.findRequiredViewAsType(source, R.id.ll_actamount, "field 'll_actamount'", LinearLayout.class);
    target.ll_shipper = Utils.findRequiredViewAsType(source, R.id.ll_shipper, "field 'll_shipper'", RelativeLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvOwing = Utils.findRequiredViewAsType(source, R.id.tv_owing, "field 'tvOwing'", TextView.class);
    // A view that is both a field and a click source is fetched once as a plain View and then
    // cast, so the same instance fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    tvBdateView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustmerName = Utils.findRequiredViewAsType(source, R.id.tv_custmer_name, "field 'tvCustmerName'", TextView.class);
    target.tvCustmer = Utils.findRequiredViewAsType(source, R.id.tv_custmer, "field 'tvCustmer'", TextView.class);
    target.tvActamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tvActamount'", TextView.class);
    target.tv_shippername = Utils.findRequiredViewAsType(source, R.id.tv_shippername, "field 'tv_shippername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shippermobile, "field 'tv_shippermobile' and method 'onViewClicked'");
    target.tv_shippermobile = Utils.castView(view, R.id.tv_shippermobile, "field 'tv_shippermobile'", TextView.class);
    tvShippermobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_payamount, "field 'tvPayamount' and method 'onViewClicked'");
    target.tvPayamount = Utils.castView(view, R.id.tv_payamount, "field 'tvPayamount'", TextView.class);
    tvPayamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_smallamount, "field 'metSmallamount' and method 'onViewClicked'");
    // metSmallamount is cast to TextView here, so the activity's field must be declared as
    // TextView or a supertype.
    target.metSmallamount = Utils.castView(view, R.id.met_smallamount, "field 'metSmallamount'", TextView.class);
    metSmallamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayamount1 = Utils.findRequiredViewAsType(source, R.id.tv_payamount1, "field 'tvPayamount1'", TextView.class);
    target.tvActamount1 = Utils.findRequiredViewAsType(source, R.id.tv_actamount1, "field 'tvActamount1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectorder, "field 'tvSelectorder' and method 'onViewClicked'");
    target.tvSelectorder = Utils.castView(view, R.id.tv_selectorder, "field 'tvSelectorder'", TextView.class);
    tvSelectorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectorder = Utils.findRequiredViewAsType(source, R.id.ll_selectorder, "field 'llSelectorder'", LinearLayout.class);
    // The toggle uses a check-change listener instead of a click listener, so onCheckedChanged
    // receives the new state as p1; it also fires when the checked state is set from code.
    view = Utils.findRequiredView(source, R.id.tgbtn_order, "field 'tgbtnOrder' and method 'onCheckedChanged'");
    target.tgbtnOrder = Utils.castView(view, R.id.tgbtn_order, "field 'tgbtnOrder'", ToggleButton.class);
    tgbtnOrderView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    // Back and save are click sources only; with no field to fill, the view is kept solely so
    // unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeForCustomerActivity target = this.target;
    // Reading target into a local and clearing the field first makes a second call fail at once
    // instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity instance outlives its
    // layout.
    target.toolbar = null;
    target.ll_actamount = null;
    target.ll_shipper = null;
    target.ll_root = null;
    target.tvCenter = null;
    target.tvBalance = null;
    target.tvOwing = null;
    target.tvBdate = null;
    target.tvCustmerName = null;
    target.tvCustmer = null;
    target.tvActamount = null;
    target.tv_shippername = null;
    target.tv_shippermobile = null;
    target.tvPayamount = null;
    target.metSmallamount = null;
    target.tvPayamount1 = null;
    target.tvActamount1 = null;
    target.llOrder = null;
    target.tvSelectorder = null;
    target.llSelectorder = null;
    target.tgbtnOrder = null;
    target.scrollView = null;
    target.etMemo = null;

    // Each anonymous listener captures target, so detaching it also breaks the path from the view
    // back to the activity; the toggle is cleared through the check-change setter it was
    // registered with.
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    tvShippermobileView.setOnClickListener(null);
    tvShippermobileView = null;
    tvPayamountView.setOnClickListener(null);
    tvPayamountView = null;
    metSmallamountView.setOnClickListener(null);
    metSmallamountView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    tvSelectorderView.setOnClickListener(null);
    tvSelectorderView = null;
    ((CompoundButton) tgbtnOrderView).setOnCheckedChangeListener(null);
    tgbtnOrderView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
