/*
 * Connects InventOrderPicActivity to the views of its layout through ButterKnife. The constructor
 * looks up every view by resource id, stores it in the activity's field of the matching type, and
 * attaches listeners that forward clicks and text edits to the activity's handler methods. Most
 * clickable views go to the single onViewClicked(View), so the activity must tell them apart by
 * the clicked view's id; only ll_recede calls clickRecede() instead. Views that carry a listener
 * are also kept in this object's own fields, so unbind() can detach every listener and drop every
 * reference. Construction must happen after the layout is in place, and unbind() may run only
 * once.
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
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

/**
 * Implements ButterKnife's Unbinder so the owner can release all bindings with one unbind() call.
 */
public class InventOrderPicActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared by unbind(), which also treats a null
   * value here as a sign that the bindings were already released.
   */
  private InventOrderPicActivity target;

  /**
   * The views held here are exactly those given a listener, including ll_back, tv_print,
   * tv_staylist, tv_more, ll_remark and tv_stay, which have no field in the activity; unbind()
   * needs them to remove the listeners after the activity's own fields are nulled.
   */
  private View tvCustomerView;
  /**
   * Watchers are held so the same instance can be passed to removeTextChangedListener, which
   * matches by reference; a new watcher object would leave the old one attached.
   */
  private TextWatcher tvCustomerTextWatcher;
  private View tvCustomerShowView;
  private View addGoodsView;
  private TextWatcher addGoodsTextWatcher;
  private View tvDateView;
  private View tvUsernameView;
  private View ivSaomiaoView;
  private View tvOwingView;
  private View llRecedeView;
  private View tvPayView;
  private View tvNumjpView;
  private View tvTextChangeView;
  private View tvCenterView;
  private View tvShareView;
  private View tvRefreshView;
  private View tvPicView;
  private View backView;
  private View printView;
  private View stayListView;
  private View moreView;
  private View remarkView;
  private View stayView;

  /**
   * Uses the window's decor view as the search root, so this must run after the activity has set
   * its content view; otherwise the lookups below find nothing and throw.
   */
  public InventOrderPicActivity_ViewBinding(InventOrderPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view is not of the expected class,
   * and the quoted description names the field or method in that error. Binding stops at the first
   * failure, leaving earlier fields set and later ones untouched.
   */
  public InventOrderPicActivity_ViewBinding(final InventOrderPicActivity target, View source) {
    this.target = target;

    View view;
    // tv_customer is both stored as a ClearEditTextRed and watched for text changes.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'tv_customeronTextChanged'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
    tvCustomerView = view;
    // Only onTextChanged forwards anything: every change to the customer field, typed or set from
    // code, passes the current text to tv_customeronTextChanged; the before and after callbacks
    // stay empty.
    tvCustomerTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.tv_customeronTextChanged(charSequence);
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView) view).addTextChangedListener(tvCustomerTextWatcher);
    // Clicks go through DebouncingOnClickListener, which ignores further clicks until the
    // re-enable it posts to the main thread has run, so a quick double tap reaches onViewClicked
    // once.
    view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
    target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
    tvCustomerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cet_add_goods follows the same pattern as tv_customer, forwarding each text change to
    // cet_add_goodsTextChanged.
    view = Utils.findRequiredView(source, R.id.cet_add_goods, "field 'cet_add_goods' and method 'cet_add_goodsTextChanged'");
    target.cet_add_goods = Utils.castView(view, R.id.cet_add_goods, "field 'cet_add_goods'", ClearEditTextRed.class);
    addGoodsView = view;
    addGoodsTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        target.cet_add_goodsTextChanged(charSequence);
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView) view).addTextChangedListener(addGoodsTextWatcher);
    // These views are only looked up and cast, with no listener, so unbind() only has to clear the
    // activity fields for them.
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.rlv_goodsdetail, "field 'lvShow'", RecyclerView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.right_keyboard = Utils.findRequiredViewAsType(source, R.id.right_keyboard, "field 'right_keyboard'", FrameLayout.class);
    target.top_custlayout = Utils.findRequiredViewAsType(source, R.id.top_custlayout, "field 'top_custlayout'", FrameLayout.class);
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
    target.tv_owing_balance = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance, "field 'tv_owing_balance'", TextView.class);
    target.left_keyboard = Utils.findRequiredViewAsType(source, R.id.left_keyboard, "field 'left_keyboard'", FrameLayout.class);
    // ivSaomiao, tv_owing and the text views after it all share onViewClicked, which receives the
    // clicked view so the activity can branch on its id.
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'onViewClicked'");
    target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
    ivSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_owing, "field 'tv_owing' and method 'onViewClicked'");
    target.tv_owing = Utils.castView(view, R.id.tv_owing, "field 'tv_owing'", TextView.class);
    tvOwingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_recede is stored in the activity's cb_recede field as a LinearLayout, and its click calls
    // clickRecede() without passing the view.
    view = Utils.findRequiredView(source, R.id.ll_recede, "field 'cb_recede' and method 'clickRecede'");
    target.cb_recede = Utils.castView(view, R.id.ll_recede, "field 'cb_recede'", LinearLayout.class);
    llRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecede();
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
    view = Utils.findRequiredView(source, R.id.tv_numjp, "field 'tv_numjp' and method 'onViewClicked'");
    target.tv_numjp = Utils.castView(view, R.id.tv_numjp, "field 'tv_numjp'", TextView.class);
    tvNumjpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_textchange, "field 'tv_textchange' and method 'onViewClicked'");
    target.tv_textchange = Utils.castView(view, R.id.tv_textchange, "field 'tv_textchange'", TextView.class);
    tvTextChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tv_refresh' and method 'onViewClicked'");
    target.tv_refresh = Utils.castView(view, R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tv_pic' and method 'onViewClicked'");
    target.tv_pic = Utils.castView(view, R.id.tv_pic, "field 'tv_pic'", TextView.class);
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_recede is bound without a listener.
    target.iv_recede = Utils.findRequiredViewAsType(source, R.id.iv_recede, "field 'iv_recede'", ImageView.class);
    // From here on the views are bound only for their clicks: the description mentions just the
    // method, nothing is written into the activity, and the view is kept solely so unbind() can
    // detach it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_staylist, "method 'onViewClicked'");
    stayListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remark, "method 'onViewClicked'");
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stay, "method 'onViewClicked'");
    stayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the bindings in two passes: first the activity's view fields, then each listener
   * through the views held in this object.
   */
  @Override
  public void unbind() {
    InventOrderPicActivity target = this.target;
    // A second unbind() finds target null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below, so any later call is rejected even if a step below
    // throws.
    this.target = null;

    // After this, activity code that reads these fields sees null, so it must not touch them once
    // unbind() has run.
    target.tvCustomer = null;
    target.tvCustomerShow = null;
    target.cet_add_goods = null;
    target.stickyLayout = null;
    target.lvShow = null;
    target.tv_all = null;
    target.right_keyboard = null;
    target.top_custlayout = null;
    target.tv_date = null;
    target.tv_username = null;
    target.tv_remark = null;
    target.iv_remarkpic = null;
    target.tv_owing_balance = null;
    target.left_keyboard = null;
    target.ivSaomiao = null;
    target.tv_owing = null;
    target.cb_recede = null;
    target.tv_pay = null;
    target.tv_numjp = null;
    target.tv_textchange = null;
    target.tvCenter = null;
    target.tv_share = null;
    target.tv_refresh = null;
    target.tv_pic = null;
    target.iv_recede = null;

    ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
    // The watcher was removed just above using the same instance that was added, so the text field
    // no longer calls into the released activity.
    tvCustomerTextWatcher = null;
    tvCustomerView = null;
    // Setting a null listener drops the anonymous DebouncingOnClickListener, which holds a
    // reference to the activity.
    tvCustomerShowView.setOnClickListener(null);
    tvCustomerShowView = null;
    ((TextView) addGoodsView).removeTextChangedListener(addGoodsTextWatcher);
    addGoodsTextWatcher = null;
    addGoodsView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    ivSaomiaoView.setOnClickListener(null);
    ivSaomiaoView = null;
    tvOwingView.setOnClickListener(null);
    tvOwingView = null;
    llRecedeView.setOnClickListener(null);
    llRecedeView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvNumjpView.setOnClickListener(null);
    tvNumjpView = null;
    tvTextChangeView.setOnClickListener(null);
    tvTextChangeView = null;
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    // Views bound only for clicks, such as ll_back, are released the same way even though the
    // activity never had fields for them.
    backView.setOnClickListener(null);
    backView = null;
    printView.setOnClickListener(null);
    printView = null;
    stayListView.setOnClickListener(null);
    stayListView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    stayView.setOnClickListener(null);
    stayView = null;
  }
}
