/*
 * Wires GoodsTypeSelectActivity to its layout. Six views are looked up and stored in the
 * activity's fields, and the ll_back and ll_saomiao views get click listeners that both call
 * onViewClicked. Those two click views are kept here so that unbind can detach their listeners,
 * and unbind also sets every bound field to null.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class GoodsTypeSelectActivity_ViewBinding implements Unbinder {
  private GoodsTypeSelectActivity target;

  private View llBackView;
  private View llSaomiaoView;

  @UiThread
  public GoodsTypeSelectActivity_ViewBinding(GoodsTypeSelectActivity activity) {
    // With no root view given, the lookup searches the whole window decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTypeSelectActivity_ViewBinding(final GoodsTypeSelectActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here instead of leaving
    // a null field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.gv_colors = Utils.findRequiredViewAsType(source, R.id.gv_colors, "field 'gv_colors'", RecycleInScrollView.class);
    target.gv_sizes = Utils.findRequiredViewAsType(source, R.id.gv_sizes, "field 'gv_sizes'", RecycleInScrollView.class);
    target.ll_size = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'll_size'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // A debouncing listener drops taps that arrive in a quick burst, so one burst of taps runs
    // back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saomiao, "method 'onViewClicked'");
    llSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeSelectActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.scrollView = null;
    target.gv_colors = null;
    target.gv_sizes = null;
    target.ll_size = null;

    // The listeners are removed so the released views no longer call into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaomiaoView.setOnClickListener(null);
    llSaomiaoView = null;
  }
}
