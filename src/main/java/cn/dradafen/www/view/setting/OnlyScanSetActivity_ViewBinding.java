/*
 * Connects an OnlyScanSetActivity to its layout. The constructor writes three required views into
 * the activity's fields. It also routes clicks on three other views to the activity's single
 * onViewClicked(View) handler, which has to tell them apart by the view it receives. The clicked
 * views are kept in this object so that unbind can detach their listeners, and unbind may run only
 * once.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class OnlyScanSetActivity_ViewBinding implements Unbinder {
  private OnlyScanSetActivity target;

  private View llBackView;
  private View llSaveaddView;
  private View llSaveView;

  /**
   * Searches from the window's decor view, so any view in the activity's whole window can be
   * found.
   */
  public OnlyScanSetActivity_ViewBinding(OnlyScanSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlyScanSetActivity_ViewBinding(final OnlyScanSetActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_pz = Utils.findRequiredViewAsType(source, R.id.ll_pz, "field 'll_pz'", LinearLayout.class);
    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the binding that
    // needed it in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OnlyScanSetActivity target = this.target;
    // A second unbind throws here instead of failing on the listener fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.ll_pz = null;

    // Each anonymous listener captures target, so detaching it stops the views from keeping the
    // activity reachable.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
