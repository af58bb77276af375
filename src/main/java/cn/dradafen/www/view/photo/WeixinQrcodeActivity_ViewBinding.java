/*
 * Binds the title and image fields and attaches debouncing click listeners to the back, save and
 * reload views, which all forward to onViewClicked. It keeps references to the three clickable
 * views only so that unbind can detach their listeners. Every ID is required, so a layout without
 * one of them throws during construction.
 */
package cn.dradafen.www.view.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class WeixinQrcodeActivity_ViewBinding implements Unbinder {
  private WeixinQrcodeActivity target;

  private View llBackView;

  private View llSaveView;

  private View tvLoadView;

  @UiThread
  public WeixinQrcodeActivity_ViewBinding(WeixinQrcodeActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixinQrcodeActivity_ViewBinding(final WeixinQrcodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    // The description string names the handler so that a missing view produces an error pointing
    // at onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back or save runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load, "method 'onViewClicked'");
    tvLoadView = view;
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
    WeixinQrcodeActivity target = this.target;
    // Throws on a second call, so unbind must be called at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.iv_share = null;

    // Detaching each listener stops the views from holding the activity through the anonymous
    // listeners; the view references are then cleared.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvLoadView.setOnClickListener(null);
    tvLoadView = null;
  }
}
