/*
 * Finds the frame layout that GoodsTypeActivity uses as its fragment container and stores it in
 * fl_layout; unbind clears that field and throws if it is called a second time.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsTypeActivity_ViewBinding implements Unbinder {
  private GoodsTypeActivity target;

  public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target, View source) {
    this.target = target;

    target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout_invent, "field 'fl_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GoodsTypeActivity target = this.target;
    // target is cleared before the field, so a second unbind call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_layout = null;
  }
}
