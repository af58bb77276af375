/*
 * Binds BlueListActivity's annotated view fields and wires ll_back's click to onViewClicked(),
 * which finishes the activity. unbind clears the five fields and that listener; a second call
 * throws because target is already null.
 */
package cn.dradafen.www.view.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BlueListActivity_ViewBinding implements Unbinder {
  private BlueListActivity target;

  private View view7f080211;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public BlueListActivity_ViewBinding(BlueListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BlueListActivity_ViewBinding(final BlueListActivity target, View source) {
    this.target = target;

    View view;
    // ll_back is both a field and a click target. It is looked up once, cast to ImageView, and
    // stored so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'rl_list'", RecyclerView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BlueListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.llRoot = null;

    // Detaching the listener drops the activity reference that the anonymous listener holds.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
