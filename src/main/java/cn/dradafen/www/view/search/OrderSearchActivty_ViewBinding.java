/*
 * Connects an OrderSearchActivty to the views of its layout and routes their clicks, in the form
 * Butter Knife expects of a generated binding. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it to the target. For each clickable view it also keeps
 * the view in a private field and installs a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses this: it nulls the target's view fields, detaches every
 * listener and drops the kept views, after which the binding cannot be used again.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * One instance binds one target. target becomes null only in unbind, and that is how a second
 * unbind is detected.
 */
public class OrderSearchActivty_ViewBinding implements Unbinder {
  private OrderSearchActivty target;

  /**
   * Each of the View fields below holds a view that got a click listener, kept so unbind can
   * remove that listener. Views bound without a listener are not kept here.
   */
  private View llBackView;

  private View tvState0View;

  private View tvState3View;

  private View tvState4View;

  private View tvState1View;

  private View tvSelectSupplierView;

  private View tvSelectProView;

  private View tvStartDateView;

  private View tvEndDateView;

  private View tvSelelctPeoView;

  private View tvSelelctSaleView;

  private View tvPropertys2View;

  private View tvColors2View;

  private View tvSizes2View;

  private View llSaveaddView;

  private View llSaveView;

  public OrderSearchActivty_ViewBinding(OrderSearchActivty target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. The content view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. If an id is missing, or its view has another type,
   * the Utils calls throw with the message text given here and binding stops part way.
   */
  public OrderSearchActivty_ViewBinding(final OrderSearchActivty target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the target field, then saved
    // and given a listener.
    View view;
    // The back control is cast to ImageView and gets a click listener like the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener passes a click on to doClick only when no other debounced click
    // has just been handled, so a rapid burst of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view shares this one handler, and the activity receives the clicked
        // view, so the activity must tell the views apart itself.
        target.onViewClicked(v);
      }
    });
    // Views bound with findRequiredViewAsType are only assigned to fields and get no listener.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The four state views tv_state0, tv_state3, tv_state4 and tv_state1 are bound in that order,
    // each with the same click forwarding.
    view = Utils.findRequiredView(source, R.id.tv_state0, "field 'tvState0' and method 'onViewClicked'");
    target.tvState0 = Utils.castView(view, R.id.tv_state0, "field 'tvState0'", TextView.class);
    tvState0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state3, "field 'tvState3' and method 'onViewClicked'");
    target.tvState3 = Utils.castView(view, R.id.tv_state3, "field 'tvState3'", TextView.class);
    tvState3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state4, "field 'tvState4' and method 'onViewClicked'");
    target.tvState4 = Utils.castView(view, R.id.tv_state4, "field 'tvState4'", TextView.class);
    tvState4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state1, "field 'tvState1' and method 'onViewClicked'");
    target.tvState1 = Utils.castView(view, R.id.tv_state1, "field 'tvState1'", TextView.class);
    tvState1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout id rl_shop goes into the field rl_list, so the id and the field name differ. Renaming
    // either one must keep this pairing.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecycleInScrollView.class);
    target.tv_suname = Utils.findRequiredViewAsType(source, R.id.tv_suname, "field 'tv_suname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tvSelectSupplier' and method 'onViewClicked'");
    target.tvSelectSupplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tvSelectSupplier'", TextView.class);
    tvSelectSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tv_select_pro' and method 'onViewClicked'");
    target.tv_select_pro = Utils.castView(view, R.id.tv_select_pro, "field 'tv_select_pro'", TextView.class);
    tvSelectProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The date views with ids tv_start_date and tv_end_date go into the fields tvBdate and
    // tvEdate.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_start_date, "field 'tvBdate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_end_date, "field 'tvEdate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llGrouptype = Utils.findRequiredViewAsType(source, R.id.ll_grouptype, "field 'llGrouptype'", LinearLayout.class);
    target.met_orderno = Utils.findRequiredViewAsType(source, R.id.met_orderno, "field 'met_orderno'", EditText.class);
    target.llOrderno = Utils.findRequiredViewAsType(source, R.id.ll_orderno, "field 'llOrderno'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_selelct_peo, "field 'tv_selelct_peo' and method 'onViewClicked'");
    target.tv_selelct_peo = Utils.castView(view, R.id.tv_selelct_peo, "field 'tv_selelct_peo'", TextView.class);
    tvSelelctPeoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Id tv_selelct_sale goes into the field tvSelelctSale, while the message text names
    // 'tv_selelct_sale'; only the message uses that name.
    view = Utils.findRequiredView(source, R.id.tv_selelct_sale, "field 'tv_selelct_sale' and method 'onViewClicked'");
    target.tvSelelctSale = Utils.castView(view, R.id.tv_selelct_sale, "field 'tv_selelct_sale'", TextView.class);
    tvSelelctSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_propertys2, "field 'tvPropertys2' and method 'onViewClicked'");
    target.tvPropertys2 = Utils.castView(view, R.id.tv_propertys2, "field 'tvPropertys2'", TextView.class);
    tvPropertys2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors2, "field 'tvColors2' and method 'onViewClicked'");
    target.tvColors2 = Utils.castView(view, R.id.tv_colors2, "field 'tvColors2'", TextView.class);
    tvColors2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes2, "field 'tvSizes2' and method 'onViewClicked'");
    target.tvSizes2 = Utils.castView(view, R.id.tv_sizes2, "field 'tvSizes2'", TextView.class);
    tvSizes2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_saveadd and ll_save are cast to TextView. The layout must declare a TextView or a
    // subclass for these ids, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // rl_grouptype is bound as RecycleInScrollView, the same type used for rl_list.
    target.rlGrouptype = Utils.findRequiredViewAsType(source, R.id.rl_grouptype, "field 'rl_grouptype'", RecycleInScrollView.class);
    target.ll_shops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'll_shops'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a second call sees null and throws
    // IllegalStateException instead of touching fields that were already cleared.
    OrderSearchActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the target, including those bound without
    // listeners, so the activity holds no view after unbinding.
    target.llBack = null;
    target.tvCenter = null;
    target.tvState0 = null;
    target.tvState3 = null;
    target.tvState4 = null;
    target.tvState1 = null;
    target.rl_list = null;
    target.tv_suname = null;
    target.tvSelectSupplier = null;
    target.tv_select_pro = null;
    target.tvBdate = null;
    target.tvEdate = null;
    target.llGrouptype = null;
    target.met_orderno = null;
    target.llOrderno = null;
    target.tv_selelct_peo = null;
    target.tvSelelctSale = null;
    target.tvPropertys2 = null;
    target.tvColors2 = null;
    target.tvSizes2 = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;
    target.rlGrouptype = null;
    target.ll_shops = null;

    // Each kept view loses its listener before it is dropped, because the listener holds the
    // target and would otherwise keep the activity reachable from the view.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvState0View.setOnClickListener(null);
    tvState0View = null;
    tvState3View.setOnClickListener(null);
    tvState3View = null;
    tvState4View.setOnClickListener(null);
    tvState4View = null;
    tvState1View.setOnClickListener(null);
    tvState1View = null;
    tvSelectSupplierView.setOnClickListener(null);
    tvSelectSupplierView = null;
    tvSelectProView.setOnClickListener(null);
    tvSelectProView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvSelelctPeoView.setOnClickListener(null);
    tvSelelctPeoView = null;
    tvSelelctSaleView.setOnClickListener(null);
    tvSelelctSaleView = null;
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
