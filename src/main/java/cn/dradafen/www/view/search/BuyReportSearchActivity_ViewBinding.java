/*
 * Binds the views of a search-screen activity to fields on that activity and routes their clicks
 * and toggle changes to its handler methods. The constructor looks up each view by id under a root
 * view, stores it on the target, and attaches a listener that calls back into the target; views
 * that carry a listener are also kept in this object's own fields. The unbind method reverses
 * this: it clears every target field, then detaches each listener it attached and drops its own
 * references. The binding is single-use: construct once after the layout exists, unbind at most
 * once.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Implements the Unbinder contract, so the owning activity can hold this object and call unbind
 * when its views should be released; nothing here can rebind after that.
 */
public class BuyReportSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here as the sign that
   * bindings were already cleared.
   */
  private BuyReportSearchActivity target;

  /**
   * Each field like this holds a view that received a listener in the constructor, so unbind can
   * detach exactly those listeners later; views bound only as fields, with no listener, get no
   * such slot.
   */
  private View view2131231249;

  private View view2131232698;

  private View view2131232703;

  private View view2131232862;

  private View view2131232863;

  private View view2131232864;

  private View view2131232850;

  private View view2131232851;

  private View view2131232852;

  private View view2131232923;

  private View view2131232922;

  private View view2131232921;

  private View view2131232976;

  private View view2131232455;

  private View view2131232930;

  private View view2131232931;

  private View view2131232796;

  private View view2131232339;

  private View view2131232964;

  private View view2131232168;

  private View view2131231514;

  private View view2131231512;

  private View view2131232183;

  private View view2131231537;

  /**
   * Uses the window's decor view as the search root, so it only finds views if the activity's
   * content view is already set when this runs.
   */
  public BuyReportSearchActivity_ViewBinding(BuyReportSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: if an id is absent under source, or its view has the wrong
   * class, the call throws and the constructor stops, leaving the target with only the fields
   * assigned before that point and no unbinder to clear them.
   */
  public BuyReportSearchActivity_ViewBinding(final BuyReportSearchActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the exception message when the view is missing,
    // naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // The id's view must really be an ImageView; castView fails with the same description if the
    // layout gives it another class.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view2131231249 = view;
    // The debouncing listener collapses rapid repeat taps into one call, so onViewClicked does not
    // run twice for a double tap; the clicked view is passed through so that one handler can tell
    // the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views are bound only as fields, with no listener, so findRequiredViewAsType does the
    // lookup and the type check in one call and no view reference is kept here for unbind.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_ordertype, "field 'tvOrdertype' and method 'onViewClicked'");
    target.tvOrdertype = Utils.castView(view, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
    view2131232698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertypecancle, "field 'tvOrdertypecancle' and method 'onViewClicked'");
    target.tvOrdertypecancle = Utils.castView(view, R.id.tv_ordertypecancle, "field 'tvOrdertypecancle'", TextView.class);
    view2131232703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llOrdertype = Utils.findRequiredViewAsType(source, R.id.ll_ordertype, "field 'llOrdertype'", LinearLayout.class);
    // The three return-state views, like the three report-over views below, each go to the same
    // onViewClicked handler, which must switch on the clicked view's id to know which one was
    // chosen.
    view = Utils.findRequiredView(source, R.id.tv_returnstate0, "field 'tvReturnstate0' and method 'onViewClicked'");
    target.tvReturnstate0 = Utils.castView(view, R.id.tv_returnstate0, "field 'tvReturnstate0'", TextView.class);
    view2131232862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnstate1, "field 'tvReturnstate1' and method 'onViewClicked'");
    target.tvReturnstate1 = Utils.castView(view, R.id.tv_returnstate1, "field 'tvReturnstate1'", TextView.class);
    view2131232863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnstate2, "field 'tvReturnstate2' and method 'onViewClicked'");
    target.tvReturnstate2 = Utils.castView(view, R.id.tv_returnstate2, "field 'tvReturnstate2'", TextView.class);
    view2131232864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llReturnstate = Utils.findRequiredViewAsType(source, R.id.ll_returnstate, "field 'llReturnstate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reportover0, "field 'tvreportover0' and method 'onViewClicked'");
    target.tvreportover0 = Utils.castView(view, R.id.tv_reportover0, "field 'tvreportover0'", TextView.class);
    view2131232850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reportover1, "field 'tvreportover1' and method 'onViewClicked'");
    target.tvreportover1 = Utils.castView(view, R.id.tv_reportover1, "field 'tvreportover1'", TextView.class);
    view2131232851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reportover2, "field 'tvreportover2' and method 'onViewClicked'");
    target.tvreportover2 = Utils.castView(view, R.id.tv_reportover2, "field 'tvreportover2'", TextView.class);
    view2131232852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llreportover = Utils.findRequiredViewAsType(source, R.id.ll_reportover, "field 'llreportover'", LinearLayout.class);
    // The field rl_list takes the view whose id is rl_shop; a layout change that renames either
    // one must keep this pairing in mind.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecycleInScrollView.class);
    // Every click binding up to the first toggle follows the same pattern: required lookup, type
    // check, keep the view for unbind, then a debounced call to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_select_supplier2, "field 'tv_select_supplier2' and method 'onViewClicked'");
    target.tv_select_supplier2 = Utils.castView(view, R.id.tv_select_supplier2, "field 'tv_select_supplier2'", TextView.class);
    view2131232923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.tv_suname = Utils.findRequiredViewAsType(source, R.id.tv_suname, "field 'tv_suname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tv_select_supplier' and method 'onViewClicked'");
    target.tv_select_supplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tv_select_supplier'", TextView.class);
    view2131232922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tv_select_pro' and method 'onViewClicked'");
    target.tv_select_pro = Utils.castView(view, R.id.tv_select_pro, "field 'tv_select_pro'", TextView.class);
    view2131232921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The start and end date views share the common click handler too; any picker they open is
    // chosen inside onViewClicked by the view id.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view2131232976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view2131232455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selelct_peo, "field 'tv_selelct_peo' and method 'onViewClicked'");
    target.tv_selelct_peo = Utils.castView(view, R.id.tv_selelct_peo, "field 'tv_selelct_peo'", TextView.class);
    view2131232930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selelct_sale, "field 'tv_selelct_sale' and method 'onViewClicked'");
    target.tv_selelct_sale = Utils.castView(view, R.id.tv_selelct_sale, "field 'tv_selelct_sale'", TextView.class);
    view2131232931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_propertys2, "field 'tv_propertys2' and method 'onViewClicked'");
    target.tv_propertys2 = Utils.castView(view, R.id.tv_propertys2, "field 'tv_propertys2'", TextView.class);
    view2131232796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors2, "field 'tv_colors2' and method 'onViewClicked'");
    target.tv_colors2 = Utils.castView(view, R.id.tv_colors2, "field 'tv_colors2'", TextView.class);
    view2131232339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes2, "field 'tv_sizes2' and method 'onViewClicked'");
    target.tv_sizes2 = Utils.castView(view, R.id.tv_sizes2, "field 'tv_sizes2'", TextView.class);
    view2131232964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Toggle buttons get a checked-change listener rather than a click listener, so the handler
    // receives the new state directly; it is not debounced and also fires when code changes the
    // checked state.
    view = Utils.findRequiredView(source, R.id.tgbtn_showexpress, "field 'tgbtnShowexpress' and method 'tgbtn_tgbtn_showexpress'");
    target.tgbtnShowexpress = Utils.castView(view, R.id.tgbtn_showexpress, "field 'tgbtnShowexpress'", ToggleButton.class);
    view2131232168 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.tgbtn_tgbtn_showexpress(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    // Although named like a layout, this view is required to be a TextView; a layout that makes it
    // a LinearLayout would make castView throw.
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    view2131231514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining plain lookups here have no listener, so they only fill target fields and need
    // no entry in unbind's listener cleanup.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rl_grouptype = Utils.findRequiredViewAsType(source, R.id.rl_grouptype, "field 'rl_grouptype'", RecycleInScrollView.class);
    target.ll_shops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'll_shops'", LinearLayout.class);
    target.lltgbtn_withstopsguid = Utils.findRequiredViewAsType(source, R.id.lltgbtn_withstopsguid, "field 'lltgbtn_withstopsguid'", LinearLayout.class);
    // This toggle's handler method on the target has the same name as its field; the listener
    // calls the method with the button and its new checked state.
    view = Utils.findRequiredView(source, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid' and method 'tgbtn_withstopsguid'");
    target.tgbtn_withstopsguid = Utils.castView(view, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid'", ToggleButton.class);
    view2131232183 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.tgbtn_withstopsguid(button, isChecked);
      }
    });
    // This view is bound to the click handler only and never assigned to a target field, so the
    // reference kept here is the only one this class has for detaching its listener.
    view = Utils.findRequiredView(source, R.id.ll_showexpress, "method 'onViewClicked'");
    view2131231537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Calling unbind a second time throws instead of silently doing nothing, so callers must make
   * sure they unbind once.
   */
  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared first, marking the binding as spent before
    // any view is touched.
    BuyReportSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means any later use of them by the activity sees null rather than a
    // view from a layout that should no longer be in use.
    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvOrdertype = null;
    target.tvOrdertypecancle = null;
    target.llOrdertype = null;
    target.tvReturnstate0 = null;
    target.tvReturnstate1 = null;
    target.tvReturnstate2 = null;
    target.llReturnstate = null;
    target.tvreportover0 = null;
    target.tvreportover1 = null;
    target.tvreportover2 = null;
    target.llreportover = null;
    target.rl_list = null;
    target.tv_select_supplier2 = null;
    target.ll_supplier = null;
    target.tv_suname = null;
    target.tv_select_supplier = null;
    target.tv_select_pro = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tv_selelct_peo = null;
    target.tv_selelct_sale = null;
    target.tv_propertys2 = null;
    target.tv_colors2 = null;
    target.tv_sizes2 = null;
    target.tgbtnShowexpress = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;
    target.rl_grouptype = null;
    target.ll_shops = null;
    target.lltgbtn_withstopsguid = null;
    target.tgbtn_withstopsguid = null;

    // The anonymous listeners capture the target activity, so clearing each one removes that path
    // from the views back to the activity; clearing the field afterwards drops this object's own
    // reference.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131232698.setOnClickListener(null);
    view2131232698 = null;
    view2131232703.setOnClickListener(null);
    view2131232703 = null;
    view2131232862.setOnClickListener(null);
    view2131232862 = null;
    view2131232863.setOnClickListener(null);
    view2131232863 = null;
    view2131232864.setOnClickListener(null);
    view2131232864 = null;
    view2131232850.setOnClickListener(null);
    view2131232850 = null;
    view2131232851.setOnClickListener(null);
    view2131232851 = null;
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131232923.setOnClickListener(null);
    view2131232923 = null;
    view2131232922.setOnClickListener(null);
    view2131232922 = null;
    view2131232921.setOnClickListener(null);
    view2131232921 = null;
    view2131232976.setOnClickListener(null);
    view2131232976 = null;
    view2131232455.setOnClickListener(null);
    view2131232455 = null;
    view2131232930.setOnClickListener(null);
    view2131232930 = null;
    view2131232931.setOnClickListener(null);
    view2131232931 = null;
    view2131232796.setOnClickListener(null);
    view2131232796 = null;
    view2131232339.setOnClickListener(null);
    view2131232339 = null;
    view2131232964.setOnClickListener(null);
    view2131232964 = null;
    ((CompoundButton) view2131232168).setOnCheckedChangeListener(null);
    view2131232168 = null;
    view2131231514.setOnClickListener(null);
    view2131231514 = null;
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
    ((CompoundButton) view2131232183).setOnCheckedChangeListener(null);
    view2131232183 = null;
    // The method-only view from the last binding step is cleared here the same way, which finishes
    // undoing every listener the constructor attached.
    view2131231537.setOnClickListener(null);
    view2131231537 = null;
  }
}
