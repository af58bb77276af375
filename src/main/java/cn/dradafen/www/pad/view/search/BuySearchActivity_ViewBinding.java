/*
 * Fills BuySearchActivity's view fields from a root view and sends clicks on most of those views
 * to the activity's onViewClicked method. The constructor looks up each id, checks the view
 * against the field's declared type, casts it and assigns it to the target. Each view that gets a
 * click listener is also kept in a private field of this class. unbind reverses this work: it
 * drops the target, nulls the activity's view fields and detaches the stored listeners. A binding
 * can be unbound only once, because unbind clears the target and a second call finds it null and
 * throws.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Binds the views and listeners that BuySearchActivity declares with ButterKnife annotations.
 */
public class BuySearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It stays set from construction until unbind, and null
   * afterwards marks the binding as already cleared.
   */
  private BuySearchActivity target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * remove that listener again; views bound without a listener are not stored here.
   */
  private View llBackView;
  private View llSaveView;
  private View tvOrdertypeView;
  private View tvOrdertypecancleView;
  private View tvSelectSupplierView;
  private View tvPropertysView;
  private View tvColorsView;
  private View tvSelectProView;
  private View tvPaystate0View;
  private View tvPaystate1View;
  private View tvPaystate2View;
  private View tvPaystate3View;
  private View tvPaystate4View;
  private View tvReturnstate0View;
  private View tvReturnstate1View;
  private View tvReturnstate2View;
  private View tvOverstate0View;
  private View tvOverstate2View;
  private View tvDeliverstate0View;
  private View tvDeliverstate1View;
  private View tvDeliverstate2View;
  private View tvDeliverstate4View;
  private View tvStartDateView;
  private View tvEndDateView;
  private View llSaveaddView;
  private View tvPrintstate0View;
  private View tvPrintstate2View;
  private View tvSelectSupplier2View;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below cannot find their ids and throw.
   */
  public BuySearchActivity_ViewBinding(BuySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. If an id is missing from source, or the view is not of the
   * field's type, the ButterKnife helper throws IllegalStateException with the quoted description.
   * The layout and the activity's fields must therefore agree, and a change to a field's type in
   * the activity must be matched by the class literal passed here.
   */
  public BuySearchActivity_ViewBinding(final BuySearchActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    // The description string is used only in the error message when the id is missing; it names
    // both the field and the method, so the message points at both places that need the view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks the already found view against the given class and assigns it without a
    // second lookup, because the same view object is needed for the listener below.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind sets the listener back to null. DebouncingOnClickListener drops a click on any
    // debounced view that arrives before clicks are re-enabled on the main thread, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener in this class calls the same method and passes the clicked view, so the
        // activity has to tell the views apart itself, for example by id.
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no private field here; unbind
    // only nulls them on the target.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // If several ids are missing, only the first one reached in this sequence is reported, because
    // the first throw ends the constructor and leaves every later field unset.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertype, "field 'tvOrdertype' and method 'onViewClicked'");
    target.tvOrdertype = Utils.castView(view, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
    tvOrdertypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertypecancle, "field 'tvOrdertypecancle' and method 'onViewClicked'");
    target.tvOrdertypecancle = Utils.castView(view, R.id.tv_ordertypecancle, "field 'tvOrdertypecancle'", TextView.class);
    tvOrdertypecancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOrderno = Utils.findRequiredViewAsType(source, R.id.ll_orderno, "field 'llOrderno'", RelativeLayout.class);
    target.tvSelelctPeo = Utils.findRequiredViewAsType(source, R.id.tv_selelct_peo, "field 'tvSelelctPeo'", TextView.class);
    target.tvSelelctSale = Utils.findRequiredViewAsType(source, R.id.tv_selelct_sale, "field 'tvSelelctSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tvSelectSupplier' and method 'onViewClicked'");
    target.tvSelectSupplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tvSelectSupplier'", TextView.class);
    tvSelectSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_suname = Utils.findRequiredViewAsType(source, R.id.tv_suname, "field 'tv_suname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_propertys, "field 'tvPropertys' and method 'onViewClicked'");
    target.tvPropertys = Utils.castView(view, R.id.tv_propertys, "field 'tvPropertys'", TextView.class);
    tvPropertysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors, "field 'tvColors' and method 'onViewClicked'");
    target.tvColors = Utils.castView(view, R.id.tv_colors, "field 'tvColors'", TextView.class);
    tvColorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSizes = Utils.findRequiredViewAsType(source, R.id.tv_sizes, "field 'tvSizes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tvSelectPro' and method 'onViewClicked'");
    target.tvSelectPro = Utils.castView(view, R.id.tv_select_pro, "field 'tvSelectPro'", TextView.class);
    tvSelectProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five pay-state views each get their own listener instance, but all of them lead to the
    // same onViewClicked call; only the view passed in shows which one was tapped.
    view = Utils.findRequiredView(source, R.id.tv_paystate0, "field 'tvPaystate0' and method 'onViewClicked'");
    target.tvPaystate0 = Utils.castView(view, R.id.tv_paystate0, "field 'tvPaystate0'", TextView.class);
    tvPaystate0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate1, "field 'tvPaystate1' and method 'onViewClicked'");
    target.tvPaystate1 = Utils.castView(view, R.id.tv_paystate1, "field 'tvPaystate1'", TextView.class);
    tvPaystate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate2, "field 'tvPaystate2' and method 'onViewClicked'");
    target.tvPaystate2 = Utils.castView(view, R.id.tv_paystate2, "field 'tvPaystate2'", TextView.class);
    tvPaystate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate3, "field 'tvPaystate3' and method 'onViewClicked'");
    target.tvPaystate3 = Utils.castView(view, R.id.tv_paystate3, "field 'tvPaystate3'", TextView.class);
    tvPaystate3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystate4, "field 'tvPaystate4' and method 'onViewClicked'");
    target.tvPaystate4 = Utils.castView(view, R.id.tv_paystate4, "field 'tvPaystate4'", TextView.class);
    tvPaystate4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts such as llPaystate are bound for the activity's own use only; clicks on
    // them are not routed through this class.
    target.llPaystate = Utils.findRequiredViewAsType(source, R.id.ll_paystate, "field 'llPaystate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_returnstate0, "field 'tvReturnstate0' and method 'onViewClicked'");
    target.tvReturnstate0 = Utils.castView(view, R.id.tv_returnstate0, "field 'tvReturnstate0'", TextView.class);
    tvReturnstate0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnstate1, "field 'tvReturnstate1' and method 'onViewClicked'");
    target.tvReturnstate1 = Utils.castView(view, R.id.tv_returnstate1, "field 'tvReturnstate1'", TextView.class);
    tvReturnstate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnstate2, "field 'tvReturnstate2' and method 'onViewClicked'");
    target.tvReturnstate2 = Utils.castView(view, R.id.tv_returnstate2, "field 'tvReturnstate2'", TextView.class);
    tvReturnstate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llReturnstate = Utils.findRequiredViewAsType(source, R.id.ll_returnstate, "field 'llReturnstate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_overstate0, "field 'tvOverstate0' and method 'onViewClicked'");
    target.tvOverstate0 = Utils.castView(view, R.id.tv_overstate0, "field 'tvOverstate0'", TextView.class);
    tvOverstate0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike tvOverstate0 and tvOverstate2, tvOverstate1 is bound without a listener, so taps on
    // it do not reach onViewClicked through this binding.
    target.tvOverstate1 = Utils.findRequiredViewAsType(source, R.id.tv_overstate1, "field 'tvOverstate1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_overstate2, "field 'tvOverstate2' and method 'onViewClicked'");
    target.tvOverstate2 = Utils.castView(view, R.id.tv_overstate2, "field 'tvOverstate2'", TextView.class);
    tvOverstate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOverstate = Utils.findRequiredViewAsType(source, R.id.ll_overstate, "field 'llOverstate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_deliverstate0, "field 'tvDeliverstate0' and method 'onViewClicked'");
    target.tvDeliverstate0 = Utils.castView(view, R.id.tv_deliverstate0, "field 'tvDeliverstate0'", TextView.class);
    tvDeliverstate0View = view;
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
    view = Utils.findRequiredView(source, R.id.tv_deliverstate2, "field 'tvDeliverstate2' and method 'onViewClicked'");
    target.tvDeliverstate2 = Utils.castView(view, R.id.tv_deliverstate2, "field 'tvDeliverstate2'", TextView.class);
    tvDeliverstate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvDeliverstate3 likewise gets no listener here, while delivery states 0, 1, 2 and 4 do.
    target.tvDeliverstate3 = Utils.findRequiredViewAsType(source, R.id.tv_deliverstate3, "field 'tvDeliverstate3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deliverstate4, "field 'tvDeliverstate4' and method 'onViewClicked'");
    target.tvDeliverstate4 = Utils.castView(view, R.id.tv_deliverstate4, "field 'tvDeliverstate4'", TextView.class);
    tvDeliverstate4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_deliverstate = Utils.findRequiredViewAsType(source, R.id.ll_deliverstate, "field 'll_deliverstate'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_printstate = Utils.findRequiredViewAsType(source, R.id.ll_printstate, "field 'll_printstate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_printstate0, "field 'tvPrintstate0' and method 'onViewClicked'");
    target.tvPrintstate0 = Utils.castView(view, R.id.tv_printstate0, "field 'tvPrintstate0'", TextView.class);
    tvPrintstate0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPrintstate1 is also bound without a listener, between the clickable print states 0 and 2.
    target.tvPrintstate1 = Utils.findRequiredViewAsType(source, R.id.tv_printstate1, "field 'tvPrintstate1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_printstate2, "field 'tvPrintstate2' and method 'onViewClicked'");
    target.tvPrintstate2 = Utils.castView(view, R.id.tv_printstate2, "field 'tvPrintstate2'", TextView.class);
    tvPrintstate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // metOrderno is bound as an EditText with no listener, so text typed into it is not observed
    // by this class; the activity reads it itself.
    target.metOrderno = Utils.findRequiredViewAsType(source, R.id.met_orderno, "field 'metOrderno'", EditText.class);
    target.tv_deliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tv_deliver'", TextView.class);
    // The field rl_list is looked up with the id rl_shop. The layout must carry rl_shop, while a
    // failure message names the field rl_list.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecycleInScrollView.class);
    target.llShops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
    // Last clickable view. Its view is stored in tvSelectSupplier2View, which unbind clears last.
    view = Utils.findRequiredView(source, R.id.tv_select_supplier2, "field 'tv_select_supplier2' and method 'onViewClicked'");
    target.tv_select_supplier2 = Utils.castView(view, R.id.tv_select_supplier2, "field 'tv_select_supplier2'", TextView.class);
    tvSelectSupplier2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llPam = Utils.findRequiredViewAsType(source, R.id.ll_pam, "field 'llPam'", RelativeLayout.class);
  }

  /**
   * Must run at most once, and should run while the views are still alive so their listeners can
   * be detached.
   */
  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the old target is still used to null
    // its view fields.
    BuySearchActivity target = this.target;
    // A second call lands here because the first call set the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any activity code that
    // touches them after unbind sees null.
    target.llBack = null;
    target.tvCenter = null;
    target.llSave = null;
    target.tvOrdertype = null;
    target.tvOrdertypecancle = null;
    target.llOrderno = null;
    target.tvSelelctPeo = null;
    target.tvSelelctSale = null;
    target.tvSelectSupplier = null;
    target.tv_suname = null;
    target.tvPropertys = null;
    target.tvColors = null;
    target.tvSizes = null;
    target.tvSelectPro = null;
    target.tvPaystate0 = null;
    target.tvPaystate1 = null;
    target.tvPaystate2 = null;
    target.tvPaystate3 = null;
    target.tvPaystate4 = null;
    target.llPaystate = null;
    target.tvReturnstate0 = null;
    target.tvReturnstate1 = null;
    target.tvReturnstate2 = null;
    target.llReturnstate = null;
    target.tvOverstate0 = null;
    target.tvOverstate1 = null;
    target.tvOverstate2 = null;
    target.llOverstate = null;
    target.tvDeliverstate0 = null;
    target.tvDeliverstate1 = null;
    target.tvDeliverstate2 = null;
    target.tvDeliverstate3 = null;
    target.tvDeliverstate4 = null;
    target.ll_deliverstate = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.llSaveadd = null;
    target.ll_printstate = null;
    target.tvPrintstate0 = null;
    target.tvPrintstate1 = null;
    target.tvPrintstate2 = null;
    target.metOrderno = null;
    target.tv_deliver = null;
    target.rl_list = null;
    target.llShops = null;
    target.tv_select_supplier2 = null;
    target.ll_supplier = null;
    target.llBottom = null;
    target.llRoot = null;
    target.llPam = null;

    // Each listener holds target, so clearing it breaks the view-to-activity link, and nulling the
    // field leaves this binding holding no views. Every stored view is non-null at this point
    // because the constructor either assigned each one or threw.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvOrdertypeView.setOnClickListener(null);
    tvOrdertypeView = null;
    tvOrdertypecancleView.setOnClickListener(null);
    tvOrdertypecancleView = null;
    tvSelectSupplierView.setOnClickListener(null);
    tvSelectSupplierView = null;
    tvPropertysView.setOnClickListener(null);
    tvPropertysView = null;
    tvColorsView.setOnClickListener(null);
    tvColorsView = null;
    tvSelectProView.setOnClickListener(null);
    tvSelectProView = null;
    tvPaystate0View.setOnClickListener(null);
    tvPaystate0View = null;
    tvPaystate1View.setOnClickListener(null);
    tvPaystate1View = null;
    tvPaystate2View.setOnClickListener(null);
    tvPaystate2View = null;
    tvPaystate3View.setOnClickListener(null);
    tvPaystate3View = null;
    tvPaystate4View.setOnClickListener(null);
    tvPaystate4View = null;
    tvReturnstate0View.setOnClickListener(null);
    tvReturnstate0View = null;
    tvReturnstate1View.setOnClickListener(null);
    tvReturnstate1View = null;
    tvReturnstate2View.setOnClickListener(null);
    tvReturnstate2View = null;
    tvOverstate0View.setOnClickListener(null);
    tvOverstate0View = null;
    tvOverstate2View.setOnClickListener(null);
    tvOverstate2View = null;
    tvDeliverstate0View.setOnClickListener(null);
    tvDeliverstate0View = null;
    tvDeliverstate1View.setOnClickListener(null);
    tvDeliverstate1View = null;
    tvDeliverstate2View.setOnClickListener(null);
    tvDeliverstate2View = null;
    tvDeliverstate4View.setOnClickListener(null);
    tvDeliverstate4View = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    tvPrintstate0View.setOnClickListener(null);
    tvPrintstate0View = null;
    tvPrintstate2View.setOnClickListener(null);
    tvPrintstate2View = null;
    tvSelectSupplier2View.setOnClickListener(null);
    tvSelectSupplier2View = null;
  }
}
