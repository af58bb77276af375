/*
 * Binds the views of an OrderSearchActivty layout to that activity's fields and routes clicks on
 * sixteen of them to its single onViewClicked method. The constructor looks up each view by id
 * under a root view and casts it to the field's type. For clickable views, it also keeps the view
 * in a private field and attaches a debouncing listener. unbind later walks the same views,
 * nulling the activity's fields and detaching every listener. The bound activity is the only
 * shared state, so unbind must follow construction and may run only once.
 */
package cn.dradafen.www.pad.view.search;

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

public class OrderSearchActivty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared first thing in unbind,
   * where a null value marks bindings that were already released.
   */
  private OrderSearchActivty target;

  /**
   * Each of these View fields holds a clicked view only so that unbind can remove its listener.
   * They stay non-null from construction until unbind.
   */
  private View llBackView;

  private View tvState0View;

  private View tvState3View;

  private View tvState4View;

  private View tvState1View;

  private View tvSelectSupplierView;

  private View tvSelectProView;

  private View tvBdateView;

  private View tvEdateView;

  private View tvSelelctPeoView;

  private View tvSelelctSaleView;

  private View tvPropertys2View;

  private View tvColors2View;

  private View tvSizes2View;

  private View llSaveaddView;

  private View llSaveView;

  public OrderSearchActivty_ViewBinding(OrderSearchActivty target) {
    // Uses the window's decor view as the search root, so every id below may sit anywhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw if an id is absent under source, and
   * castView throws if the view is not of the requested class. A layout missing any of these ids
   * therefore fails here instead of leaving a null field. The description strings only appear in
   * those error messages.
   */
  public OrderSearchActivty_ViewBinding(final OrderSearchActivty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // The view with id ll_back must be an ImageView or a subclass, or the cast throws.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // The anonymous listener captures target, which is why unbind must detach it. The debouncing
    // base class drops further clicks until it re-enables itself on a later main-thread pass, so
    // one double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this one handler, which receives the clicked view so it can
        // branch on its id.
        target.onViewClicked(v);
      }
    });
    // Views bound without a listener go straight into the field through findRequiredViewAsType and
    // need no saved View reference.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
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
    // The field name rl_list differs from its id rl_shop. The id, not the field name, decides
    // which view is found.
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
    // tvBdate and tvEdate are bound to the tv_start_date and tv_end_date ids.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_start_date, "field 'tvBdate'", TextView.class);
    tvBdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_end_date, "field 'tvEdate'", TextView.class);
    tvEdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llGrouptype, met_orderno and llOrderno are bound for the activity's own use and get no click
    // listener.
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
    view = Utils.findRequiredView(source, R.id.tv_selelct_sale, "field 'tv_selelct_sale' and method 'onViewClicked'");
    target.tv_selelct_sale = Utils.castView(view, R.id.tv_selelct_sale, "field 'tv_selelct_sale'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    // The views with ids ll_saveadd and ll_save are cast to TextView, so in the layout they must
    // be TextViews or subclasses.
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
    // These last four views are still required, and a missing one throws just like the clickable
    // ones.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rl_grouptype = Utils.findRequiredViewAsType(source, R.id.rl_grouptype, "field 'rl_grouptype'", RecycleInScrollView.class);
    target.ll_shops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'll_shops'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSearchActivty target = this.target;
    // A second unbind finds target already null and throws, because the first call clears the
    // field before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // outlives its window.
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
    target.tv_selelct_sale = null;
    target.tvPropertys2 = null;
    target.tvColors2 = null;
    target.tvSizes2 = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;
    target.rl_grouptype = null;
    target.ll_shops = null;

    // Detaching each listener drops the activity reference its anonymous class holds. The saved
    // View is then cleared as well.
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
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    tvEdateView.setOnClickListener(null);
    tvEdateView = null;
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
