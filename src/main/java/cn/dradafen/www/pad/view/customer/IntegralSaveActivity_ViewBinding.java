/*
 * Connects IntegralSaveActivity to its layout. Each required view is found in the given root and
 * stored on the activity; the one-argument form uses the window's decor view as that root. The
 * points field, save button and back button each get a debouncing listener that forwards to
 * onViewClicked. met_integral and llSave are both fields and click targets, so each is found once,
 * then cast and also wired. unbind clears the fields and listeners, and throws if called again.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class IntegralSaveActivity_ViewBinding implements Unbinder {
  private IntegralSaveActivity target;

  /**
   * These views are kept so unbind can remove their click listeners.
   */
  private View metIntegralView;
  private View llSaveView;
  private View llBackView;

  public IntegralSaveActivity_ViewBinding(IntegralSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralSaveActivity_ViewBinding(final IntegralSaveActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.met_integral, "field 'met_integral' and method 'onViewClicked'");
    // castView checks that the view is a TextView, so the layout must provide a compatible view
    // under this id.
    target.met_integral = Utils.castView(view, R.id.met_integral, "field 'met_integral'", TextView.class);
    metIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    // As with met_integral, ll_save must be a TextView or a subclass for the cast to succeed.
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralSaveActivity target = this.target;
    // The stored target is cleared before the views, so a repeated unbind throws rather than
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.met_integral = null;
    target.etMemo = null;
    target.llSave = null;
    target.ll_bottom = null;
    target.ll_root = null;

    metIntegralView.setOnClickListener(null);
    metIntegralView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
