/*
 * Connects a PayIntegralActivity to its layout. The constructor fills eight view fields and
 * attaches debouncing click listeners that call the activity's four click handlers. The clickable
 * views are also kept here so that unbind can detach them. unbind nulls every field it filled and
 * throws if it is called a second time.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PayIntegralActivity_ViewBinding implements Unbinder {
  private PayIntegralActivity target;

  private View tvRecedeView;

  private View tvAddView;

  private View llBackView;

  private View llSaveView;

  /**
   * Searches from the window's decor view, so the whole activity window is in scope.
   */
  public PayIntegralActivity_ViewBinding(PayIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayIntegralActivity_ViewBinding(final PayIntegralActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_integralnumber = Utils.findRequiredViewAsType(source, R.id.tv_integralnumber, "field 'tv_integralnumber'", EditText.class);
    target.tv_currentinte = Utils.findRequiredViewAsType(source, R.id.tv_currentinte, "field 'tv_currentinte'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    View view;
    // tv_recede is both a field and a click target, so one lookup serves both and castView checks
    // that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tv_recede' and method 'tv_recedeClicked'");
    target.tv_recede = Utils.castView(view, R.id.tv_recede, "field 'tv_recede'", TextView.class);
    tvRecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_recedeClicked();
      }
    });
    // tv_add is bound the same way as tv_recede, with a single lookup for the field and its click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_addClicked'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_addClicked();
      }
    });
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    // ll_back and ll_save only take clicks, so they are stored here but never written into the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewLlBackClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewLlBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewTvSettingClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewTvSettingClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayIntegralActivity target = this.target;
    // Guards against a second call, which would otherwise fail on the already-nulled view fields.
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

    // The listeners capture target, so detaching them stops the views from holding on to the
    // activity.
    tvRecedeView.setOnClickListener(null);
    tvRecedeView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
