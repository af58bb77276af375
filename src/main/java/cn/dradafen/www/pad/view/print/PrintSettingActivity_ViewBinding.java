/*
 * Butter Knife binding that looks up PrintSettingActivity's views by id, stores them in its
 * fields, and routes clicks on ll_type, ll_back and tv_add_print to onViewClicked. unbind clears
 * the fields and listeners in reverse, and it can run only once.
 */
package cn.dradafen.www.pad.view.print;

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

  private View llTypeView;

  private View llBackView;

  private View tvAddPrintView;

  public PrintSettingActivity_ViewBinding(PrintSettingActivity target) {
    // Without an explicit root view, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrintSettingActivity_ViewBinding(final PrintSettingActivity target, View source) {
    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.ry_print = Utils.findRequiredViewAsType(source, R.id.rl_print, "field 'ry_print'", RecycleInScrollView.class);
    // ll_type is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", RelativeLayout.class);
    llTypeView = view;
    // The debouncing listener ignores clicks that arrive too close after a previous one, so one
    // tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecycleInScrollView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // ll_back and tv_add_print are bound only for clicks and are held just so unbind can detach
    // them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_print, "method 'onViewClicked'");
    tvAddPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PrintSettingActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.tvIp = null;
    target.ry_print = null;
    target.llType = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Removing the listeners stops the views from keeping references to the activity through
    // target.
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAddPrintView.setOnClickListener(null);
    tvAddPrintView = null;
  }
}
