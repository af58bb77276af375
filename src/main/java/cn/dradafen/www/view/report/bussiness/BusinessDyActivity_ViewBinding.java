/*
 * Binds BusinessDyActivity's annotated fields to views found under a given root. It fails with an
 * error if a required view is missing or has the wrong type. Clicks on the back view and the
 * confirm view are forwarded to onViewBackClicked and onViewClicked through debouncing listeners.
 * Those two views are kept so unbind can remove their listeners. unbind also clears every bound
 * field and may run only once.
 */
package cn.dradafen.www.view.report.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BusinessDyActivity_ViewBinding implements Unbinder {
  private BusinessDyActivity target;

  /**
   * Kept only so unbind can remove the back listener.
   */
  private View view7f080211;

  /**
   * Kept only so unbind can remove the confirm listener.
   */
  private View view7f0802fb;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole activity
   * layout.
   */
  public BusinessDyActivity_ViewBinding(BusinessDyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDyActivity_ViewBinding(final BusinessDyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewBackClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBackClicked();
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_request, "field 'llRequest' and method 'onViewClicked'");
    target.llRequest = Utils.castView(view, R.id.ll_request, "field 'llRequest'", TextView.class);
    view7f0802fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessDyActivity target = this.target;
    // A second call throws, because the target was already dropped by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.llView = null;
    target.llRequest = null;
    target.llBottom = null;

    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f0802fb.setOnClickListener(null);
    view7f0802fb = null;
  }
}
