/*
 * Connects SelectProAreaActivity to its layout. It looks up the five required views by id into the
 * activity's fields and routes clicks on the back, save and save-add views to onViewClicked
 * through debouncing listeners. unbind() reverses this: it clears the fields and listeners and
 * drops the target, so a binding can be released only once.
 */
package cn.dradafen.www.pad.view.search;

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

  /**
   * The click views are kept so that unbind() can detach their listeners.
   */
  private View llBackView;
  private View llSaveaddView;
  private View llSaveView;

  public SelectProAreaActivity_ViewBinding(SelectProAreaActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProAreaActivity_ViewBinding(final SelectProAreaActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvProvince = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'lvProvince'", RecyclerView.class);
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", RecyclerView.class);
    target.lvCountry = Utils.findRequiredViewAsType(source, R.id.lv_country, "field 'lvCountry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProAreaActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.lvProvince = null;
    target.lvCity = null;
    target.lvCountry = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
