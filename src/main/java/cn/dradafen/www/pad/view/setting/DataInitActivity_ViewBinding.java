/*
 * Binds DataInitActivity's views and wires its clickable rows, back and save controls and date
 * label to onViewClicked. Nine views are assigned to fields on the activity. Seven more are looked
 * up only to attach a listener, and their references are kept here so unbind can detach them. The
 * constructor runs against an inflated layout, and unbind reverses it at most once, throwing if
 * called again.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DataInitActivity_ViewBinding implements Unbinder {
  private DataInitActivity target;

  private View tvSelectDateView;
  private View llBackView;
  private View llClearCustomerView;
  private View llClearSupplierView;
  private View llClearProductView;
  private View llClearFeeView;
  private View llClearDictView;
  private View llSaveView;

  /**
   * The root is the window's decor view, so the activity's content must already be set for the
   * required lookups to succeed.
   */
  public DataInitActivity_ViewBinding(DataInitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DataInitActivity_ViewBinding(final DataInitActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views are fetched with findRequiredViewAsType, which requires the id and checks
    // the class, so a missing or retyped view fails here.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivClearcustomer = Utils.findRequiredViewAsType(source, R.id.iv_clearcustomer, "field 'ivClearcustomer'", ImageView.class);
    target.ivClearsupplier = Utils.findRequiredViewAsType(source, R.id.iv_clearsupplier, "field 'ivClearsupplier'", ImageView.class);
    target.ivClearproduct = Utils.findRequiredViewAsType(source, R.id.iv_clearproduct, "field 'ivClearproduct'", ImageView.class);
    target.ivClearfee = Utils.findRequiredViewAsType(source, R.id.iv_clearfee, "field 'ivClearfee'", ImageView.class);
    target.ivClearDict = Utils.findRequiredViewAsType(source, R.id.iv_cleardict, "field 'ivClearDict'", ImageView.class);
    // tv_select_date is the one view that is both stored as a field and given a listener, so it
    // goes through findRequiredView and then castView.
    view = Utils.findRequiredView(source, R.id.tv_select_date, "field 'tv_select_date' and method 'onViewClicked'");
    target.tv_select_date = Utils.castView(view, R.id.tv_select_date, "field 'tv_select_date'", TextView.class);
    tvSelectDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back control, the five rows and save are looked up only to attach listeners. The
    // activity tells them apart in onViewClicked by view id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_clearcustomer, "method 'onViewClicked'");
    llClearCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_clearsupplier, "method 'onViewClicked'");
    llClearSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_clearproduct, "method 'onViewClicked'");
    llClearProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_clearfee, "method 'onViewClicked'");
    llClearFeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lliv_cleardict, "method 'onViewClicked'");
    llClearDictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataInitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call; the local
    // copy is used for the clearing below.
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.ivClearcustomer = null;
    target.ivClearsupplier = null;
    target.ivClearproduct = null;
    target.ivClearfee = null;
    target.ivClearDict = null;
    target.tv_select_date = null;

    // Each stored view has its listener removed, because those listeners capture the activity and
    // would keep it reachable from the view tree.
    tvSelectDateView.setOnClickListener(null);
    tvSelectDateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llClearCustomerView.setOnClickListener(null);
    llClearCustomerView = null;
    llClearSupplierView.setOnClickListener(null);
    llClearSupplierView = null;
    llClearProductView.setOnClickListener(null);
    llClearProductView = null;
    llClearFeeView.setOnClickListener(null);
    llClearFeeView = null;
    llClearDictView.setOnClickListener(null);
    llClearDictView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
