/*
 * Connects ActivityAllStop to its layout. The constructor finds the required ll_back view under
 * the given root and attaches a debounced listener that forwards clicks to onViewClicked. unbind
 * detaches that listener and drops both references, and it may run only once.
 */
package cn.dradafen.www.view.good;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ActivityAllStop_ViewBinding implements Unbinder {
  private ActivityAllStop target;

  private View view360;

  public ActivityAllStop_ViewBinding(ActivityAllStop target) {
    // The window's decor view is used as the search root, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityAllStop_ViewBinding(final ActivityAllStop target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the string names this binding in that
    // failure.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view360.setOnClickListener(null);
    view360 = null;
  }
}
