/*
 * Binds ProSyncActivity's Butter Knife fields and its back-button click, and undoes both on
 * unbind. The constructor looks up each required view by id in the given source, which defaults to
 * the window's decor view. It casts each view to its field's type, stores it on the target and
 * keeps the ll_back view so unbind can remove its listener. unbind nulls the fields and that
 * listener, and throws if it is called a second time.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ProSyncActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private ProSyncActivity target;

  private View view7f080211;

  public ProSyncActivity_ViewBinding(ProSyncActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProSyncActivity_ViewBinding(final ProSyncActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so onClick runs
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'lvList'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProSyncActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.lvList = null;
    target.sw_layout = null;
    target.llRoot = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
