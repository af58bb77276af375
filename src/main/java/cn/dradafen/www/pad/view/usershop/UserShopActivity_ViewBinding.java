/*
 * Binds UserShopActivity's title, bottom bar, toolbar, list, check area, select-all icon and
 * select-all row from its view tree. Clicks on the select-all row, the back view and tv_save_end2
 * are routed to onViewClicked. Those three views are kept so that unbind can detach their
 * listeners. unbind clears the activity's fields and may run only once.
 */
package cn.dradafen.www.pad.view.usershop;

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

public class UserShopActivity_ViewBinding implements Unbinder {
  private UserShopActivity target;

  /**
   * Select-all row kept for unbind; view7e91 and viewe29 hold the back and tv_save_end2 views.
   */
  private View viewe1b;

  private View view7e91;

  private View viewe29;

  public UserShopActivity_ViewBinding(UserShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserShopActivity_ViewBinding(final UserShopActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // The ll_bottom field is filled from the tv_save_end id, and that view must be a LinearLayout
    // or the lookup throws.
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.tv_save_end, "field 'll_bottom'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.ll_showcheck = Utils.findRequiredViewAsType(source, R.id.ll_showcheck, "field 'll_showcheck'", LinearLayout.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    // ll_all needs both a field and a listener, so the untyped view is cast afterwards and the
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    viewe1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7e91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_save_end2 gets only a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_save_end2, "method 'onViewClicked'");
    viewe29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserShopActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ll_bottom = null;
    target.toolbar = null;
    target.rl_list = null;
    target.ll_showcheck = null;
    target.iv_all = null;
    target.ll_all = null;

    viewe1b.setOnClickListener(null);
    viewe1b = null;
    view7e91.setOnClickListener(null);
    view7e91 = null;
    viewe29.setOnClickListener(null);
    viewe29 = null;
  }
}
