/*
 * Connects a DeliverPDFActivity to its layout. The constructor finds each required view by id,
 * stores it in the activity's field, and routes clicks on the settings, back and share views to
 * onViewClicked. The clickable views are also held here so that unbind can detach their listeners.
 * unbind nulls the activity's fields and the target, and a second call throws
 * IllegalStateException.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

import com.github.barteksc.pdfviewer.PDFView;

public class DeliverPDFActivity_ViewBinding implements Unbinder {
  private DeliverPDFActivity target;

  /**
   * ll_back and tv_share have no activity field, so these references exist only so unbind can
   * clear their listeners.
   */
  private View tvSettingView;
  private View llBackView;
  private View tvShareView;

  @UiThread
  public DeliverPDFActivity_ViewBinding(DeliverPDFActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverPDFActivity_ViewBinding(final DeliverPDFActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfview_share, "field 'pdfView'", PDFView.class);
    target.text_show = Utils.findRequiredViewAsType(source, R.id.text_show, "field 'text_show'", TextView.class);
    target.tv_print = Utils.findRequiredViewAsType(source, R.id.tv_print, "field 'tv_print'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tv_setting' and method 'onViewClicked'");
    target.tv_setting = Utils.castView(view, R.id.tv_setting, "field 'tv_setting'", TextView.class);
    tvSettingView = view;
    // The debouncing listener filters rapid repeat clicks. onViewClicked tells the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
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
    DeliverPDFActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.pdfView = null;
    target.text_show = null;
    target.tv_print = null;
    target.tv_setting = null;

    // Removing the listeners drops each view's reference back to the activity.
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
