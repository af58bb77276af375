/*
 * Wires the push-configuration screen's widgets into the activity's fields and routes their events
 * back to it. The constructor looks up each view by id in a source view, which is the window's
 * decor view by default, and stores it on the target. Clicks on all listener-bearing views go to
 * the activity's single onViewClicked handler, while text changes in the customer field go to
 * tv_customeronTextChanged. Views that carry a listener are also kept in this object's own fields
 * so that unbind can detach exactly those listeners later. unbind must run once, after binding,
 * and clears both the activity's fields and the listeners.
 */
package cn.dradafen.www.view.customer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class PushConfigActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PushConfigActivity target;

  /**
   * Each field ending in View holds a view that got a listener, so unbind can detach it; views
   * that only fill a field of the target are not kept here.
   */
  private View rlSpplierView;

  /**
   * Kept so unbind can remove this exact watcher instance, because removeTextChangedListener needs
   * the same object that was added.
   */
  private TextWatcher tvCustomerTextWatcher;

  private View tvCustomerView;

  private View tvCustomerShowView;

  private View tvUbingView;

  private View llBackView;

  private View llPushbirthView;

  private View llSyncbalanceView;

  private View llPushorderView;

  private View llPushshipperView;

  private View llPushfeeView;

  private View llPushdepositView;

  private View llPushwxView;

  private View llPushsmsView;

  private View tvSavePayView;

  /**
   * Binds against the whole window, so the activity's content view must already be set; otherwise
   * the required lookups below throw.
   */
  public PushConfigActivity_ViewBinding(PushConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description string passed to each lookup names the field or method being bound, and
   * ButterKnife's Utils puts it in the exception thrown when a required view is missing or has the
   * wrong type.
   */
  public PushConfigActivity_ViewBinding(final PushConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; views that also need a listener are
    // found first and cast separately so the raw view can be stored for unbind.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.rl_customer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rl_customer'", RelativeLayout.class);
    target.ll_customer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'll_customer'", LinearLayout.class);
    target.iv_syncbalance = Utils.findRequiredViewAsType(source, R.id.iv_syncbalance, "field 'iv_syncbalance'", ImageView.class);
    target.iv_pushorder = Utils.findRequiredViewAsType(source, R.id.iv_pushorder, "field 'iv_pushorder'", ImageView.class);
    target.iv_pushshipper = Utils.findRequiredViewAsType(source, R.id.iv_pushshipper, "field 'iv_pushshipper'", ImageView.class);
    target.iv_pushfee = Utils.findRequiredViewAsType(source, R.id.iv_pushfee, "field 'iv_pushfee'", ImageView.class);
    target.iv_pushdeposit = Utils.findRequiredViewAsType(source, R.id.iv_pushdeposit, "field 'iv_pushdeposit'", ImageView.class);
    target.iv_pushsms = Utils.findRequiredViewAsType(source, R.id.iv_pushsms, "field 'iv_pushsms'", ImageView.class);
    target.iv_pushwx = Utils.findRequiredViewAsType(source, R.id.iv_pushwx, "field 'iv_pushwx'", ImageView.class);
    target.iv_pushbirth = Utils.findRequiredViewAsType(source, R.id.iv_pushbirth, "field 'iv_pushbirth'", ImageView.class);
    target.lvis_supplier = Utils.findRequiredViewAsType(source, R.id.lvis_supplier, "field 'lvis_supplier'", RecyclerView.class);
    // rl_spplier gets both an activity field and a click listener; the sequence find, cast, store,
    // attach is repeated for every view that has both.
    view = Utils.findRequiredView(source, R.id.rl_spplier, "field 'rl_spplier' and method 'onViewClicked'");
    target.rl_spplier = Utils.castView(view, R.id.rl_spplier, "field 'rl_spplier'", LinearLayout.class);
    rlSpplierView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'tv_customeronTextChanged'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
    tvCustomerView = view;
    // Only onTextChanged forwards anything: it passes the field's whole current text and drops the
    // start, before and count arguments, so the activity sees the full text after every edit.
    tvCustomerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.tv_customeronTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tvCustomerTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
    target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
    tvCustomerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llpaytype only fills a field and gets no listener, so it is not kept in this object.
    target.llpaytype = Utils.findRequiredViewAsType(source, R.id.llpaytype, "field 'llpaytype'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ubing, "field 'tv_ubing' and method 'onViewClicked'");
    target.tv_ubing = Utils.castView(view, R.id.tv_ubing, "field 'tv_ubing'", TextView.class);
    tvUbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the ten views receive only a click listener and no activity field, so the
    // description names just the method; onViewClicked must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushbirth, "method 'onViewClicked'");
    llPushbirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_syncbalance, "method 'onViewClicked'");
    llSyncbalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushorder, "method 'onViewClicked'");
    llPushorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushshipper, "method 'onViewClicked'");
    llPushshipperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushfee, "method 'onViewClicked'");
    llPushfeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushdeposit, "method 'onViewClicked'");
    llPushdepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushwx, "method 'onViewClicked'");
    llPushwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushsms, "method 'onViewClicked'");
    llPushsmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pay, "method 'onViewClicked'");
    tvSavePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushConfigActivity target = this.target;
    // A second call fails fast instead of touching listener views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps so the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references into the view tree.
    target.tvCenter = null;
    target.tv_show = null;
    target.rl_customer = null;
    target.ll_customer = null;
    target.iv_syncbalance = null;
    target.iv_pushorder = null;
    target.iv_pushshipper = null;
    target.iv_pushfee = null;
    target.iv_pushdeposit = null;
    target.iv_pushsms = null;
    target.iv_pushwx = null;
    target.iv_pushbirth = null;
    target.lvis_supplier = null;
    target.rl_spplier = null;
    target.tvCustomer = null;
    target.tvCustomerShow = null;
    target.llpaytype = null;
    target.tv_ubing = null;

    // Listeners are detached before the references are dropped; the anonymous listeners capture
    // target, so leaving them set would keep the activity reachable from the views.
    rlSpplierView.setOnClickListener(null);
    rlSpplierView = null;
    ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
    tvCustomerTextWatcher = null;
    tvCustomerView = null;
    tvCustomerShowView.setOnClickListener(null);
    tvCustomerShowView = null;
    tvUbingView.setOnClickListener(null);
    tvUbingView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llPushbirthView.setOnClickListener(null);
    llPushbirthView = null;
    llSyncbalanceView.setOnClickListener(null);
    llSyncbalanceView = null;
    llPushorderView.setOnClickListener(null);
    llPushorderView = null;
    llPushshipperView.setOnClickListener(null);
    llPushshipperView = null;
    llPushfeeView.setOnClickListener(null);
    llPushfeeView = null;
    llPushdepositView.setOnClickListener(null);
    llPushdepositView = null;
    llPushwxView.setOnClickListener(null);
    llPushwxView = null;
    llPushsmsView.setOnClickListener(null);
    llPushsmsView = null;
    tvSavePayView.setOnClickListener(null);
    tvSavePayView = null;
  }
}
