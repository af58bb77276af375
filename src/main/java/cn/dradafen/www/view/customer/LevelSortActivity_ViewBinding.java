/*
 * Connects LevelSortActivity to its layout. It finds the five annotated views by id and assigns
 * them to the activity's fields, then attaches click listeners on the back and save views that
 * call onViewClicked. unbind undoes all of this and can run only once.
 */
package cn.dradafen.www.view.customer;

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

  /**
   * Kept so unbind can detach the back view's listener.
   */
  private View view2131231249;

  /**
   * Kept so unbind can detach the save view's listener.
   */
  private View view2131231512;

  public LevelSortActivity_ViewBinding(LevelSortActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LevelSortActivity_ViewBinding(final LevelSortActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or its view has another type, and names the field in
    // the message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", DragListView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap on save does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    view2131231512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LevelSortActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.lv_list = null;
    target.ll_bottom = null;
    target.ll_root = null;

    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131231512.setOnClickListener(null);
    view2131231512 = null;
  }
}
