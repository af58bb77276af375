/*
 * Binds a PushConfigActivity's views into its fields and sends clicks and text edits on them to
 * the activity's handlers, then undoes all of that in unbind. The constructor looks up each view
 * under a root view through ButterKnife's Utils, which throws if a required id is missing or has
 * the wrong type. Clicks from thirteen views all go to the one onViewClicked(View) method, so that
 * method has to tell them apart by the view it receives. Views that only carry listeners are kept
 * in this object's private fields, because unbind needs them to detach those listeners. unbind may
 * run only once, after construction.
 */
package cn.dradafen.www.pad.view.customer;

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
   * Set in the constructor and nulled by unbind, so a null value means the bindings are already
   * cleared.
   */
  private PushConfigActivity target;

  /**
   * These hold each view that got a listener, so unbind can detach it; several of them, such as
   * ll_back and the ll_push rows, are never stored on the activity.
   */
  private View rlSpplierView;
  private View tvCustomerView;
  /**
   * Kept because removeTextChangedListener needs the same watcher instance that was added.
   */
  private TextWatcher tvCustomerTextWatcher;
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
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * before this runs, or the required lookups throw.
   */
  public PushConfigActivity_ViewBinding(PushConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushConfigActivity_ViewBinding(final PushConfigActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the exception message when the id is not found or has
    // the wrong type.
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
    // Each clickable view follows one pattern: find it once, cast it into the activity field when
    // one exists, keep it here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_spplier, "field 'rl_spplier' and method 'onViewClicked'");
    target.rl_spplier = Utils.castView(view, R.id.rl_spplier, "field 'rl_spplier'", LinearLayout.class);
    rlSpplierView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_customer gets a text watcher instead of a click listener, so every edit reaches the
    // activity as the user types.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'tv_customeronTextChanged'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
    tvCustomerView = view;
    // Only onTextChanged forwards, and it passes just the current text; the start, before and
    // count values are dropped, and the other two callbacks do nothing.
    tvCustomerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.tv_customeronTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(tvCustomerTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
    target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
    tvCustomerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llpaytype is only looked up and gets no listener, so unbind just nulls its field.
    target.llpaytype = Utils.findRequiredViewAsType(source, R.id.llpaytype, "field 'llpaytype'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ubing, "field 'tv_ubing' and method 'onViewClicked'");
    target.tv_ubing = Utils.castView(view, R.id.tv_ubing, "field 'tv_ubing'", TextView.class);
    tvUbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are found for their click handlers only; the local references below
    // are the only ones kept.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushbirth, "method 'onViewClicked'");
    llPushbirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_syncbalance, "method 'onViewClicked'");
    llSyncbalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushorder, "method 'onViewClicked'");
    llPushorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushshipper, "method 'onViewClicked'");
    llPushshipperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushfee, "method 'onViewClicked'");
    llPushfeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushdeposit, "method 'onViewClicked'");
    llPushdepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushwx, "method 'onViewClicked'");
    llPushwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pushsms, "method 'onViewClicked'");
    llPushsmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_save_pay is wired like the rows above, so saving also arrives through onViewClicked and
    // is told apart by the view.
    view = Utils.findRequiredView(source, R.id.tv_save_pay, "method 'onViewClicked'");
    tvSavePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any work, so a second call to
    // unbind fails at once instead of repeating the cleanup.
    PushConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from keeping the views alive after unbind.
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

    // Detaching each listener matters because the anonymous listeners capture the target activity;
    // a view that outlives unbind would otherwise keep the activity reachable.
    rlSpplierView.setOnClickListener(null);
    rlSpplierView = null;
    ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
    // The watcher is removed on the line above while this reference is still set, and only then
    // nulled; swapping the two lines would pass null to removeTextChangedListener and leave the
    // watcher attached.
    tvCustomerTextWatcher = null;
    // Unlike the click views, tvCustomerView had no click listener to clear, so nulling the
    // reference completes its cleanup.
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
    // The last view cleared is tv_save_pay. After this every stored view and listener is gone, and
    // only a new binding can rewire the activity.
    tvSavePayView.setOnClickListener(null);
    tvSavePayView = null;
  }
}
