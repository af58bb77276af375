/*
 * Finds the activity's views in its layout, assigns them to its fields, and routes clicks on
 * tv_save and ll_back to onViewClicked through debounced listeners. The two clicked views are kept
 * so unbind can remove their listeners. unbind clears the target's view fields and those
 * listeners, and it can run only once.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CustomerCategoryActivity_ViewBinding implements Unbinder {
  private CustomerCategoryActivity target;

  private View tvSaveView;
  private View llBackView;

  /**
   * With no root view given, the activity's window decor view is searched.
   */
  public CustomerCategoryActivity_ViewBinding(CustomerCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCategoryActivity_ViewBinding(
      final CustomerCategoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps opens the editor
    // or closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.swLayoutInventorySearch = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayoutInventorySearch'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerCategoryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.lv_list = null;
    target.swLayoutInventorySearch = null;

    // Removing the listeners stops these views from keeping the activity reachable.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
