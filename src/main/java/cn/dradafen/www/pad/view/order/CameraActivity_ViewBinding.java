/*
 * Connects CameraActivity's layout to its fields and handlers. The constructor finds each required
 * view under a root, writes it into the activity, and routes clicks from nine views to
 * onViewClicked(View) through debounced listeners. The tv_customer input also gets a TextWatcher
 * that forwards each text change to tv_customeronTextChanged. unbind() clears the activity's
 * fields and then uses the view and watcher references held in this object to detach every
 * listener; it may run only once.
 */
package cn.dradafen.www.pad.view.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

/**
 * Binds the views and listeners that CameraActivity declares with ButterKnife annotations.
 */
public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  private View tvCustomerView;
  /**
   * Stored because removeTextChangedListener needs the very instance that was added; a newly
   * created watcher would not match it.
   */
  private TextWatcher tvCustomerTextWatcher;
  private View tvCameraView;
  private View tvCustomerShowView;
  private View tvRightMoreView;
  private View tvAddsupplierMoreView;
  private View llAddsupplierView;
  private View llBackView;
  private View llRequstBlueView;
  private View tvPayView;

  /**
   * Searches the whole window through its decor view, so the activity's layout must be inflated
   * first or a required lookup throws.
   */
  public CameraActivity_ViewBinding(CameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // tv_customer carries three bindings (a field, a click handler and a text handler), so it is
    // found once and all three attach to that same view.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer', method 'onViewClicked', and method 'tv_customeronTextChanged'");
    // The watcher is added through a TextView cast, so the class bound here has to be a TextView
    // subtype or that cast throws ClassCastException.
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
    tvCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only onTextChanged forwards, passing the new text and dropping start, before and count; the
    // other two callbacks are empty, so the handler runs on every edit, including text set from
    // code.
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
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onViewClicked'");
    target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    tvCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
    target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
    tvCustomerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectCustemr = Utils.findRequiredViewAsType(source, R.id.ll_select_custemr, "field 'llSelectCustemr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_more, "field 'tv_right_more' and method 'onViewClicked'");
    // tv_right_more is cast to LinearLayout despite its tv_ prefix; castView throws
    // IllegalStateException if the layout declares another class there.
    target.tv_right_more = Utils.castView(view, R.id.tv_right_more, "field 'tv_right_more'", LinearLayout.class);
    tvRightMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rycvShow = Utils.findRequiredViewAsType(source, R.id.rycv_show, "field 'rycvShow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_addsupplier_more, "field 'tvAddsupplierMore' and method 'onViewClicked'");
    target.tvAddsupplierMore = Utils.castView(view, R.id.tv_addsupplier_more, "field 'tvAddsupplierMore'", TextView.class);
    tvAddsupplierMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.met_customer_name = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'met_customer_name'", EditText.class);
    target.met_customer_mobile = Utils.findRequiredViewAsType(source, R.id.met_customer_mobile, "field 'met_customer_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_addsupplier, "field 'llAddsupplier' and method 'onViewClicked'");
    // llAddsupplier is cast to TextView, so the ll_addsupplier view must be a TextView or subclass
    // even though its name reads like a layout.
    target.llAddsupplier = Utils.castView(view, R.id.ll_addsupplier, "field 'llAddsupplier'", TextView.class);
    llAddsupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // Kept as a plain View, with no class check beyond the view existing.
    target.view_supplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'view_supplier'");
    target.lvis_supplier = Utils.findRequiredViewAsType(source, R.id.lvis_supplier, "field 'lvis_supplier'", RecyclerView.class);
    target.rlSpplier = Utils.findRequiredViewAsType(source, R.id.rl_spplier, "field 'rlSpplier'", LinearLayout.class);
    target.sw_layout_inventory_cus = Utils.findRequiredViewAsType(source, R.id.sw_layout_inventory_cus, "field 'sw_layout_inventory_cus'", SwipeRefreshLayout.class);
    // ll_back, ll_requst_blue and tv_pay get only a click handler, so their references live only
    // in this binding.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'onViewClicked'");
    llRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and then clears target first, so a second unbind() finds null and throws instead of
    // detaching twice.
    CameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCenter = null;
    target.tvCustomer = null;
    target.tvCamera = null;
    target.tvCustomerShow = null;
    target.llSelectCustemr = null;
    target.tv_right_more = null;
    target.rycvShow = null;
    target.tvAddsupplierMore = null;
    target.met_customer_name = null;
    target.met_customer_mobile = null;
    target.llAddsupplier = null;
    target.ll_bottom = null;
    target.llDetail = null;
    target.llTop = null;
    target.ll_root = null;
    target.view_supplier = null;
    target.lvis_supplier = null;
    target.rlSpplier = null;
    target.sw_layout_inventory_cus = null;

    // tv_customer carries two listeners, so both are removed, the click listener by setting null
    // and the watcher by its stored instance, before either reference is dropped.
    tvCustomerView.setOnClickListener(null);
    ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
    tvCustomerTextWatcher = null;
    tvCustomerView = null;
    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvCustomerShowView.setOnClickListener(null);
    tvCustomerShowView = null;
    tvRightMoreView.setOnClickListener(null);
    tvRightMoreView = null;
    tvAddsupplierMoreView.setOnClickListener(null);
    tvAddsupplierMoreView = null;
    llAddsupplierView.setOnClickListener(null);
    llAddsupplierView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRequstBlueView.setOnClickListener(null);
    llRequstBlueView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}
