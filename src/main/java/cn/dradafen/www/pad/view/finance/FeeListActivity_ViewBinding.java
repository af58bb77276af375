/*
 * Binds and releases the activity's fl_layout field for ButterKnife. The constructors look up the
 * required FrameLayout by id in the window's decor view or in a given view, and unbind clears it,
 * throwing if it is called a second time.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FeeListActivity_ViewBinding implements Unbinder {
  private FeeListActivity target;

  public FeeListActivity_ViewBinding(FeeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeeListActivity_ViewBinding(FeeListActivity target, View source) {
    this.target = target;

    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout_invent, "field 'fl_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FeeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
  }
}
