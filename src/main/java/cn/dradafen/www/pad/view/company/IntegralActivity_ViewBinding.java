/*
 * Connects IntegralActivity's view fields and click handler to the views in its layout, and undoes
 * that on unbind. The constructor finds each id in the source view (the window's decor view by
 * default) through butterknife Utils, which throws when a required view is missing or has the
 * wrong type. Clicks on tv_date, tv_servicetype and ll_back go through DebouncingOnClickListener
 * to onViewClicked. The clickable views are kept in fields so unbind can detach their listeners.
 */
package cn.dradafen.www.pad.view.company;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private IntegralActivity target;

  private View tvDateView;

  private View tvServicetypeView;

  private View llBackView;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // tv_date is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_servicetype, "field 'tv_servicetype' and method 'onViewClicked'");
    target.tv_servicetype = Utils.castView(view, R.id.tv_servicetype, "field 'tv_servicetype'", TextView.class);
    tvServicetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_back is only a click source and is stored in no activity field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Throws on a second call. Otherwise it nulls the activity's view fields and removes the three
   * click listeners so the views no longer point back to the activity.
   */
  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.tv_save = null;
    target.tvCenter = null;
    target.tv_date = null;
    target.tv_servicetype = null;

    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvServicetypeView.setOnClickListener(null);
    tvServicetypeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
