/*
 * Binds InventdateItemActivity's views: the list and the title are looked up by id, and both the
 * back bar and the clear button route to onViewClicked through debouncing listeners; unbind clears
 * them.
 */
package cn.dradafen.www.view.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class InventdateItemActivity_ViewBinding implements Unbinder {
  private InventdateItemActivity target;

  private View view7f080211;

  /**
   * Reference to the clear button, kept so unbind can remove its listener.
   */
  private View view7f080640;

  public InventdateItemActivity_ViewBinding(InventdateItemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventdateItemActivity_ViewBinding(final InventdateItemActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both clickable views share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view7f080640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventdateItemActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.tv_center = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080640.setOnClickListener(null);
    view7f080640 = null;
  }
}
