/*
 * Connects SaleOrderPicActivity to its layout. The constructor looks up each view by resource id,
 * stores it in the activity's fields, and attaches click or text-change listeners that forward
 * into the activity; unbind undoes all of it. Lookups and casts go through ButterKnife's Utils, so
 * a missing id or a wrong widget type fails during construction with a message naming the field or
 * method. This object keeps its own reference to every view that has a listener, because unbind
 * must detach those listeners after it has nulled the activity's fields. Construction must come
 * before unbind, and unbind may run only once.
 */
package cn.dradafen.www.pad.view.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

/**
 * Binds the views and listeners that SaleOrderPicActivity declares with ButterKnife annotations.
 */
public class SaleOrderPicActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is what makes a second unbind throw.
   */
  private SaleOrderPicActivity target;

  /**
   * Each view that got a listener is held here, including views with no activity field, so unbind
   * can detach the listener from that exact view.
   */
  private View tvDateView;
  private View tvOwingView;
  private View tvShareView;
  private View ivRecedeView;
  private View tvZksxView;
  private View tvCustomerView;
  /**
   * The watcher instance is kept because removeTextChangedListener removes by identity; passing a
   * new TextWatcher would leave the attached one in place.
   */
  private TextWatcher tvCustomerTextWatcher;
  private View tvCustomerShowView;
  private View tvUsernameView;
  private View tvPayView;
  private View cetAddGoodsView;
  private TextWatcher cetAddGoodsTextWatcher;
  private View tvTextchangeView;
  private View ivSaomiaoView;
  private View llBackView;
  private View tvStaylistView;
  private View tvNeworderView;
  private View tvMoreView;
  private View tvStayView;
  private View tvRefreshView;
  private View llRemarkView;
  private View tvPicView;
  private View tvPrintView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window
   * hierarchy. The activity's content view must already be set, or the required lookups throw.
   */
  public SaleOrderPicActivity_ViewBinding(SaleOrderPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order. If a required lookup or cast throws partway, the fields assigned
   * before that point stay set and the listeners already attached stay on their views.
   */
  public SaleOrderPicActivity_ViewBinding(final SaleOrderPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check; the quoted text is used only
    // in the exception message.
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.rlv_goodsdetail, "field 'lvShow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    // DebouncingOnClickListener drops a click that arrives before the reset posted by the previous
    // accepted click has run. That flag is shared by all such listeners, so quick taps on two
    // different buttons give one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click handler here passes the clicked view, so onViewClicked has to tell the
        // sources apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.iv_remarkpic = Utils.findRequiredViewAsType(source, R.id.iv_remarkpic, "field 'iv_remarkpic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_owing, "field 'tv_owing' and method 'onViewClicked'");
    target.tv_owing = Utils.castView(view, R.id.tv_owing, "field 'tv_owing'", TextView.class);
    tvOwingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recede, "field 'iv_recede' and method 'clickRecede'");
    target.iv_recede = Utils.castView(view, R.id.iv_recede, "field 'iv_recede'", ImageView.class);
    ivRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler differs from the others: it calls clickRecede with no arguments, so the
        // clicked view is not passed on.
        target.clickRecede();
      }
    });
    // The cb_recede field is filled from the ll_recede id and checked as a LinearLayout.
    target.cb_recede = Utils.findRequiredViewAsType(source, R.id.ll_recede, "field 'cb_recede'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zksx, "field 'tv_zksx' and method 'onViewClicked'");
    target.tv_zksx = Utils.castView(view, R.id.tv_zksx, "field 'tv_zksx'", TextView.class);
    tvZksxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.right_keyboard = Utils.findRequiredViewAsType(source, R.id.right_keyboard, "field 'right_keyboard'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'tv_customeronTextChanged'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
    tvCustomerView = view;
    // Only onTextChanged forwards, and it passes only the current text; start, before and count
    // are dropped. beforeTextChanged and afterTextChanged do nothing. A programmatic setText on
    // this field also fires it.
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
    // The watcher was added through a TextView cast, so the tv_customer view must be a TextView
    // subclass or binding throws ClassCastException.
    view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
    target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
    tvCustomerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.top_custlayout = Utils.findRequiredViewAsType(source, R.id.top_custlayout, "field 'top_custlayout'", FrameLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tv_username' and method 'onViewClicked'");
    target.tv_username = Utils.castView(view, R.id.tv_username, "field 'tv_username'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onViewClicked'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_owing_balance = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance, "field 'tv_owing_balance'", TextView.class);
    // Uses the same text-watcher pattern as tvCustomer: each edit, typed or set in code, reaches
    // cet_add_goodsTextChanged with the field's whole current text.
    view = Utils.findRequiredView(source, R.id.cet_add_goods, "field 'cet_add_goods' and method 'cet_add_goodsTextChanged'");
    target.cet_add_goods = Utils.castView(view, R.id.cet_add_goods, "field 'cet_add_goods'", ClearEditTextRed.class);
    cetAddGoodsView = view;
    cetAddGoodsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.cet_add_goodsTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cetAddGoodsTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_textchange, "field 'tv_textchange' and method 'onViewClicked'");
    target.tv_textchange = Utils.castView(view, R.id.tv_textchange, "field 'tv_textchange'", TextView.class);
    tvTextchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'onViewClicked'");
    target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
    ivSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for clicks. The activity gets no field for them, so this
    // object's reference is the one unbind uses to clear the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staylist, "method 'onViewClicked'");
    tvStaylistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_neworder, "method 'onViewClicked'");
    tvNeworderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stay, "method 'onViewClicked'");
    tvStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remark, "method 'onViewClicked'");
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "method 'onViewClicked'");
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. Adding a view means adding a field above, a block here and a matching reset in
    // unbind; otherwise the listener stays on the view after unbind.
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means a second call throws
    // IllegalStateException before it touches any view.
    SaleOrderPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor, including field-only ones such as lvShow
    // that have no listener, so the activity holds no views from this binding afterward.
    target.lvShow = null;
    target.tv_date = null;
    target.tv_remark = null;
    target.iv_remarkpic = null;
    target.tv_owing = null;
    target.tv_share = null;
    target.iv_recede = null;
    target.cb_recede = null;
    target.tv_zksx = null;
    target.right_keyboard = null;
    target.tvCustomer = null;
    target.tvCustomerShow = null;
    target.top_custlayout = null;
    target.tv_all = null;
    target.tv_username = null;
    target.tv_pay = null;
    target.tv_owing_balance = null;
    target.cet_add_goods = null;
    target.tv_textchange = null;
    target.ivSaomiao = null;

    // Setting the click listener to null drops the view's reference to the anonymous listener,
    // which captures target, so the view no longer reaches the activity.
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvOwingView.setOnClickListener(null);
    tvOwingView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivRecedeView.setOnClickListener(null);
    ivRecedeView = null;
    tvZksxView.setOnClickListener(null);
    tvZksxView = null;
    ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
    // The watcher is removed before this field is nulled, because removal needs the same instance
    // that was stored at bind time.
    tvCustomerTextWatcher = null;
    tvCustomerView = null;
    tvCustomerShowView.setOnClickListener(null);
    tvCustomerShowView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    ((TextView) cetAddGoodsView).removeTextChangedListener(cetAddGoodsTextWatcher);
    // The same order is kept for the second watcher: remove it first, then drop the watcher and
    // view references.
    cetAddGoodsTextWatcher = null;
    cetAddGoodsView = null;
    tvTextchangeView.setOnClickListener(null);
    tvTextchangeView = null;
    ivSaomiaoView.setOnClickListener(null);
    ivSaomiaoView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvStaylistView.setOnClickListener(null);
    tvStaylistView = null;
    tvNeworderView.setOnClickListener(null);
    tvNeworderView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvStayView.setOnClickListener(null);
    tvStayView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    // Once this runs, this object holds no view or activity references, and any further unbind
    // call fails at the null check.
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
  }
}
