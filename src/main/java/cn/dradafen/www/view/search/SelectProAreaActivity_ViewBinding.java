/*
 * Connects SelectProAreaActivity's annotated view fields and its click handler to the inflated
 * layout. The constructor looks up each required view and stores it in the activity's field. It
 * also gives the back, reset and save views a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SelectProAreaActivity_ViewBinding implements Unbinder {
  private SelectProAreaActivity target;

  private View llBack;
  private View llSaveAdd;

  private View llSave;

  public SelectProAreaActivity_ViewBinding(SelectProAreaActivity target) {
    // Views are searched under the window's decor view, so the layout must already be in place or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProAreaActivity_ViewBinding(final SelectProAreaActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvProvince = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'lvProvince'", RecyclerView.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", RecyclerView.class);
    target.lvCountry = Utils.findRequiredViewAsType(source, R.id.lv_country, "field 'lvCountry'", RecyclerView.class);
    View view;
    // findRequiredView throws when the id is missing; the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBack = view;
    // Debouncing drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    llSaveAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProAreaActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.lvProvince = null;
    target.lvCity = null;
    target.lvCountry = null;

    // The listeners are removed so the views no longer reach the activity through them.
    llBack.setOnClickListener(null);
    llBack = null;
    llSaveAdd.setOnClickListener(null);
    llSaveAdd = null;
    llSave.setOnClickListener(null);
    llSave = null;
  }
}
