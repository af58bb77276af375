/*
 * Connects the views of the delivery-report search screen to DeliverReportReportSearchActivity's
 * fields and routes clicks on twelve of them to its single onViewClicked handler. The constructor
 * looks up each view by id with ButterKnife's Utils, assigns it to a field on the activity, and
 * for clickable views also attaches a debouncing listener. Views that carry a listener are kept in
 * this object's own fields so that unbind can detach them later. Call unbind once, when the
 * activity's views are no longer used. It clears the activity's fields and listeners, and a second
 * call throws.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Acts as the Unbinder the activity holds. It exists from construction until unbind. It does not
 * track the activity's lifecycle, so the owner must call unbind itself.
 */
public class DeliverReportReportSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses the null value to detect a repeated call.
   */
  private DeliverReportReportSearchActivity target;

  /**
   * Each of these View fields keeps a reference to a clickable view only so that unbind can reach
   * it. The activity's own typed fields are nulled first and would no longer lead to it.
   */
  private View llBackView;

  private View tvDeliverstate0View;

  private View tvDeliverstate2View;

  private View tvDeliverstate1View;

  private View tvSelectSupplierView;

  private View tvSelectProView;

  private View tvStartDateView;

  private View tvEndDateView;

  private View tvPropertys2View;

  private View tvColors2View;

  private View tvSizes2View;

  private View llSaveaddView;

  private View llSaveView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found. The window must already have its content set when this runs.
   */
  public DeliverReportReportSearchActivity_ViewBinding(DeliverReportReportSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous click listener below captures it. This
   * keeps the listeners working even after this.target is later nulled.
   */
  public DeliverReportReportSearchActivity_ViewBinding(final DeliverReportReportSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and method in that error. castView then throws if the found view is not of the
    // requested class.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // A debounced listener ignores a rapid second tap, so onViewClicked does not run twice for one
    // gesture. The same view object is passed on, so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view only gets a field assignment. With no click handler, no extra View field is kept
    // for it.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The three delivery-state views below all call the same onViewClicked. The handler must tell
    // them apart by view id, not by which listener fired.
    view = Utils.findRequiredView(source, R.id.tv_deliverstate0, "field 'tvDeliverstate0' and method 'onViewClicked'");
    target.tvDeliverstate0 = Utils.castView(view, R.id.tv_deliverstate0, "field 'tvDeliverstate0'", TextView.class);
    tvDeliverstate0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliverstate2, "field 'tvDeliverstate2' and method 'onViewClicked'");
    target.tvDeliverstate2 = Utils.castView(view, R.id.tv_deliverstate2, "field 'tvDeliverstate2'", TextView.class);
    tvDeliverstate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliverstate1, "field 'tvDeliverstate1' and method 'onViewClicked'");
    target.tvDeliverstate1 = Utils.castView(view, R.id.tv_deliverstate1, "field 'tvDeliverstate1'", TextView.class);
    tvDeliverstate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views bound in this group have no click handlers. They are looked up and cast in one
    // step.
    target.llDeliverstate = Utils.findRequiredViewAsType(source, R.id.ll_deliverstate, "field 'llDeliverstate'", LinearLayout.class);
    target.llDeliverShopCard = Utils.findRequiredViewAsType(source, R.id.ll_deliver_shop_card, "field 'llDeliverShopCard'", LinearLayout.class);
    // The field rl_list is filled from the rl_shop id. A layout change to that id must keep the
    // RecycleInScrollView type, or the cast throws.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecycleInScrollView.class);
    target.llShops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
    // The supplier and product selectors follow the same find, cast, keep and listen sequence as
    // the delivery-state views.
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tv_select_supplier' and method 'onViewClicked'");
    target.tv_select_supplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tv_select_supplier'", TextView.class);
    tvSelectSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tv_select_pro' and method 'onViewClicked'");
    target.tv_select_pro = Utils.castView(view, R.id.tv_select_pro, "field 'tv_select_pro'", TextView.class);
    tvSelectProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both date views feed onViewClicked. Any date picking happens in the activity, not here.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The property, color and size views are bound the same way. Each one needs a TextView in the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_propertys2, "field 'tv_propertys2' and method 'onViewClicked'");
    target.tv_propertys2 = Utils.castView(view, R.id.tv_propertys2, "field 'tv_propertys2'", TextView.class);
    tvPropertys2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors2, "field 'tv_colors2' and method 'onViewClicked'");
    target.tv_colors2 = Utils.castView(view, R.id.tv_colors2, "field 'tv_colors2'", TextView.class);
    tvColors2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes2, "field 'tv_sizes2' and method 'onViewClicked'");
    target.tv_sizes2 = Utils.castView(view, R.id.tv_sizes2, "field 'tv_sizes2'", TextView.class);
    tvSizes2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Although its field name starts with ll, this view is cast to TextView. The layout element
    // for ll_saveadd must therefore be a TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same TextView requirement applies to ll_save.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three lookups have no listeners. They are the final field assignments before the
    // constructor returns.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  /**
   * Tears down the bindings in two passes. First it nulls every view field on the activity, then
   * it removes and drops each listener this object attached.
   */
  @Override
  public void unbind() {
    DeliverReportReportSearchActivity target = this.target;
    // A second unbind call fails here, before any field is touched. The earlier call has already
    // cleared everything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in this method still leaves the object marked as
    // unbound.
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree. Any activity code
    // that runs after unbind must expect null here.
    target.llBack = null;
    target.tvCenter = null;
    target.tvDeliverstate0 = null;
    target.tvDeliverstate2 = null;
    target.tvDeliverstate1 = null;
    target.llDeliverstate = null;
    target.llDeliverShopCard = null;
    target.rl_list = null;
    target.llShops = null;
    target.tv_select_supplier = null;
    target.tv_select_pro = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tv_propertys2 = null;
    target.tv_colors2 = null;
    target.tv_sizes2 = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;
    target.tv_name = null;

    // Setting the listener to null detaches the anonymous listener, which still holds the
    // activity. The local reference is then dropped.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDeliverstate0View.setOnClickListener(null);
    tvDeliverstate0View = null;
    tvDeliverstate2View.setOnClickListener(null);
    tvDeliverstate2View = null;
    tvDeliverstate1View.setOnClickListener(null);
    tvDeliverstate1View = null;
    tvSelectSupplierView.setOnClickListener(null);
    tvSelectSupplierView = null;
    tvSelectProView.setOnClickListener(null);
    tvSelectProView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvPropertys2View.setOnClickListener(null);
    tvPropertys2View = null;
    tvColors2View.setOnClickListener(null);
    tvColors2View = null;
    tvSizes2View.setOnClickListener(null);
    tvSizes2View = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
