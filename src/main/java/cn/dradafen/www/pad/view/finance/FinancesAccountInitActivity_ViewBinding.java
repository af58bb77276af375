/*
 * Connects FinancesAccountInitActivity to its layout. It finds each required view by id, casts it
 * to the field's type and assigns it to the target. It also routes clicks on the back,
 * opening-amount and save views to onViewClicked. unbind reverses this: it clears the fields and
 * removes the three click listeners, and it may be called only once.
 */
package cn.dradafen.www.pad.view.finance;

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
  private FinancesAccountInitActivity target;

  /**
   * Holds the three clickable views so unbind can detach their listeners after the target's fields
   * have been cleared.
   */
  private View view7f080211;

  private View view7f0803ff;

  private View view7f080318;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set.
   */
  public FinancesAccountInitActivity_ViewBinding(FinancesAccountInitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountInitActivity_ViewBinding(final FinancesAccountInitActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly. The same
    // onViewClicked then tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.met_initamount, "field 'metInitamount' and method 'onViewClicked'");
    // The opening-amount view is found as a plain View and cast to TextView, because it is both a
    // bound field and a click source.
    target.metInitamount = Utils.castView(view, R.id.met_initamount, "field 'metInitamount'", TextView.class);
    view7f0803ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    view7f080318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinancesAccountInitActivity target = this.target;
    // A second unbind, or one after the target is released, throws instead of silently doing
    // nothing.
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

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f0803ff.setOnClickListener(null);
    view7f0803ff = null;
    view7f080318.setOnClickListener(null);
    view7f080318 = null;
  }
}
