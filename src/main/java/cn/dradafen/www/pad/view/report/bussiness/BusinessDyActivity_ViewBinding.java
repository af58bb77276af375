/*
 * Binds BusinessDyActivity's views by id, in the ButterKnife style, and connects the back and
 * request views to the activity's handlers. unbind later reverses this: it clears both the
 * activity's fields and those listeners.
 */
package cn.dradafen.www.pad.view.report.bussiness;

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
   * Holds the clickable back view so that unbind can detach its listener.
   */
  private View view2131231249;

  private View view2131231483;

  public BusinessDyActivity_ViewBinding(BusinessDyActivity target) {
    // Uses the window's decor view as the root in which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessDyActivity_ViewBinding(final BusinessDyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not the declared type. A layout mismatch therefore fails at binding time rather than
    // later.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewBackClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view2131231249 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a double tap
    // does not finish twice.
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
    view2131231483 = view;
    // A debounced click on the request view calls onViewClicked, which saves the selection.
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
    // A second unbind call fails loudly instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.llView = null;
    target.llRequest = null;
    target.llBottom = null;

    // Detaching the listeners drops their references to the activity.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131231483.setOnClickListener(null);
    view2131231483 = null;
  }
}
