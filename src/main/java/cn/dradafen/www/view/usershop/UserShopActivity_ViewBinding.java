/*
 * Connects the shop-user activity's fields to views in its layout and routes taps on two views to
 * the activity's onViewClicked. The constructor looks up each view in source, casts it to the
 * field's type, and keeps the two clickable views so unbind can detach their listeners. unbind
 * then clears the activity's fields and these references, and it may run only once.
 */
package cn.dradafen.www.view.usershop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class UserShopActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private UserShopActivity target;

  private View view7f080881;

  private View view7f080211;

  @UiThread
  public UserShopActivity_ViewBinding(UserShopActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserShopActivity_ViewBinding(final UserShopActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is absent from source, and the message names the
    // field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_end, "field 'll_bottom' and method 'onViewClicked'");
    target.ll_bottom = Utils.castView(view, R.id.tv_save_end, "field 'll_bottom'", LinearLayout.class);
    view7f080881 = view;
    // The debouncing listener ignores taps that come too close together, so rapid taps call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.ll_showcheck = Utils.findRequiredViewAsType(source, R.id.ll_showcheck, "field 'll_showcheck'", LinearLayout.class);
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
  @CallSuper
  public void unbind() {
    UserShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.ll_bottom = null;
    target.toolbar = null;
    target.rl_list = null;
    target.ll_showcheck = null;

    view7f080881.setOnClickListener(null);
    view7f080881 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
