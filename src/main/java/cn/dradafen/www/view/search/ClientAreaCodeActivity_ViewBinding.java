/*
 * Connects ClientAreaCodeActivity's annotated fields to views found by id under a root view, and
 * routes clicks on five views to its onViewClicked. Each clickable view is held in its own field
 * so that unbind can detach its listener later. unbind clears the activity's fields and these
 * references, and it can run only once.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ClientAreaCodeActivity_ViewBinding implements Unbinder {
  private ClientAreaCodeActivity target;

  private View view7f080211;

  private View view7f0805f9;

  private View view7f0805fa;

  private View view7f08031a;

  private View view7f080318;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public ClientAreaCodeActivity_ViewBinding(ClientAreaCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientAreaCodeActivity_ViewBinding(final ClientAreaCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lvProvince = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'lvProvince'", RecyclerView.class);
    // tv_all_city is both a field and a click source, so a single lookup serves both, and the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.tv_all_city, "field 'tvAllCity' and method 'onViewClicked'");
    target.tvAllCity = Utils.castView(view, R.id.tv_all_city, "field 'tvAllCity'", TextView.class);
    view7f0805f9 = view;
    // Clicks go through a DebouncingOnClickListener before reaching onViewClicked, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_country, "field 'tvAllCountry' and method 'onViewClicked'");
    target.tvAllCountry = Utils.castView(view, R.id.tv_all_country, "field 'tvAllCountry'", TextView.class);
    view7f0805fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCountry = Utils.findRequiredViewAsType(source, R.id.lv_country, "field 'lvCountry'", RecyclerView.class);
    // The back, reset and save views get only a click handler and no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    view7f08031a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    view7f080318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClientAreaCodeActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.lvProvince = null;
    target.tvAllCity = null;
    target.lvCity = null;
    target.tvAllCountry = null;
    target.lvCountry = null;

    // Removing the listeners breaks the path from these views back to the activity.
    view7f0805f9.setOnClickListener(null);
    view7f0805f9 = null;
    view7f0805fa.setOnClickListener(null);
    view7f0805fa = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f08031a.setOnClickListener(null);
    view7f08031a = null;
    view7f080318.setOnClickListener(null);
    view7f080318 = null;
  }
}
