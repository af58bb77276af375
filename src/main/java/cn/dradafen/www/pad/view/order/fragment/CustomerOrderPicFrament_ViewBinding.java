/*
 * Connects CustomerOrderPicFrament's annotated fields and click handlers to the views under a
 * layout root, using ButterKnife's Utils. The constructor looks up each view in source, failing
 * when a required one is missing or of the wrong type. It sets debounced listeners that call
 * addSupplierMore, ll_addsupplierClick, closefragment and iv_close. unbind() may run only once: it
 * nulls the fragment's view fields and detaches the four listeners, and a second call throws
 * IllegalStateException.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CustomerOrderPicFrament_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value marks the bindings as already cleared.
   */
  private CustomerOrderPicFrament target;

  /**
   * The four View fields keep the clickable views so that unbind can remove their listeners.
   * ll_fragment_root and iv_close have no field on the fragment, so these are their only
   * references here.
   */
  private View view7f09085c;

  private View view7f09053c;

  private View view7f090288;

  private View view7f090445;

  public CustomerOrderPicFrament_ViewBinding(final CustomerOrderPicFrament target, View source) {
    this.target = target;

    View view;
    // Typed lookups cast the found view and name the field in the error text, so a layout change
    // that drops or retypes a view fails here.
    target.rl_customer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rl_customer'", RecyclerView.class);
    target.met_customer_name = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'met_customer_name'", EditText.class);
    target.met_customer_mobile = Utils.findRequiredViewAsType(source, R.id.met_customer_mobile, "field 'met_customer_mobile'", EditText.class);
    // The view is looked up once with findRequiredView and then cast, because it is both a field
    // and a click target.
    view = Utils.findRequiredView(source, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more' and method 'addSupplierMore'");
    target.tv_addsupplier_more = Utils.castView(view, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more'", TextView.class);
    view7f09085c = view;
    // A debounced listener forwards each tap to the fragment's handler through the captured final
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSupplierMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addsupplier, "field 'llAddsupplier' and method 'll_addsupplierClick'");
    target.llAddsupplier = Utils.castView(view, R.id.ll_addsupplier, "field 'llAddsupplier'", TextView.class);
    view7f09053c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_addsupplierClick();
      }
    });
    target.view_supplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'view_supplier'");
    target.v_top_shape = Utils.findRequiredView(source, R.id.v_top_shape, "field 'v_top_shape'");
    view = Utils.findRequiredView(source, R.id.ll_fragment_root, "method 'closefragment'");
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closefragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    view7f090445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerOrderPicFrament target = this.target;
    // A repeated unbind fails at once instead of later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_customer = null;
    target.met_customer_name = null;
    target.met_customer_mobile = null;
    target.tv_addsupplier_more = null;
    target.llAddsupplier = null;
    target.view_supplier = null;
    target.v_top_shape = null;

    // Clearing the listeners releases the anonymous classes, which hold target.
    view7f09085c.setOnClickListener(null);
    view7f09085c = null;
    view7f09053c.setOnClickListener(null);
    view7f09053c = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f090445.setOnClickListener(null);
    view7f090445 = null;
  }
}
