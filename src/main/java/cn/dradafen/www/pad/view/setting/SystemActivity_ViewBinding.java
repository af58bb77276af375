/*
 * Binds the title, back button and row container of SystemActivity from a root view, and sends
 * back-button clicks to onViewClicked through a debouncing listener. The one-argument constructor
 * uses the window's decor view as the root. unbind clears the three fields and the click listener.
 * A second unbind throws IllegalStateException because target is already null.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SystemActivity_ViewBinding implements Unbinder {
  private SystemActivity target;

  private View llBackView;

  public SystemActivity_ViewBinding(SystemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field and method when the layout has no
    // such view.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    // Kept so unbind can detach the click listener.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ll_add = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'll_add'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.ll_add = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
