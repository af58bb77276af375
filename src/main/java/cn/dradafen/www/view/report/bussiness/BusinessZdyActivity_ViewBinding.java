/*
 * Connects BusinessZdyActivity to the views of its layout and later releases them. The constructor
 * looks up each required view by resource id in the given root, casts it and stores it in the
 * matching activity field. For clickable views it also installs a listener that forwards to the
 * activity's single onViewClicked handler. Views that carry a listener are also kept in this
 * object's own fields, so that unbind can detach those listeners after nulling the activity's
 * fields. unbind works once per binding; a second call throws.
 */
package cn.dradafen.www.view.report.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BusinessZdyActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private BusinessZdyActivity target;

  /**
   * This and the following View fields hold each view that got a click listener, so unbind can
   * remove the listener without looking the view up again.
   */
  private View llBackView;

  private View tvDayView;

  private View llTydayView;

  private View tvData1View;

  private View llData1View;

  private View tvData2View;

  private View llData2View;

  private View tvData3View;

  private View llData3View;

  private View tvData4View;

  private View llData4View;

  private View tvData5View;

  private View llData5View;

  /**
   * Kept only for its listener, because ll_request has no matching field in the activity.
   */
  private View llRequestView;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole window hierarchy.
   */
  public BusinessZdyActivity_ViewBinding(BusinessZdyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first missing or wrongly typed view, because the Butter
   * Knife helpers throw; fields assigned before that point stay set.
   */
  public BusinessZdyActivity_ViewBinding(final BusinessZdyActivity target, View source) {
    this.target = target;

    View view;
    // The description string only shows up in the error message if ll_back is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView fails if the found view is not an ImageView, and it names llBack in the error.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // A debouncing listener ignores a second click that arrives before the first one's handling
    // has finished, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this same handler, so the activity must branch on the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener, so this binding keeps no reference of its own to them.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvZdy = Utils.findRequiredViewAsType(source, R.id.tv_zdy, "field 'tvZdy'", TextView.class);
    // line is bound as a plain View with no type check, so any view type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
    target.tvText3 = Utils.findRequiredViewAsType(source, R.id.tv_text3, "field 'tvText3'", TextView.class);
    target.tvCustomerowing = Utils.findRequiredViewAsType(source, R.id.tv_customerowing, "field 'tvCustomerowing'", TextView.class);
    target.llOwingcus = Utils.findRequiredViewAsType(source, R.id.ll_owingcus, "field 'llOwingcus'", LinearLayout.class);
    target.tvText4 = Utils.findRequiredViewAsType(source, R.id.tv_text4, "field 'tvText4'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvText5 = Utils.findRequiredViewAsType(source, R.id.tv_text5, "field 'tvText5'", TextView.class);
    target.tvSupplierowing = Utils.findRequiredViewAsType(source, R.id.tv_supplierowing, "field 'tvSupplierowing'", TextView.class);
    target.llOwingsupllier = Utils.findRequiredViewAsType(source, R.id.ll_owingsupllier, "field 'llOwingsupllier'", LinearLayout.class);
    // tv_day is both stored in the activity and clickable, so it goes through the same find, cast,
    // keep and listen sequence as ll_back.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tyday, "field 'llTyday' and method 'onViewClicked'");
    target.llTyday = Utils.castView(view, R.id.ll_tyday, "field 'llTyday'", LinearLayout.class);
    llTydayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five data entries come as pairs of a TextView and a LinearLayout with the same number,
    // and both members of each pair forward their clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_data1, "field 'tvData1' and method 'onViewClicked'");
    target.tvData1 = Utils.castView(view, R.id.tv_data1, "field 'tvData1'", TextView.class);
    tvData1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data1, "field 'llData1' and method 'onViewClicked'");
    target.llData1 = Utils.castView(view, R.id.ll_data1, "field 'llData1'", LinearLayout.class);
    llData1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data2, "field 'tvData2' and method 'onViewClicked'");
    target.tvData2 = Utils.castView(view, R.id.tv_data2, "field 'tvData2'", TextView.class);
    tvData2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data2, "field 'llData2' and method 'onViewClicked'");
    target.llData2 = Utils.castView(view, R.id.ll_data2, "field 'llData2'", LinearLayout.class);
    llData2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data3, "field 'tvData3' and method 'onViewClicked'");
    target.tvData3 = Utils.castView(view, R.id.tv_data3, "field 'tvData3'", TextView.class);
    tvData3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data3, "field 'llData3' and method 'onViewClicked'");
    target.llData3 = Utils.castView(view, R.id.ll_data3, "field 'llData3'", LinearLayout.class);
    llData3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data4, "field 'tvData4' and method 'onViewClicked'");
    target.tvData4 = Utils.castView(view, R.id.tv_data4, "field 'tvData4'", TextView.class);
    tvData4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data4, "field 'llData4' and method 'onViewClicked'");
    target.llData4 = Utils.castView(view, R.id.ll_data4, "field 'llData4'", LinearLayout.class);
    llData4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data5, "field 'tvData5' and method 'onViewClicked'");
    target.tvData5 = Utils.castView(view, R.id.tv_data5, "field 'tvData5'", TextView.class);
    tvData5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data5, "field 'llData5' and method 'onViewClicked'");
    target.llData5 = Utils.castView(view, R.id.ll_data5, "field 'llData5'", LinearLayout.class);
    llData5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_request is found but neither cast nor stored on the activity; it is bound only to receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.ll_request, "method 'onViewClicked'");
    llRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessZdyActivity target = this.target;
    // A null target means unbind already ran; failing here keeps a second call from touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding itself no longer points at the activity.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any later use of these
    // fields by the activity will meet null.
    target.llBack = null;
    target.tvCenter = null;
    target.tvText1 = null;
    target.tvAmount = null;
    target.tvZdy = null;
    target.line = null;
    target.tvText2 = null;
    target.tvCustomer = null;
    target.tvText3 = null;
    target.tvCustomerowing = null;
    target.llOwingcus = null;
    target.tvText4 = null;
    target.tvGoods = null;
    target.tvText5 = null;
    target.tvSupplierowing = null;
    target.llOwingsupllier = null;
    target.tvDay = null;
    target.llTyday = null;
    target.tvData1 = null;
    target.llData1 = null;
    target.tvData2 = null;
    target.llData2 = null;
    target.tvData3 = null;
    target.llData3 = null;
    target.tvData4 = null;
    target.llData4 = null;
    target.tvData5 = null;
    target.llData5 = null;

    // Each anonymous listener captures target, so removing the listeners breaks the chain from the
    // views back to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    llTydayView.setOnClickListener(null);
    llTydayView = null;
    tvData1View.setOnClickListener(null);
    tvData1View = null;
    llData1View.setOnClickListener(null);
    llData1View = null;
    tvData2View.setOnClickListener(null);
    tvData2View = null;
    llData2View.setOnClickListener(null);
    llData2View = null;
    tvData3View.setOnClickListener(null);
    tvData3View = null;
    llData3View.setOnClickListener(null);
    llData3View = null;
    tvData4View.setOnClickListener(null);
    tvData4View = null;
    llData4View.setOnClickListener(null);
    llData4View = null;
    tvData5View.setOnClickListener(null);
    tvData5View = null;
    llData5View.setOnClickListener(null);
    llData5View = null;
    // ll_request is released only here, because it has no activity field to clear above.
    llRequestView.setOnClickListener(null);
    llRequestView = null;
  }
}
