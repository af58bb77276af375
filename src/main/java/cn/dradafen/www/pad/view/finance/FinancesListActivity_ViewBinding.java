/*
 * Finds the required fl_layout_invent frame in FinancesListActivity's window and stores it in
 * fl_layout. unbind clears that field and may run only once.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesListActivity_ViewBinding implements Unbinder {
  private FinancesListActivity target;

  public FinancesListActivity_ViewBinding(FinancesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinancesListActivity_ViewBinding(FinancesListActivity target, View source) {
    this.target = target;

    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout_invent, "field 'fl_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FinancesListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
  }
}
