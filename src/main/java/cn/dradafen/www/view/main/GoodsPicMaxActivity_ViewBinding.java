/*
 * Connects GoodsPicMaxActivity's annotated fields and click methods to the views in its layout.
 * The constructor looks each view up by id and fails with the quoted description if a required one
 * is missing or of the wrong type. It then assigns the fields and attaches debouncing click
 * listeners for share, save, reload and back. unbind reverses this once: it nulls the fields,
 * detaches the listeners and throws if called again.
 */
package cn.dradafen.www.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsPicMaxActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private GoodsPicMaxActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. tv_load and ll_back have
   * no field on the activity.
   */
  private View view7f0808ac;

  private View view7f08087c;

  private View view7f08074f;

  private View view7f080211;

  @UiThread
  public GoodsPicMaxActivity_ViewBinding(GoodsPicMaxActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsPicMaxActivity_ViewBinding(final GoodsPicMaxActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.main_viewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'main_viewpager'", ViewPager.class);
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", LinearLayout.class);
    // tv_shareinfo is both a field and a click target, so it is looked up once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.tv_shareinfo, "field 'tv_shareinfo' and method 'onShareViewClicked'");
    target.tv_shareinfo = Utils.castView(view, R.id.tv_shareinfo, "field 'tv_shareinfo'", ImageView.class);
    view7f0808ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'ontv_saveViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", ImageView.class);
    view7f08087c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_saveViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load, "method 'ontv_loadViewClicked'");
    view7f08074f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_loadViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPicMaxActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.main_viewpager = null;
    target.main_linear = null;
    target.tv_shareinfo = null;
    target.tv_save = null;

    // Removing the listeners drops the references they hold to the activity.
    view7f0808ac.setOnClickListener(null);
    view7f0808ac = null;
    view7f08087c.setOnClickListener(null);
    view7f08087c = null;
    view7f08074f.setOnClickListener(null);
    view7f08074f = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
