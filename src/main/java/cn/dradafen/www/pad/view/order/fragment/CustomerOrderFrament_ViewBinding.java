/*
 * Connects CustomerOrderFrament to its layout: required views are found by id and stored in the
 * fragment's fields, and four views get click listeners that call addSupplierMore,
 * ll_addsupplierClick, iv_close and closefragment. The clicked views are kept in the view-prefixed
 * fields so that unbind can remove their listeners; unbind clears target first and throws when
 * called a second time.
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

public class CustomerOrderFrament_ViewBinding implements Unbinder {
  private CustomerOrderFrament target;

  private View view7f0805f1;

  private View view7f080208;

  private View view7f080164;

  private View view7f080266;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException when the id is missing
   * from source, so every bound id must exist in the layout; castView checks the type of the view
   * already found.
   */
  public CustomerOrderFrament_ViewBinding(final CustomerOrderFrament target, View source) {
    this.target = target;

    View view;
    target.rl_customer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rl_customer'", RecyclerView.class);
    target.met_customer_name = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'met_customer_name'", EditText.class);
    target.met_customer_mobile = Utils.findRequiredViewAsType(source, R.id.met_customer_mobile, "field 'met_customer_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more' and method 'addSupplierMore'");
    target.tv_addsupplier_more = Utils.castView(view, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more'", TextView.class);
    view7f0805f1 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a double tap calls addSupplierMore only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addSupplierMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addsupplier, "field 'llAddsupplier' and method 'll_addsupplierClick'");
    target.llAddsupplier = Utils.castView(view, R.id.ll_addsupplier, "field 'llAddsupplier'", TextView.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_addsupplierClick();
      }
    });
    // view_supplier and v_top_shape are declared as plain View, so no cast is needed.
    target.view_supplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'view_supplier'");
    target.v_top_shape = Utils.findRequiredView(source, R.id.v_top_shape, "field 'v_top_shape'");
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_root, "method 'closefragment'");
    view7f080266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closefragment();
      }
    });
  }

  @Override
  public void unbind() {
    CustomerOrderFrament target = this.target;
    // target is cleared before the fields, so a second unbind fails at once instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_customer = null;
    target.met_customer_name = null;
    target.met_customer_mobile = null;
    target.tv_addsupplier_more = null;
    target.llAddsupplier = null;
    target.view_supplier = null;
    target.v_top_shape = null;

    // Removing the listeners means the stored views no longer reach the fragment through their
    // click handlers.
    view7f0805f1.setOnClickListener(null);
    view7f0805f1 = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f080266.setOnClickListener(null);
    view7f080266 = null;
  }
}
