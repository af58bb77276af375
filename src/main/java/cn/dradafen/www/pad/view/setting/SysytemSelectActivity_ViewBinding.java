/*
 * Binds the activity's annotated view fields and sends clicks on the back and save views to
 * onViewClicked, then undoes it in unbind. The one-argument constructor binds against the window's
 * decor view, so the layout must already be set. The two-argument form looks up each view by id
 * and fails with an exception if a required view is absent. unbind clears the fields and listeners
 * and may run only once.
 */
package cn.dradafen.www.pad.view.setting;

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

  private View viewSaveEnd;

  private View viewBack;

  public SysytemSelectActivity_ViewBinding(SysytemSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SysytemSelectActivity_ViewBinding(final SysytemSelectActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The save view is looked up once and serves both as the tvSave field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_save_end, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save_end, "field 'tvSave'", LinearLayout.class);
    viewSaveEnd = view;
    // DebouncingOnClickListener ignores a click that follows right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SysytemSelectActivity target = this.target;
    // target is the marker of a live binding, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.rl_list = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    viewSaveEnd.setOnClickListener(null);
    viewSaveEnd = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
