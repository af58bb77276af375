/*
 * Wires ClientAreaCodeActivity to its layout through ButterKnife. The constructor finds each
 * required view, stores the view fields in the activity, and sends clicks on the back, save, reset
 * and two select-all views to onViewClicked through debouncing listeners. unbind() reverses all of
 * this and may be called only once.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ClientAreaCodeActivity_ViewBinding implements Unbinder {
  private ClientAreaCodeActivity target;

  /**
   * These fields keep each clicked view so unbind() can detach its listener; the names carry the
   * view ids.
   */
  private View view2131230920;

  private View view2131231247;

  private View view2131231250;

  private View view2131230912;

  private View view2131230909;

  public ClientAreaCodeActivity_ViewBinding(ClientAreaCodeActivity target) {
    // Binds against the activity's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ClientAreaCodeActivity_ViewBinding(final ClientAreaCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type, so layout changes surface on bind rather than later as null fields.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lvProvince = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'lvProvince'", RecyclerView.class);
    View view;
    // Fetches the view once, then both stores it in the field and attaches the click listener,
    // because the select-all label is a field and a click target at once.
    view = Utils.findRequiredView(source, R.id.tv_all_city, "field 'tvAllCity' and method 'onViewClicked'");
    target.tvAllCity = Utils.castView(view, R.id.tv_all_city, "field 'tvAllCity'", TextView.class);
    view2131231247 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a fast double tap on save cannot finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCity = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lvCity'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_country, "field 'tvAllCountry' and method 'onViewClicked'");
    target.tvAllCountry = Utils.castView(view, R.id.tv_all_country, "field 'tvAllCountry'", TextView.class);
    view2131231250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCountry = Utils.findRequiredViewAsType(source, R.id.lv_country, "field 'lvCountry'", RecyclerView.class);
    // The back, reset and save views are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    view2131230912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClientAreaCodeActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.lvProvince = null;
    target.tvAllCity = null;
    target.lvCity = null;
    target.tvAllCountry = null;
    target.lvCountry = null;

    // Detaching each listener stops views that outlive the binding from calling back into the
    // activity.
    view2131231247.setOnClickListener(null);
    view2131231247 = null;
    view2131231250.setOnClickListener(null);
    view2131231250 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230912.setOnClickListener(null);
    view2131230912 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;
  }
}
