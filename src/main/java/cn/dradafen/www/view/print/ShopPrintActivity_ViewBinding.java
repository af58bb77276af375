/*
 * Binds views from an activity layout onto fields of a ShopPrintActivity and routes clicks to it,
 * and later detaches them. The constructor looks up each view by resource id, casts it to the
 * field's type and stores it in the target. Six of those views also get a click listener that
 * forwards to the target's single onViewClicked method. Those six views are kept in this object's
 * own fields so that unbind can remove their listeners after clearing the target's fields.
 */
package cn.dradafen.www.view.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ShopPrintActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings as already cleared.
   */
  private ShopPrintActivity target;

  /**
   * Views that received click listeners are held here only so unbind can detach those listeners.
   */
  private View view7f080211;

  private View view7f0802d5;

  private View view7f0802d6;

  private View view7f0802db;

  private View view7f08025c;

  private View view7f0802f0;

  public ShopPrintActivity_ViewBinding(ShopPrintActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPrintActivity_ViewBinding(final ShopPrintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent, using the description text in
    // its message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks that the found view is really an ImageView before assigning it.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    // The debouncing listener ignores rapid repeated clicks, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get no listener, so they are not kept in fields here.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // All six click targets share onViewClicked, which must tell them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.ll_printbt, "field 'llPrintbt' and method 'onViewClicked'");
    target.llPrintbt = Utils.castView(view, R.id.ll_printbt, "field 'llPrintbt'", LinearLayout.class);
    view7f0802d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_printmx, "field 'llPrintmx' and method 'onViewClicked'");
    target.llPrintmx = Utils.castView(view, R.id.ll_printmx, "field 'llPrintmx'", LinearLayout.class);
    view7f0802d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_printyj, "field 'llPrintyj' and method 'onViewClicked'");
    target.llPrintyj = Utils.castView(view, R.id.ll_printyj, "field 'llPrintyj'", LinearLayout.class);
    view7f0802db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_erwei, "field 'llErwei' and method 'onViewClicked'");
    target.llErwei = Utils.castView(view, R.id.ll_erwei, "field 'llErwei'", LinearLayout.class);
    view7f08025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qita, "field 'llQita' and method 'onViewClicked'");
    target.llQita = Utils.castView(view, R.id.ll_qita, "field 'llQita'", LinearLayout.class);
    view7f0802f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPrintActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.tvSetting = null;
    target.toolbar = null;
    target.llPrintbt = null;
    target.llPrintmx = null;
    target.llPrintyj = null;
    target.llErwei = null;
    target.llQita = null;

    // Clearing each listener drops its anonymous class, which holds a reference to the activity.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f0802d5.setOnClickListener(null);
    view7f0802d5 = null;
    view7f0802d6.setOnClickListener(null);
    view7f0802d6 = null;
    view7f0802db.setOnClickListener(null);
    view7f0802db = null;
    view7f08025c.setOnClickListener(null);
    view7f08025c = null;
    view7f0802f0.setOnClickListener(null);
    view7f0802f0 = null;
  }
}
