/*
 * Binds the customer form of CustomerAddActivity. The constructor finds each required view in
 * source by id, casts it to the type of the matching activity field, and attaches click listeners.
 * Eleven views are clickable: ten forward the clicked view to onViewClicked, and the rebate field
 * calls onRebateClick with no argument. Each clickable view is also kept in a private field, so
 * unbind can null the activity's fields first and still detach every listener. unbind may run
 * once; a second call throws.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CustomerAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private CustomerAddActivity target;

  /**
   * These private View fields mirror the activity's clickable fields, plus ll_back, which the
   * activity has no field for. They let unbind reach each listener after target's fields are
   * nulled.
   */
  private View tvSaveView;

  private View tvCustomerTypeView;

  private View metCustomerRebateView;

  private View tvCustomerProvinceView;

  private View llCustomerMoreView;

  private View metBalanceView;

  private View metIntegralView;

  private View llSaveAddView;

  private View llSaveView;

  private View tvBirthdayView;

  private View llBackView;

  public CustomerAddActivity_ViewBinding(CustomerAddActivity target) {
    // Looks in the window's decor view, so this must run after the content view is set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerAddActivity_ViewBinding(final CustomerAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing. The description names
    // both the field and the click method, so the message shows what depended on the view.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so tv_save must stay a TextView or a
    // subclass in the layout.
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // Debouncing drops a second click that arrives before the posted re-enable runs, so a double
    // tap on save reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Views with no listener are found and cast in one call. The quoted name shows up in the error
    // if the id is missing or the type differs.
    target.metCustomerName = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'metCustomerName'", EditText.class);
    target.metCustomerPhone = Utils.findRequiredViewAsType(source, R.id.met_customer_phone, "field 'metCustomerPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_type, "field 'tvCustomerType' and method 'onViewClicked'");
    target.tvCustomerType = Utils.castView(view, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    tvCustomerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the neighbouring met_ fields, which are EditText, this one is cast to TextView, and
    // its click goes to onRebateClick instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.met_customer_rebate, "field 'metCustomerRebate' and method 'onRebateClick'");
    target.metCustomerRebate = Utils.castView(view, R.id.met_customer_rebate, "field 'metCustomerRebate'", TextView.class);
    metCustomerRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRebateClick();
      }
    });
    target.metCustomerLinkman = Utils.findRequiredViewAsType(source, R.id.met_customer_linkman, "field 'metCustomerLinkman'", EditText.class);
    target.met_customer_linkmanmobile = Utils.findRequiredViewAsType(source, R.id.met_customer_linkmanmobile, "field 'met_customer_linkmanmobile'", EditText.class);
    target.metCustomerTel = Utils.findRequiredViewAsType(source, R.id.met_customer_tel, "field 'metCustomerTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_province, "field 'tvCustomerProvince' and method 'onViewClicked'");
    target.tvCustomerProvince = Utils.castView(view, R.id.tv_customer_province, "field 'tvCustomerProvince'", TextView.class);
    tvCustomerProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.metCustomerRow = Utils.findRequiredViewAsType(source, R.id.met_customer_row, "field 'metCustomerRow'", EditText.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.llCustomerAddMore = Utils.findRequiredViewAsType(source, R.id.ll_customer_add_more, "field 'llCustomerAddMore'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_customer_more, "field 'llCustomerMore' and method 'onViewClicked'");
    target.llCustomerMore = Utils.castView(view, R.id.ll_customer_more, "field 'llCustomerMore'", LinearLayout.class);
    llCustomerMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_balance and ll_integral must be RelativeLayout in the layout, unlike the LinearLayout
    // containers, or this cast throws.
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.met_balance, "field 'met_balance' and method 'onViewClicked'");
    target.met_balance = Utils.castView(view, R.id.met_balance, "field 'met_balance'", TextView.class);
    metBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_integral, "field 'met_integral' and method 'onViewClicked'");
    target.met_integral = Utils.castView(view, R.id.met_integral, "field 'met_integral'", TextView.class);
    metIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", RelativeLayout.class);
    // ll_saveadd and ll_save are cast to TextView despite their names, so the layout must declare
    // them as TextView or a subclass.
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'll_saveadd' and method 'onViewClicked'");
    target.ll_saveadd = Utils.castView(view, R.id.ll_saveadd, "field 'll_saveadd'", TextView.class);
    llSaveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tvUptime = Utils.findRequiredViewAsType(source, R.id.tv_uptime, "field 'tvUptime'", TextView.class);
    target.llUptime = Utils.findRequiredViewAsType(source, R.id.ll_uptime, "field 'llUptime'", LinearLayout.class);
    target.ll_supplier_no = Utils.findRequiredViewAsType(source, R.id.ll_supplier_no, "field 'll_supplier_no'", LinearLayout.class);
    target.ll_birthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'll_birthday'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday' and method 'onViewClicked'");
    target.tv_birthday = Utils.castView(view, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the listener is attached here; the activity has no field for ll_back, so llBackView is
    // the sole reference unbind can use.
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
    CustomerAddActivity target = this.target;
    // this.target is nulled right after the check, so a repeated unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before the listeners are removed. That order works only
    // because each clickable view has a private copy.
    target.tv_save = null;
    target.tvCenter = null;
    target.metCustomerName = null;
    target.metCustomerPhone = null;
    target.tvCustomerType = null;
    target.metCustomerRebate = null;
    target.metCustomerLinkman = null;
    target.met_customer_linkmanmobile = null;
    target.metCustomerTel = null;
    target.tvCustomerProvince = null;
    target.metCustomerRow = null;
    target.etMemo = null;
    target.llCustomerAddMore = null;
    target.llCustomerMore = null;
    target.ll_balance = null;
    target.met_balance = null;
    target.met_integral = null;
    target.ll_integral = null;
    target.ll_saveadd = null;
    target.ll_save = null;
    target.scrollView = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.tvUptime = null;
    target.llUptime = null;
    target.ll_supplier_no = null;
    target.ll_birthday = null;
    target.tv_birthday = null;

    // Each anonymous listener captures target, so clearing them stops the views from keeping the
    // activity reachable after unbind.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCustomerTypeView.setOnClickListener(null);
    tvCustomerTypeView = null;
    metCustomerRebateView.setOnClickListener(null);
    metCustomerRebateView = null;
    tvCustomerProvinceView.setOnClickListener(null);
    tvCustomerProvinceView = null;
    llCustomerMoreView.setOnClickListener(null);
    llCustomerMoreView = null;
    metBalanceView.setOnClickListener(null);
    metBalanceView = null;
    metIntegralView.setOnClickListener(null);
    metIntegralView = null;
    llSaveAddView.setOnClickListener(null);
    llSaveAddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
