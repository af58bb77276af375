/*
 * Looks up the views of an account-editing screen by resource ID, stores them in the target
 * activity's fields, and wires click and checked-change listeners that forward to the activity's
 * handlers. The constructor does all of the binding in one pass. unbind reverses it by nulling
 * every target field, detaching each listener and dropping the retained views, and it may run only
 * once per binding. Nine views are also kept privately, because their listeners must be removed
 * later. Views that have no listener are stored only in the activity.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * The binding holds the activity strongly until unbind clears it, so unbind must be called once
 * the activity's views are no longer needed.
 */
public class FinancesAccountAddActivity_ViewBinding implements Unbinder {
  private FinancesAccountAddActivity target;

  /**
   * Each retained view gets a listener in the constructor. The view is kept here only so that
   * unbind can set that listener back to null.
   */
  private View viewUpdatePrint;

  private View viewStopuse;

  private View viewSave;

  private View viewDel;

  private View viewShop;

  private View viewAccountType;

  private View viewBack;

  private View viewPrint;

  private View viewStop;

  public FinancesAccountAddActivity_ViewBinding(FinancesAccountAddActivity target) {
    // Uses the window's decor view as the search root, so every ID below must be somewhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountAddActivity_ViewBinding(final FinancesAccountAddActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequired* helpers throw when the ID is missing or the view has the wrong
    // type. The quoted string only names the field in that error message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.metName = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'metName'", EditText.class);
    target.met_no = Utils.findRequiredViewAsType(source, R.id.met_no, "field 'met_no'", EditText.class);
    // Views that are both a field and a listener source are found once as plain View, cast for the
    // field, and reused for the listener, so the field and the retained view are the same object.
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse' and method 'tgbtn_goods_update_stopOnCheckedChanged'");
    target.tgbtnGoodsUpdateStopuse = Utils.castView(view, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse'", ToggleButton.class);
    viewStopuse = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the toggle's new checked state straight to the activity. The listener is set
        // after the field is assigned, so the handler can already read the field.
        target.tgbtn_goods_update_stopOnCheckedChanged(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_update_print, "field 'tgbtn_goods_update_print' and method 'tgbtn_goods_update_print'");
    target.tgbtn_goods_update_print = Utils.castView(view, R.id.tgbtn_goods_update_print, "field 'tgbtn_goods_update_print'", ToggleButton.class);
    viewUpdatePrint = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.tgbtn_goods_update_print(buttonView, isChecked);
      }
    });
    target.metremark = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'metremark'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    viewSave = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
    // handled. A quick double tap on save therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click binding routes to the same onViewClicked, which must tell the views apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_del, "field 'll_del' and method 'onViewClicked'");
    target.ll_del = Utils.castView(view, R.id.ll_del, "field 'll_del'", TextView.class);
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.metAccount = Utils.findRequiredViewAsType(source, R.id.met_account, "field 'metAccount'", EditText.class);
    target.metPerson = Utils.findRequiredViewAsType(source, R.id.met_person, "field 'metPerson'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType' and method 'onViewClicked'");
    target.tvAccountType = Utils.castView(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    viewAccountType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back, stop and print are bound for clicks only and get no activity field. Their only
    // reference is the retained view used by unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
    viewStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print, "method 'onViewClicked'");
    viewPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinancesAccountAddActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so even a binding whose
    // clean-up stops partway no longer holds the activity.
    this.target = null;

    target.tvCenter = null;
    target.metName = null;
    target.met_no = null;
    target.tgbtnGoodsUpdateStopuse = null;
    target.tgbtn_goods_update_print = null;
    target.metremark = null;
    target.scrollView = null;
    target.llSave = null;
    target.ll_del = null;
    target.metAccount = null;
    target.metPerson = null;
    target.tvShop = null;
    target.tvAccountType = null;

    ((CompoundButton) viewStopuse).setOnCheckedChangeListener(null);
    // Listener removal uses the retained views, not the activity fields, because those fields were
    // already nulled above.
    viewStopuse = null;
    ((CompoundButton) viewUpdatePrint).setOnCheckedChangeListener(null);
    viewUpdatePrint = null;
    // The anonymous listeners capture target, so a view left with its listener would keep the
    // activity reachable.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewAccountType.setOnClickListener(null);
    viewAccountType = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewStop.setOnClickListener(null);
    viewStop = null;
    viewPrint.setOnClickListener(null);
    viewPrint = null;
  }
}
