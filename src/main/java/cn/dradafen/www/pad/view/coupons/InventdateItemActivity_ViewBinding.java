/*
 * Binds the list and title views of InventdateItemActivity by id and routes clicks on the back and
 * clear views to the single onViewClicked method, which tells them apart by view id. Both click
 * listeners are debouncing listeners. unbind nulls the fields and removes both listeners, and a
 * second call throws IllegalStateException.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class InventdateItemActivity_ViewBinding implements Unbinder {
  private InventdateItemActivity target;

  private View llBackView;

  private View tvClearView;

  public InventdateItemActivity_ViewBinding(InventdateItemActivity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public InventdateItemActivity_ViewBinding(final InventdateItemActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same local is reused for the clear view; tvClearView keeps it so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.tv_center = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
