/*
 * Looks up each annotated view of FinancesAccountInitActivity by id under a root view and stores
 * it in the activity's fields. It routes clicks on the back, amount and save views to
 * onViewClicked through debouncing listeners. unbind clears those fields and listeners and can run
 * only once.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountInitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private FinancesAccountInitActivity target;

  /**
   * These three views are kept so unbind can detach their click listeners after the activity
   * fields are cleared.
   */
  private View llBackBoundView;
  private View metInitamountBoundView;
  private View llSaveBoundView;

  public FinancesAccountInitActivity_ViewBinding(FinancesAccountInitActivity target) {
    // Without an explicit root, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountInitActivity_ViewBinding(final FinancesAccountInitActivity target,
      View source) {
    this.target = target;

    View view;
    // The description text appears in the exception thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackBoundView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.met_initamount, "field 'metInitamount' and method 'onViewClicked'");
    target.metInitamount = Utils.castView(view, R.id.met_initamount, "field 'metInitamount'", TextView.class);
    metInitamountBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    llSaveBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinancesAccountInitActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.tvName = null;
    target.metInitamount = null;
    target.tvAmount = null;
    target.etMemo = null;
    target.llContent = null;
    target.scrollView = null;
    target.llSave = null;
    target.llRoot = null;

    // Listeners are detached so the views no longer hold the activity through their click
    // handlers.
    llBackBoundView.setOnClickListener(null);
    llBackBoundView = null;
    metInitamountBoundView.setOnClickListener(null);
    metInitamountBoundView = null;
    llSaveBoundView.setOnClickListener(null);
    llSaveBoundView = null;
  }
}
