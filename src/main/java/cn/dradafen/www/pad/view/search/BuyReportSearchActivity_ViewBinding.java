/*
 * Binds the views of a BuyReportSearchActivity's layout to that activity's fields and wires their
 * click and check handlers, in the way ButterKnife's generated bindings work. The constructor
 * looks up each required view by resource id, casts it to the field's type, stores it on the
 * activity, and for interactive views installs a listener that forwards to onViewClicked,
 * tgbtn_tgbtn_showexpress or tgbtn_withstopsguid. The binding keeps its own reference to every
 * view that got a listener, so unbind can detach those listeners after it has cleared the
 * activity's fields. The binding must be created after the layout is inflated, and unbind may run
 * only once per instance.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Owns the link between one activity instance and its views from construction until unbind. While
 * bound, every listener it installed holds the target, because each anonymous listener captures
 * it.
 */
public class BuyReportSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null as its
   * guard against a second call.
   */
  private BuyReportSearchActivity target;

  /**
   * Each view that received a listener is kept here as well as in the target. unbind clears the
   * target's fields first, and ll_showexpress has no target field at all, so these references are
   * the only way to reach the views again to remove their listeners.
   */
  private View boundLlBackView;
  private View boundTvOrdertypeView;
  private View boundTvOrdertypecancleView;
  private View boundTvReturnstate0View;
  private View boundTvReturnstate1View;
  private View boundTvReturnstate2View;
  private View boundTvReportover0View;
  private View boundTvReportover1View;
  private View boundTvReportover2View;
  private View boundTvSelectSupplier2View;
  private View boundTvSelectSupplierView;
  private View boundTvSelectProView;
  private View boundTvStartDateView;
  private View boundTvEndDateView;
  private View boundTvSelelctPeoView;
  private View boundTvSelelctSaleView;
  private View boundTvPropertys2View;
  private View boundTvColors2View;
  private View boundTvSizes2View;
  private View boundTgbtnShowexpressView;
  private View boundTgbtnWithstopsguidView;
  private View boundLlSaveaddView;
  private View boundLlSaveView;
  private View boundLlShowexpressView;

  /**
   * Convenience form for an activity. It searches the whole window, so setContentView must already
   * have run, or every required lookup below fails.
   */
  public BuyReportSearchActivity_ViewBinding(BuyReportSearchActivity target) {
    // The decor view is the root of the window's hierarchy, so any id in the activity's content
    // layout can be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every field and listener in a fixed order. If any lookup or cast fails, the constructor
   * throws part-way through, and fields bound before the failure stay set on the target.
   */
  public BuyReportSearchActivity_ViewBinding(final BuyReportSearchActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the same view can be cast
    // and then have its listener attached.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source. The quoted
    // text names the field and method and appears in that exception's message, so it only affects
    // diagnostics.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change to another widget
    // type fails here at bind time rather than later at use.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    boundLlBackView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so a quick double tap calls onViewClicked once. Every click handler in this
    // class forwards to that same method with the clicked view, so one handler serves all of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field, with no listener, are found and cast in one call and get no
    // bound reference in this class.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ordertype, "field 'tvOrdertype' and method 'onViewClicked'");
    target.tvOrdertype = Utils.castView(view, R.id.tv_ordertype, "field 'tvOrdertype'", TextView.class);
    boundTvOrdertypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordertypecancle, "field 'tvOrdertypecancle' and method 'onViewClicked'");
    target.tvOrdertypecancle = Utils.castView(view, R.id.tv_ordertypecancle, "field 'tvOrdertypecancle'", TextView.class);
    boundTvOrdertypecancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same lookup-and-cast as above. The containers llOrdertype, llReturnstate and llreportover
    // are bound without listeners, while their child text views are clickable.
    target.llOrdertype = Utils.findRequiredViewAsType(source, R.id.ll_ordertype, "field 'llOrdertype'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_returnstate0, "field 'tvReturnstate0' and method 'onViewClicked'");
    target.tvReturnstate0 = Utils.castView(view, R.id.tv_returnstate0, "field 'tvReturnstate0'", TextView.class);
    boundTvReturnstate0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnstate1, "field 'tvReturnstate1' and method 'onViewClicked'");
    target.tvReturnstate1 = Utils.castView(view, R.id.tv_returnstate1, "field 'tvReturnstate1'", TextView.class);
    boundTvReturnstate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnstate2, "field 'tvReturnstate2' and method 'onViewClicked'");
    target.tvReturnstate2 = Utils.castView(view, R.id.tv_returnstate2, "field 'tvReturnstate2'", TextView.class);
    boundTvReturnstate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReturnstate = Utils.findRequiredViewAsType(source, R.id.ll_returnstate, "field 'llReturnstate'", LinearLayout.class);
    // The field here is spelled tvreportover0 in lower case, and the description string matches
    // that spelling. Only the error message uses that text.
    view = Utils.findRequiredView(source, R.id.tv_reportover0, "field 'tvreportover0' and method 'onViewClicked'");
    target.tvreportover0 = Utils.castView(view, R.id.tv_reportover0, "field 'tvreportover0'", TextView.class);
    boundTvReportover0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reportover1, "field 'tvreportover1' and method 'onViewClicked'");
    target.tvreportover1 = Utils.castView(view, R.id.tv_reportover1, "field 'tvreportover1'", TextView.class);
    boundTvReportover1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reportover2, "field 'tvreportover2' and method 'onViewClicked'");
    target.tvreportover2 = Utils.castView(view, R.id.tv_reportover2, "field 'tvreportover2'", TextView.class);
    boundTvReportover2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llreportover = Utils.findRequiredViewAsType(source, R.id.ll_reportover, "field 'llreportover'", LinearLayout.class);
    // The field rl_list is filled from the view with id rl_shop, so renaming that id in the layout
    // affects this field, not one named after it.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecycleInScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier2, "field 'tv_select_supplier2' and method 'onViewClicked'");
    target.tv_select_supplier2 = Utils.castView(view, R.id.tv_select_supplier2, "field 'tv_select_supplier2'", TextView.class);
    boundTvSelectSupplier2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up between the two supplier text views. Both are required, so the layout must contain
    // ll_supplier and tv_suname even if the activity hides them.
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.tv_suname = Utils.findRequiredViewAsType(source, R.id.tv_suname, "field 'tv_suname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tv_select_supplier' and method 'onViewClicked'");
    target.tv_select_supplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tv_select_supplier'", TextView.class);
    boundTvSelectSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tv_select_pro' and method 'onViewClicked'");
    target.tv_select_pro = Utils.castView(view, R.id.tv_select_pro, "field 'tv_select_pro'", TextView.class);
    boundTvSelectProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end date views are clickable text views handled by the shared onViewClicked.
    // Nothing here checks or orders the two dates.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    boundTvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    boundTvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ids and fields keep the spelling selelct; the id in the layout must match it exactly, or
    // the lookup throws.
    view = Utils.findRequiredView(source, R.id.tv_selelct_peo, "field 'tv_selelct_peo' and method 'onViewClicked'");
    target.tv_selelct_peo = Utils.castView(view, R.id.tv_selelct_peo, "field 'tv_selelct_peo'", TextView.class);
    boundTvSelelctPeoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selelct_sale, "field 'tv_selelct_sale' and method 'onViewClicked'");
    target.tv_selelct_sale = Utils.castView(view, R.id.tv_selelct_sale, "field 'tv_selelct_sale'", TextView.class);
    boundTvSelelctSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_propertys2, "field 'tv_propertys2' and method 'onViewClicked'");
    target.tv_propertys2 = Utils.castView(view, R.id.tv_propertys2, "field 'tv_propertys2'", TextView.class);
    boundTvPropertys2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors2, "field 'tv_colors2' and method 'onViewClicked'");
    target.tv_colors2 = Utils.castView(view, R.id.tv_colors2, "field 'tv_colors2'", TextView.class);
    boundTvColors2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes2, "field 'tv_sizes2' and method 'onViewClicked'");
    target.tv_sizes2 = Utils.castView(view, R.id.tv_sizes2, "field 'tv_sizes2'", TextView.class);
    boundTvSizes2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toggle gets a check-change listener instead of a click listener. It is not debounced,
    // and Android also calls it when the checked state is changed in code, for example through
    // setChecked.
    view = Utils.findRequiredView(source, R.id.tgbtn_showexpress, "field 'tgbtnShowexpress' and method 'tgbtn_tgbtn_showexpress'");
    target.tgbtnShowexpress = Utils.castView(view, R.id.tgbtn_showexpress, "field 'tgbtnShowexpress'", ToggleButton.class);
    boundTgbtnShowexpressView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.tgbtn_tgbtn_showexpress(buttonView, isChecked);
      }
    });
    // The toggle's container is bound as a plain field with no listener. Only the ToggleButton
    // inside it reacts to changes.
    target.lltgbtn_withstopsguid = Utils.findRequiredViewAsType(source, R.id.lltgbtn_withstopsguid, "field 'lltgbtn_withstopsguid'", LinearLayout.class);
    // Its handler has the same name as the field, tgbtn_withstopsguid. The handler receives the
    // button and its new checked state.
    view = Utils.findRequiredView(source, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid' and method 'tgbtn_withstopsguid'");
    target.tgbtn_withstopsguid = Utils.castView(view, R.id.tgbtn_withstopsguid, "field 'tgbtn_withstopsguid'", ToggleButton.class);
    boundTgbtnWithstopsguidView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.tgbtn_withstopsguid(buttonView, isChecked);
      }
    });
    // Despite the ll prefix, this view is cast to TextView, so the layout element with id
    // ll_saveadd must be a TextView or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    boundLlSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    boundLlSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bottom and root containers and the second list are plain field bindings. Their order
    // relative to the clickable views above has no effect on behaviour.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.rl_grouptype = Utils.findRequiredViewAsType(source, R.id.rl_grouptype, "field 'rl_grouptype'", RecycleInScrollView.class);
    target.ll_shops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'll_shops'", LinearLayout.class);
    // This view is bound only for its click, so no target field is set. boundLlShowexpressView is
    // the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.ll_showexpress, "method 'onViewClicked'");
    boundLlShowexpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor. It detaches the target so that the target's view fields no longer
   * point into the layout, and removes every listener so the views no longer hold the target
   * through the listener closures.
   */
  @Override
  public void unbind() {
    BuyReportSearchActivity target = this.target;
    // A second unbind, or one on a binding whose target was already cleared, throws instead of
    // running again. That is why the field is read into a local before being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step threw, a repeat call would
    // still be rejected.
    this.target = null;

    // Fields are nulled in the order they were bound. Code in the target that reads these fields
    // after unbind sees null.
    target.llBack = null;
    target.tvCenter = null;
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
    target.lltgbtn_withstopsguid = null;
    target.tgbtn_withstopsguid = null;
    target.llSaveadd = null;
    target.llSave = null;
    target.llBottom = null;
    target.llRoot = null;
    target.rl_grouptype = null;
    target.ll_shops = null;

    // Listeners are removed through the saved view references, since the target's fields are
    // already null. The two toggle buttons have their check-change listener removed instead,
    // through a CompoundButton cast that matches how it was installed.
    boundLlBackView.setOnClickListener(null);
    boundLlBackView = null;
    boundTvOrdertypeView.setOnClickListener(null);
    boundTvOrdertypeView = null;
    boundTvOrdertypecancleView.setOnClickListener(null);
    boundTvOrdertypecancleView = null;
    boundTvReturnstate0View.setOnClickListener(null);
    boundTvReturnstate0View = null;
    boundTvReturnstate1View.setOnClickListener(null);
    boundTvReturnstate1View = null;
    boundTvReturnstate2View.setOnClickListener(null);
    boundTvReturnstate2View = null;
    boundTvReportover0View.setOnClickListener(null);
    boundTvReportover0View = null;
    boundTvReportover1View.setOnClickListener(null);
    boundTvReportover1View = null;
    boundTvReportover2View.setOnClickListener(null);
    boundTvReportover2View = null;
    boundTvSelectSupplier2View.setOnClickListener(null);
    boundTvSelectSupplier2View = null;
    boundTvSelectSupplierView.setOnClickListener(null);
    boundTvSelectSupplierView = null;
    boundTvSelectProView.setOnClickListener(null);
    boundTvSelectProView = null;
    boundTvStartDateView.setOnClickListener(null);
    boundTvStartDateView = null;
    boundTvEndDateView.setOnClickListener(null);
    boundTvEndDateView = null;
    boundTvSelelctPeoView.setOnClickListener(null);
    boundTvSelelctPeoView = null;
    boundTvSelelctSaleView.setOnClickListener(null);
    boundTvSelelctSaleView = null;
    boundTvPropertys2View.setOnClickListener(null);
    boundTvPropertys2View = null;
    boundTvColors2View.setOnClickListener(null);
    boundTvColors2View = null;
    boundTvSizes2View.setOnClickListener(null);
    boundTvSizes2View = null;
    ((CompoundButton) boundTgbtnShowexpressView).setOnCheckedChangeListener(null);
    boundTgbtnShowexpressView = null;
    ((CompoundButton) boundTgbtnWithstopsguidView).setOnCheckedChangeListener(null);
    boundTgbtnWithstopsguidView = null;
    boundLlSaveaddView.setOnClickListener(null);
    boundLlSaveaddView = null;
    boundLlSaveView.setOnClickListener(null);
    boundLlSaveView = null;
    // Last of the listeners. After this line the binding holds no view and no target, and cannot
    // be reused.
    boundLlShowexpressView.setOnClickListener(null);
    boundLlShowexpressView = null;
  }
}
