/*
 * Binds the add-customer screen's view fields to widgets found by id in a layout tree, and sends
 * clicks on ten of those widgets to the target's single onViewClicked handler. The constructor
 * looks up each widget with a required lookup, casts it to the declared type and stores it on the
 * activity. It also keeps its own reference to each clickable view so that unbind can detach the
 * listener. unbind is meant to run once after construction: it nulls every bound field and removes
 * every listener, and a second call throws.
 */
package cn.dradafen.www.view.customer;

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
   * Set by the constructor and cleared first thing in unbind; a null value marks the bindings as
   * already released, which is how unbind detects a repeated call.
   */
  private CustomerAddActivity target;

  /**
   * Each of these holds a view that received a click listener, so unbind can remove that listener
   * later; viewBack is the only one with no matching field on the target.
   */
  private View viewSave;
  private View viewCustomerType;
  private View viewCustomerProvince;
  private View viewCustomerMore;
  private View viewBalance;
  private View viewIntegral;
  private View viewSaveAdd;
  private View viewBottomSave;
  private View viewBirthday;
  private View viewBack;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs, or the required lookups fail.
   */
  public CustomerAddActivity_ViewBinding(CustomerAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is not present under source, and each cast throws if the
   * view is of another class. The quoted description strings only name the field or method in that
   * error message.
   */
  public CustomerAddActivity_ViewBinding(final CustomerAddActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click target are found once and then cast, so the field
    // and the listener refer to the same view object.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewSave = view;
    // Butterknife's DebouncingOnClickListener ignores further clicks until the main thread
    // re-enables it, so a quick double tap on a save control yields one onViewClicked call rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked, so the view passed in is the only thing
        // that tells the handler which control was tapped.
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.metCustomerName = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'metCustomerName'", EditText.class);
    target.metCustomerPhone = Utils.findRequiredViewAsType(source, R.id.met_customer_phone, "field 'metCustomerPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_type, "field 'tvCustomerType' and method 'onViewClicked'");
    target.tvCustomerType = Utils.castView(view, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    viewCustomerType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.metCustomerRebate = Utils.findRequiredViewAsType(source, R.id.met_customer_rebate, "field 'metCustomerRebate'", EditText.class);
    target.metCustomerLinkman = Utils.findRequiredViewAsType(source, R.id.met_customer_linkman, "field 'metCustomerLinkman'", EditText.class);
    target.met_customer_linkmanmobile = Utils.findRequiredViewAsType(source, R.id.met_customer_linkmanmobile, "field 'met_customer_linkmanmobile'", EditText.class);
    target.metCustomerTel = Utils.findRequiredViewAsType(source, R.id.met_customer_tel, "field 'metCustomerTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_province, "field 'tvCustomerProvince' and method 'onViewClicked'");
    target.tvCustomerProvince = Utils.castView(view, R.id.tv_customer_province, "field 'tvCustomerProvince'", TextView.class);
    viewCustomerProvince = view;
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
    viewCustomerMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.met_balance, "field 'met_balance' and method 'onViewClicked'");
    target.met_balance = Utils.castView(view, R.id.met_balance, "field 'met_balance'", TextView.class);
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_integral, "field 'met_integral' and method 'onViewClicked'");
    target.met_integral = Utils.castView(view, R.id.met_integral, "field 'met_integral'", TextView.class);
    viewIntegral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'll_saveadd' and method 'onViewClicked'");
    target.ll_saveadd = Utils.castView(view, R.id.ll_saveadd, "field 'll_saveadd'", TextView.class);
    viewSaveAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", TextView.class);
    viewBottomSave = view;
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
    viewBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back control is only a click target and gets no field on the activity, so viewBack is
    // the only reference used to detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a second unbind sees null and throws
    // instead of touching an activity whose fields are already cleared.
    CustomerAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still uses one of these widget fields will
    // get null.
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

    // Each anonymous listener holds the final target captured in the constructor, so removing the
    // listeners drops the views' path back to the activity.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewCustomerType.setOnClickListener(null);
    viewCustomerType = null;
    viewCustomerProvince.setOnClickListener(null);
    viewCustomerProvince = null;
    viewCustomerMore.setOnClickListener(null);
    viewCustomerMore = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewIntegral.setOnClickListener(null);
    viewIntegral = null;
    viewSaveAdd.setOnClickListener(null);
    viewSaveAdd = null;
    viewBottomSave.setOnClickListener(null);
    viewBottomSave = null;
    viewBirthday.setOnClickListener(null);
    viewBirthday = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
