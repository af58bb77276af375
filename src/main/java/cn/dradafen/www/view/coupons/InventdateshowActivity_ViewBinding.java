/*
 * Wires an InventdateshowActivity to its layout. The constructor finds the list and title views in
 * the given root, assigns them to the activity's fields, and sends clicks on the back view to
 * onViewClicked. unbind clears those fields and the listener.
 */
package cn.dradafen.www.view.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class InventdateshowActivity_ViewBinding implements Unbinder {
  private InventdateshowActivity target;

  /**
   * Kept so unbind can remove the click listener from the back view.
   */
  private View view7f080224;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public InventdateshowActivity_ViewBinding(InventdateshowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InventdateshowActivity_ViewBinding(final InventdateshowActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InventdateshowActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.tv_center = null;

    view7f080224.setOnClickListener(null);
    view7f080224 = null;
  }
}
