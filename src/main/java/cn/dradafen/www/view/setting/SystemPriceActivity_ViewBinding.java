/*
 * Generated ButterKnife binding for SystemPriceActivity. The constructor finds each required view
 * under the root and assigns it to the matching activity field. It also attaches a debounced
 * listener to seven clickable views, each of which forwards the clicked view to onViewClicked,
 * where the view's id selects the branch. unbind reverses this exactly once: it nulls the fields,
 * removes every listener and drops its own view references.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SystemPriceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private SystemPriceActivity target;

  /**
   * These view references are kept only so that unbind can remove their click listeners.
   */
  private View saveIvientotyView;

  private View tpricetype1View;

  private View tpricetype3View;

  private View tpricetype4View;

  private View valueView;

  private View pricemantissaView;

  private View backView;

  public SystemPriceActivity_ViewBinding(SystemPriceActivity target) {
    // Defaults the root to the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemPriceActivity_ViewBinding(final SystemPriceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the expected class.
    // The quoted description names the field or method in the error message.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tvSaveIvientoty' and method 'onViewClicked'");
    target.tvSaveIvientoty = Utils.castView(view, R.id.tv_save_ivientoty, "field 'tvSaveIvientoty'", LinearLayout.class);
    saveIvientotyView = view;
    // Passes p0, the clicked view, so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_pricemantissa = Utils.findRequiredViewAsType(source, R.id.ll_pricemantissa, "field 'll_pricemantissa'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tpricetype1, "field 'tvTpricetype1' and method 'onViewClicked'");
    target.tvTpricetype1 = Utils.castView(view, R.id.tv_tpricetype1, "field 'tvTpricetype1'", TextView.class);
    tpricetype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tpricetype3, "field 'tvTpricetype3' and method 'onViewClicked'");
    target.tvTpricetype3 = Utils.castView(view, R.id.tv_tpricetype3, "field 'tvTpricetype3'", TextView.class);
    tpricetype3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tpricetype4, "field 'tvTpricetype4' and method 'onViewClicked'");
    target.tvTpricetype4 = Utils.castView(view, R.id.tv_tpricetype4, "field 'tvTpricetype4'", TextView.class);
    tpricetype4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
    target.tv_show2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tv_show2'", TextView.class);
    target.tvValuename = Utils.findRequiredViewAsType(source, R.id.tv_valuename, "field 'tvValuename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue' and method 'onViewClicked'");
    target.tvValue = Utils.castView(view, R.id.tv_value, "field 'tvValue'", TextView.class);
    valueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_bai = Utils.findRequiredViewAsType(source, R.id.tv_bai, "field 'tv_bai'", TextView.class);
    target.ll_tpricevalue = Utils.findRequiredViewAsType(source, R.id.ll_tpricevalue, "field 'll_tpricevalue'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pricemantissa, "field 'tv_pricemantissa' and method 'onViewClicked'");
    target.tv_pricemantissa = Utils.castView(view, R.id.tv_pricemantissa, "field 'tv_pricemantissa'", TextView.class);
    pricemantissaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back is bound only for clicks and the activity has no field for it, so unbind nulls no
    // field here but still removes its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemPriceActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSaveIvientoty = null;
    target.ll_pricemantissa = null;
    target.tvTpricetype1 = null;
    target.tvTpricetype3 = null;
    target.tvTpricetype4 = null;
    target.tv_show = null;
    target.tv_show2 = null;
    target.tvValuename = null;
    target.tvValue = null;
    target.tv_bai = null;
    target.ll_tpricevalue = null;
    target.tv_pricemantissa = null;

    // Removing each listener drops the activity reference it captured as target.
    saveIvientotyView.setOnClickListener(null);
    saveIvientotyView = null;
    tpricetype1View.setOnClickListener(null);
    tpricetype1View = null;
    tpricetype3View.setOnClickListener(null);
    tpricetype3View = null;
    tpricetype4View.setOnClickListener(null);
    tpricetype4View = null;
    valueView.setOnClickListener(null);
    valueView = null;
    pricemantissaView.setOnClickListener(null);
    pricemantissaView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
