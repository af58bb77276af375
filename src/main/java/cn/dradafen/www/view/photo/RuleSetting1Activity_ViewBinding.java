/*
 * Binds the frame with id fl_layout_invent to RuleSetting1Activity.fl_layout, searching from the
 * window's decor view when no root is given. unbind clears that field once.
 */
package cn.dradafen.www.view.photo;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class RuleSetting1Activity_ViewBinding implements Unbinder {
  private RuleSetting1Activity target;

  public RuleSetting1Activity_ViewBinding(RuleSetting1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RuleSetting1Activity_ViewBinding(RuleSetting1Activity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a FrameLayout.
    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout_invent, "field 'fl_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RuleSetting1Activity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
  }
}
