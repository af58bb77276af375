/*
 * Connects LevelSortActivity's annotated fields and click handler to its layout. The constructor
 * looks up each required view, and clicks on ll_back and ll_save go through debouncing listeners
 * to onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.DragListView;

public class LevelSortActivity_ViewBinding implements Unbinder {
  private LevelSortActivity target;

  private View viewLlBack;
  private View viewLlSave;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public LevelSortActivity_ViewBinding(LevelSortActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LevelSortActivity_ViewBinding(final LevelSortActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", DragListView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The views are kept so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewLlSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LevelSortActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.lv_list = null;
    target.ll_bottom = null;
    target.ll_root = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlSave.setOnClickListener(null);
    viewLlSave = null;
  }
}
