/*
 * Binds fl_layout in BalanceListActivity, from the decor view or a given root, and nulls it on
 * unbind; a second unbind throws IllegalStateException.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BalanceListActivity_ViewBinding implements Unbinder {
  private BalanceListActivity target;

  public BalanceListActivity_ViewBinding(BalanceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceListActivity_ViewBinding(BalanceListActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks fl_layout_invent or it is not a FrameLayout.
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout_invent, "field 'fl_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BalanceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
  }
}
