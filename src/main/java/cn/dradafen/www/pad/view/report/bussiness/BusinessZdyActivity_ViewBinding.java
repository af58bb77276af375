/*
 * Binds an activity's view fields and its click handler to the views of an inflated layout, and
 * undoes both on unbind. The constructor looks up each required view under a root view, stores it
 * in a field of the target activity, and attaches debouncing click listeners that all forward to
 * the single method target.onViewClicked. Because one method receives every click, it has to tell
 * the views apart by the view it is passed. Each view that gets a listener is also kept in a field
 * here so unbind can remove that listener. The order of calls is: construct once, then unbind at
 * most once.
 */
package cn.dradafen.www.pad.view.report.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that BusinessZdyActivity declares with ButterKnife annotations.
 */
public class BusinessZdyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private BusinessZdyActivity target;

  /**
   * Views that received a click listener, one field per listener, each assigned once in the
   * constructor right after its lookup and cleared in unbind; they exist only so unbind can detach
   * the listeners.
   */
  private View view2131231249;
  private View view2131232414;
  private View view2131231580;
  private View view2131232403;
  private View view2131231300;
  private View view2131232404;
  private View view2131231301;
  private View view2131232405;
  private View view2131231302;
  private View view2131232406;
  private View view2131231303;
  private View view2131232407;
  private View view2131231304;
  private View view2131231483;

  /**
   * Searches the window's decor view, so the activity's content view must already be set; if it is
   * not, the first required lookup finds nothing and throws.
   */
  public BusinessZdyActivity_ViewBinding(BusinessZdyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can capture it; every listener calls back
   * into this one activity instance.
   */
  public BusinessZdyActivity_ViewBinding(final BusinessZdyActivity target, View source) {
    this.target = target;

    // Scratch holder reused for each click target before the view is copied into its own field.
    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field in that error; line is kept as a plain View, so no type check applies.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The AsType lookups also check the view's class, so ll_back must be an ImageView here, not a
    // layout, or binding stops with an exception and the fields after it stay unset.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.llData1 = Utils.findRequiredViewAsType(source, R.id.ll_data1, "field 'llData1'", LinearLayout.class);
    target.llData2 = Utils.findRequiredViewAsType(source, R.id.ll_data2, "field 'llData2'", LinearLayout.class);
    target.llData3 = Utils.findRequiredViewAsType(source, R.id.ll_data3, "field 'llData3'", LinearLayout.class);
    target.llData4 = Utils.findRequiredViewAsType(source, R.id.ll_data4, "field 'llData4'", LinearLayout.class);
    target.llData5 = Utils.findRequiredViewAsType(source, R.id.ll_data5, "field 'llData5'", LinearLayout.class);
    target.llOwingcus = Utils.findRequiredViewAsType(source, R.id.ll_owingcus, "field 'llOwingcus'", LinearLayout.class);
    target.llOwingsupllier = Utils.findRequiredViewAsType(source, R.id.ll_owingsupllier, "field 'llOwingsupllier'", LinearLayout.class);
    target.llTyday = Utils.findRequiredViewAsType(source, R.id.ll_tyday, "field 'llTyday'", LinearLayout.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvCustomerowing = Utils.findRequiredViewAsType(source, R.id.tv_customerowing, "field 'tvCustomerowing'", TextView.class);
    target.tvData1 = Utils.findRequiredViewAsType(source, R.id.tv_data1, "field 'tvData1'", TextView.class);
    target.tvData2 = Utils.findRequiredViewAsType(source, R.id.tv_data2, "field 'tvData2'", TextView.class);
    target.tvData3 = Utils.findRequiredViewAsType(source, R.id.tv_data3, "field 'tvData3'", TextView.class);
    target.tvData4 = Utils.findRequiredViewAsType(source, R.id.tv_data4, "field 'tvData4'", TextView.class);
    target.tvData5 = Utils.findRequiredViewAsType(source, R.id.tv_data5, "field 'tvData5'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvSupplierowing = Utils.findRequiredViewAsType(source, R.id.tv_supplierowing, "field 'tvSupplierowing'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", TextView.class);
    target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tvText5'", TextView.class);
    target.tvZdy = Utils.findRequiredViewAsType(source, R.id.tv_zdy, "field 'tvZdy'", TextView.class);
    // Listener wiring starts here; views already stored in target fields, such as ll_back, are
    // looked up again under the same source, which returns the same view object.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier debounced click has
    // been reset on the main thread, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_day both fills tvDay above and receives a click listener here.
    view = Utils.findRequiredView(source, R.id.tv_day, "method 'onViewClicked'");
    view2131232414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No target field holds this view; it is looked up only to receive a click listener, and is
    // required like the others.
    view = Utils.findRequiredView(source, 2131231580, "method 'onViewClicked'");
    view2131231580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the five data rows registers two click targets, the tv_dataN text and the ll_dataN
    // row, both forwarding to the same handler, so onViewClicked has to handle both ids for each
    // row.
    view = Utils.findRequiredView(source, R.id.tv_data1, "method 'onViewClicked'");
    view2131232403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data1, "method 'onViewClicked'");
    view2131231300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data2, "method 'onViewClicked'");
    view2131232404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data2, "method 'onViewClicked'");
    view2131231301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data3, "method 'onViewClicked'");
    view2131232405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data3, "method 'onViewClicked'");
    view2131231302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data4, "method 'onViewClicked'");
    view2131232406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data4, "method 'onViewClicked'");
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data5, "method 'onViewClicked'");
    view2131232407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data5, "method 'onViewClicked'");
    view2131231304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_request, like the view bound by plain id above, is bound only for clicks and has no field
    // in target.
    view = Utils.findRequiredView(source, R.id.ll_request, "method 'onViewClicked'");
    view2131231483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set. The target reference is copied to a local and the field
   * nulled first, so a second call hits the null check and throws instead of touching the views
   * again.
   */
  @Override
  public void unbind() {
    BusinessZdyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a layout that is being torn
    // down; any later use of them in the activity sees null.
    target.line = null;
    target.llBack = null;
    target.tvCenter = null;
    target.llData1 = null;
    target.llData2 = null;
    target.llData3 = null;
    target.llData4 = null;
    target.llData5 = null;
    target.llOwingcus = null;
    target.llOwingsupllier = null;
    target.llTyday = null;
    target.tvAmount = null;
    target.tvCustomer = null;
    target.tvCustomerowing = null;
    target.tvData1 = null;
    target.tvData2 = null;
    target.tvData3 = null;
    target.tvData4 = null;
    target.tvData5 = null;
    target.tvDay = null;
    target.tvGoods = null;
    target.tvSupplierowing = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.tvText3 = null;
    target.tvText4 = null;
    target.tvText5 = null;
    target.tvZdy = null;

    // Removing each listener breaks the chain from view to listener to activity, since every
    // listener captured target; the binding's own reference to the view is then dropped. These
    // calls need every field non-null, which holds only if the constructor finished.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131232414.setOnClickListener(null);
    view2131232414 = null;
    view2131231580.setOnClickListener(null);
    view2131231580 = null;
    view2131232403.setOnClickListener(null);
    view2131232403 = null;
    view2131231300.setOnClickListener(null);
    view2131231300 = null;
    view2131232404.setOnClickListener(null);
    view2131232404 = null;
    view2131231301.setOnClickListener(null);
    view2131231301 = null;
    view2131232405.setOnClickListener(null);
    view2131232405 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
    view2131232406.setOnClickListener(null);
    view2131232406 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131232407.setOnClickListener(null);
    view2131232407 = null;
    view2131231304.setOnClickListener(null);
    view2131231304 = null;
    view2131231483.setOnClickListener(null);
    view2131231483 = null;
  }
}
