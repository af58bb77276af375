/*
 * Finds the frame that hosts the account list fragment and assigns it to the activity's field.
 * unbind clears the field and may be called only once. No click listeners are set here.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountListActivity_ViewBinding implements Unbinder {
  private FinancesAccountListActivity target;

  public FinancesAccountListActivity_ViewBinding(FinancesAccountListActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountListActivity_ViewBinding(FinancesAccountListActivity target, View source) {
    this.target = target;

    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout_invent, "field 'fl_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FinancesAccountListActivity target = this.target;
    // Throws on a second unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
  }
}
