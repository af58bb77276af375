/*
 * Connects BalanceActivity's fl_layout field to the view with id fl_layout_invent, searching the
 * window's decor view when no source view is given. unbind clears that field again, and a second
 * call to unbind throws.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
    this.target = target;

    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout_invent, "field 'fl_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
  }
}
