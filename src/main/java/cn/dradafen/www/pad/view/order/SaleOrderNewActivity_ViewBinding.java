/*
 * Connects a SaleOrderNewActivity's layout to that activity, and later disconnects it. The
 * constructor finds each required view by resource id under a root view, casts it to the field's
 * type and stores it on the activity. Two text fields get watchers that forward onTextChanged.
 * Most clickable views get debounced listeners that call onViewClicked, and one calls clickRecede.
 * Views that carry listeners, and both watchers, are also kept in this object so that unbind can
 * detach them later. unbind must follow the constructor exactly once, and a second call throws
 * IllegalStateException.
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
 * Implements Unbinder, so the owner keeps this instance and calls unbind when the activity's views
 * should be released.
 */
public class SaleOrderNewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already cleared, and unbind
   * relies on that to reject a second call.
   */
  private SaleOrderNewActivity target;

  /**
   * References kept only so unbind can remove listeners without searching the layout again. Some
   * of these views, such as ll_back and tv_pic, have no field on the activity, so this is their
   * only reference.
   */
  private View tvCustomerView;
  /**
   * Kept because removeTextChangedListener needs the exact watcher instance that was added.
   */
  private TextWatcher tvCustomerTextWatcher;
  private View tvCustomerShowView;
  private View cetAddGoodsView;
  private TextWatcher cetAddGoodsTextWatcher;
  private View tvNumjpView;
  private View tvDateView;
  private View tvUsernameView;
  private View ivPackView;
  private View tvZkView;
  private View ivSaomiaoView;
  private View tvTextchangeView;
  private View llRecedeView;
  private View tvOwingView;
  private View tvPayView;
  private View tvShareView;
  private View llBackView;
  private View tvPicView;
  private View tvPrintView;
  private View tvRefreshView;
  private View tvStaylistView;
  private View tvMoreView;
  private View llRemarkView;
  private View tvCenterView;
  private View tvStayView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity's content must already be in place, otherwise the required lookups fail.
   */
  public SaleOrderNewActivity_ViewBinding(SaleOrderNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence for each view: look up, cast, store on the target, then attach a
   * listener. The target field is therefore set before any event from that view can reach the
   * activity.
   */
  public SaleOrderNewActivity_ViewBinding(final SaleOrderNewActivity target, View source) {
    this.target = target;

    // Reused for every view that also gets a listener, and reassigned before each one.
    View view;
    // The lookup and the cast happen in one step. The quoted description string is what appears in
    // the exception if the id is missing or the view has the wrong type.
    target.tv_owing_balance = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance, "field 'tv_owing_balance'", TextView.class);
    // Fetched first as a plain View and then cast. The same reference goes to the activity's field
    // and to tvCustomerView for unbinding, and is also used to attach the watcher.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'tv_customeronTextChanged'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
    tvCustomerView = view;
    // Only onTextChanged does anything. It passes just the new text and drops the start, before
    // and count arguments. It fires on every edit, including text set from code.
    tvCustomerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Runs while the text is changing, before afterTextChanged.
        target.tv_customeronTextChanged(p1);
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(tvCustomerTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
    target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
    tvCustomerShowView = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // main thread. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself. Many listeners share onViewClicked, so it must tell the
        // sources apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as tvCustomer, but with its own watcher instance, which unbind removes
    // separately.
    view = Utils.findRequiredView(source, R.id.cet_add_goods, "field 'cet_add_goods' and method 'cet_add_goodsTextChanged'");
    target.cet_add_goods = Utils.castView(view, R.id.cet_add_goods, "field 'cet_add_goods'", ClearEditTextRed.class);
    cetAddGoodsView = view;
    cetAddGoodsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
        // Called on each change to the add-goods field's text.
        target.cet_add_goodsTextChanged(p1);
      }

      @Override
      public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
      }

      @Override
      public void afterTextChanged(Editable p1) {
      }
    };
    ((TextView) view).addTextChangedListener(cetAddGoodsTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_numjp, "field 'tv_numjp' and method 'onViewClicked'");
    target.tv_numjp = Utils.castView(view, R.id.tv_numjp, "field 'tv_numjp'", TextView.class);
    tvNumjpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields bound without a listener get no entry among this object's view fields, and unbind
    // only nulls them on the activity.
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    // Only the RecyclerView is bound here. Its adapter and layout manager are not set up in this
    // class.
    target.rlv_goodsdetail = Utils.findRequiredViewAsType(source, R.id.rlv_goodsdetail, "field 'rlv_goodsdetail'", RecyclerView.class);
    target.left_keyboard = Utils.findRequiredViewAsType(source, R.id.left_keyboard, "field 'left_keyboard'", FrameLayout.class);
    target.top_custlayout = Utils.findRequiredViewAsType(source, R.id.top_custlayout, "field 'top_custlayout'", FrameLayout.class);
    target.top_goodslayout = Utils.findRequiredViewAsType(source, R.id.top_goodslayout, "field 'top_goodslayout'", FrameLayout.class);
    // Same find, cast, store and click-listener pattern as tv_numjp. The same pattern repeats for
    // each clickable field below.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'tv_username' and method 'onViewClicked'");
    target.tv_username = Utils.castView(view, R.id.tv_username, "field 'tv_username'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.iv_remarkpic = Utils.findRequiredViewAsType(source, R.id.iv_remarkpic, "field 'iv_remarkpic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pack, "field 'iv_pack' and method 'onViewClicked'");
    target.iv_pack = Utils.castView(view, R.id.iv_pack, "field 'iv_pack'", ImageView.class);
    ivPackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_nofinish = Utils.findRequiredViewAsType(source, R.id.tv_nofinish, "field 'tv_nofinish'", TextView.class);
    target.tv_orighprice = Utils.findRequiredViewAsType(source, R.id.tv_orighprice, "field 'tv_orighprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zk, "field 'tv_zk' and method 'onViewClicked'");
    target.tv_zk = Utils.castView(view, R.id.tv_zk, "field 'tv_zk'", TextView.class);
    tvZkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_zkprice = Utils.findRequiredViewAsType(source, R.id.tv_zkprice, "field 'tv_zkprice'", TextView.class);
    target.tv_zkamount = Utils.findRequiredViewAsType(source, R.id.tv_zkamount, "field 'tv_zkamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'onViewClicked'");
    target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
    ivSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_textchange, "field 'tv_textchange' and method 'onViewClicked'");
    target.tv_textchange = Utils.castView(view, R.id.tv_textchange, "field 'tv_textchange'", TextView.class);
    tvTextchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity field cb_recede is bound to id ll_recede and cast to LinearLayout. Its click
    // calls clickRecede with no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.ll_recede, "field 'cb_recede' and method 'clickRecede'");
    target.cb_recede = Utils.castView(view, R.id.ll_recede, "field 'cb_recede'", LinearLayout.class);
    llRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecede();
      }
    });
    // Bound only as a field. Clicks on the ll_recede layout are handled through cb_recede above.
    target.iv_recede = Utils.findRequiredViewAsType(source, R.id.iv_recede, "field 'iv_recede'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_owing, "field 'tv_owing' and method 'onViewClicked'");
    target.tv_owing = Utils.castView(view, R.id.tv_owing, "field 'tv_owing'", TextView.class);
    tvOwingView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // From here on, views are bound only for their clicks. The description names just the method,
    // and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
    tvPrintView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_staylist, "method 'onViewClicked'");
    tvStaylistView = view;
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
    // The ll_remark container is clickable, while tv_remark and iv_remarkpic inside it were bound
    // earlier as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_remark, "method 'onViewClicked'");
    llRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center, "method 'onViewClicked'");
    tvCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. Any missing id above stops the constructor with an exception, leaving later
    // views unbound.
    view = Utils.findRequiredView(source, R.id.tv_stay, "method 'onViewClicked'");
    tvStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases every reference this binding created. Afterwards the activity's bound fields are
   * null, so any later use of them throws NullPointerException.
   */
  @Override
  public void unbind() {
    SaleOrderNewActivity target = this.target;
    // Stops a second unbind. After the first call target is null, so this throws instead of
    // clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that an exception later in this method still leaves the binding marked as
    // cleared.
    this.target = null;

    // Nulls every activity field assigned in the constructor, so the activity no longer holds the
    // view tree.
    target.tv_owing_balance = null;
    target.tvCustomer = null;
    target.tvCustomerShow = null;
    target.cet_add_goods = null;
    target.tv_numjp = null;
    target.tv_all = null;
    target.rlv_goodsdetail = null;
    target.left_keyboard = null;
    target.top_custlayout = null;
    target.top_goodslayout = null;
    target.tv_date = null;
    target.tv_username = null;
    target.tv_remark = null;
    target.iv_remarkpic = null;
    target.iv_pack = null;
    target.tv_nofinish = null;
    target.tv_orighprice = null;
    target.tv_zk = null;
    target.tv_zkprice = null;
    target.tv_zkamount = null;
    target.ivSaomiao = null;
    target.tv_textchange = null;
    target.cb_recede = null;
    target.iv_recede = null;
    target.tv_owing = null;
    target.tv_pay = null;
    target.tv_share = null;
    target.ll_top = null;

    ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
    // Nulled only after removal, because removal needs this same instance.
    tvCustomerTextWatcher = null;
    tvCustomerView = null;
    // Setting the listener to null lets go of the listener object, which holds the activity. This
    // stops a view that outlives the activity from keeping it alive.
    tvCustomerShowView.setOnClickListener(null);
    tvCustomerShowView = null;
    ((TextView) cetAddGoodsView).removeTextChangedListener(cetAddGoodsTextWatcher);
    // Same handling as tvCustomer's watcher.
    cetAddGoodsTextWatcher = null;
    cetAddGoodsView = null;
    tvNumjpView.setOnClickListener(null);
    tvNumjpView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    ivPackView.setOnClickListener(null);
    ivPackView = null;
    tvZkView.setOnClickListener(null);
    tvZkView = null;
    ivSaomiaoView.setOnClickListener(null);
    ivSaomiaoView = null;
    tvTextchangeView.setOnClickListener(null);
    tvTextchangeView = null;
    llRecedeView.setOnClickListener(null);
    llRecedeView = null;
    tvOwingView.setOnClickListener(null);
    tvOwingView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    // Views bound only for clicks are released here too. Their only references lived in this
    // object.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvStaylistView.setOnClickListener(null);
    tvStaylistView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    llRemarkView.setOnClickListener(null);
    llRemarkView = null;
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    // Last listener detached. After this no reference from this object reaches the views or the
    // activity.
    tvStayView.setOnClickListener(null);
    tvStayView = null;
  }
}
