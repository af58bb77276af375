/*
 * Binds the activity's views and clicks by id for ButterKnife. The constructor finds each required
 * view under a root, assigns it to the matching activity field, and sends clicks on tv_save_end
 * and ll_back to onViewClicked through debouncing listeners. Both clickable views are kept so
 * unbind can detach their listeners after clearing the fields.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SysytemSelectActivity_ViewBinding implements Unbinder {
  private SysytemSelectActivity target;

  private View view7f080881;

  private View view7f080211;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public SysytemSelectActivity_ViewBinding(SysytemSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysytemSelectActivity_ViewBinding(final SysytemSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // tv_save_end is both a field and a click target, so it is looked up once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.tv_save_end, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save_end, "field 'tvSave'", LinearLayout.class);
    view7f080881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SysytemSelectActivity target = this.target;
    // Unbinding works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.rl_list = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are now null.
    view7f080881.setOnClickListener(null);
    view7f080881 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
