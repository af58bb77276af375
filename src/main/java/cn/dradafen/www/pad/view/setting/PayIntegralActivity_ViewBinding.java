/*
 * Connects PayIntegralActivity's annotated fields and click handlers to the views under a root
 * view. The constructor looks up each required view, casts it into the target's fields, and
 * attaches debouncing listeners to four clickable views. It keeps those four views in private
 * fields so that unbind can detach the listeners and null every reference.
 */
package cn.dradafen.www.pad.view.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PayIntegralActivity_ViewBinding implements Unbinder {
  private PayIntegralActivity target;

  private View recedeClickView;
  private View addClickView;
  private View backClickView;
  private View saveClickView;

  public PayIntegralActivity_ViewBinding(PayIntegralActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PayIntegralActivity_ViewBinding(final PayIntegralActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or has a different view type, so a layout change
    // fails at bind time rather than later.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_integralnumber = Utils.findRequiredViewAsType(source, R.id.tv_integralnumber, "field 'tv_integralnumber'", EditText.class);
    target.tv_currentinte = Utils.findRequiredViewAsType(source, R.id.tv_currentinte, "field 'tv_currentinte'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    View view;
    // The same View object serves both as the field value and as the click target for its handler.
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tv_recede' and method 'tv_recedeClicked'");
    target.tv_recede = Utils.castView(view, R.id.tv_recede, "field 'tv_recede'", TextView.class);
    recedeClickView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_recedeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_addClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_addClicked();
      }
    });
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    // ll_back and ll_save have no field in the activity. They are kept here only so that unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewLlBackClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewLlBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewTvSettingClicked'");
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewTvSettingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayIntegralActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_integral = null;
    target.tv_integralnumber = null;
    target.tv_currentinte = null;
    target.tv_amount = null;
    target.tv_recede = null;
    target.tv_add = null;
    target.tv_show = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener classes.
    recedeClickView.setOnClickListener(null);
    recedeClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
  }
}
