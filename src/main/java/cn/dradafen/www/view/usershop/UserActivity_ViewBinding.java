/*
 * Connects UserActivity's annotated fields to views in its layout and sends taps on the right
 * toolbar button and on back to onViewClicked. unbind clears the fields and listeners and throws
 * if called twice.
 */
package cn.dradafen.www.view.usershop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  /**
   * Views that carry click listeners are held so unbind can detach them.
   */
  private View view7f080211;

  private View view7f080863;

  public UserActivity_ViewBinding(UserActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // tv_right_btn is both a field and a click target, so it is looked up once and then cast to
    // ImageView, failing if the layout holds another type.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
    view7f080863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvRightBtn = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity.
    view7f080863.setOnClickListener(null);
    view7f080863 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
