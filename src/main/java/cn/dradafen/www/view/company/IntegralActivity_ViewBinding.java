/*
 * Connects IntegralActivity to its layout: finds each required view by id, assigns it to the
 * activity's field, and sends clicks on the start-date, end-date, service-type and back views to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing the fields and
 * listeners. Because it nulls its own target, a second unbind call fails.
 */
package cn.dradafen.www.view.company;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners; the back view only gets a
   * click handler and no field.
   */
  private View tvBdateView;

  private View tvEdateView;

  private View tvServicetypeView;

  private View llBackView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tv_bdate' and method 'onViewClicked'");
    target.tv_bdate = Utils.castView(view, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    tvBdateView = view;
    // The debouncing listener drops taps that come too fast after one another before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tv_edate' and method 'onViewClicked'");
    target.tv_edate = Utils.castView(view, R.id.tv_edate, "field 'tv_edate'", TextView.class);
    tvEdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_servicetype, "field 'tv_servicetype' and method 'onViewClicked'");
    target.tv_servicetype = Utils.castView(view, R.id.tv_servicetype, "field 'tv_servicetype'", TextView.class);
    tvServicetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer refers to the views after unbinding.
    target.rl_list = null;
    target.sw_layout = null;
    target.tv_save = null;
    target.tvCenter = null;
    target.tv_bdate = null;
    target.tv_edate = null;
    target.tv_servicetype = null;

    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    tvEdateView.setOnClickListener(null);
    tvEdateView = null;
    tvServicetypeView.setOnClickListener(null);
    tvServicetypeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
