/*
 * Connects an InventdateshowActivity to its layout. The constructor finds the list and title views
 * by id and stores them in the activity's fields, and sends clicks on the back row to
 * onViewClicked. unbind undoes all of this once, and a second call throws.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class InventdateshowActivity_ViewBinding implements Unbinder {
  private InventdateshowActivity target;

  private View view2131231249;

  public InventdateshowActivity_ViewBinding(InventdateshowActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public InventdateshowActivity_ViewBinding(final InventdateshowActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'rl_list'", RecyclerView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    // The back view is kept so that unbind can remove the listener from this same view.
    view2131231249 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.tv_center = null;

    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
