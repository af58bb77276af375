/*
 * Connects PrintSettingActivity's annotated fields to the views in its layout. It routes clicks on
 * the back button, the add-printer button and the type row to onViewClicked. unbind clears those
 * fields and removes the three listeners, and it can succeed only once.
 */
package cn.dradafen.www.view.print;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class PrintSettingActivity_ViewBinding implements Unbinder {
  private PrintSettingActivity target;

  /**
   * These View fields are kept only so unbind can remove their click listeners.
   */
  private View llTypeView;

  private View llBackView;

  private View tvAddPrintView;

  /**
   * Searches the window's decor view, so the content view must be set before binding.
   */
  public PrintSettingActivity_ViewBinding(PrintSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view class makes the required lookups throw IllegalStateException,
   * naming the field in the description.
   */
  public PrintSettingActivity_ViewBinding(final PrintSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.ry_print = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'ry_print'", RecycleInScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", RelativeLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecycleInScrollView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // ll_back and tv_add_print are bound for clicks only and assign no activity field. Their
    // debounced listeners call onViewClicked, which branches on the id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_print, "method 'onViewClicked'");
    tvAddPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first makes a repeat call throw. Removing the listeners stops the views from
   * holding the anonymous listeners that capture the activity.
   */
  @Override
  public void unbind() {
    PrintSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.tvIp = null;
    target.ry_print = null;
    target.llType = null;
    target.rl_list = null;
    target.sw_layout = null;

    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAddPrintView.setOnClickListener(null);
    tvAddPrintView = null;
  }
}
