/*
 * Binds ImportPicActivity's title and prompt text views, and routes both the back button and the
 * save button to the one onViewClicked handler, which switches on the view id. unbind clears the
 * fields and listeners, and it throws if called a second time.
 */
package cn.dradafen.www.view.importorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ImportPicActivity_ViewBinding implements Unbinder {
  private ImportPicActivity target;

  private View llBackView;
  private View tvSavePicView;

  @UiThread
  public ImportPicActivity_ViewBinding(ImportPicActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportPicActivity_ViewBinding(final ImportPicActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
    View view;
    // Both listeners pass the clicked view, so onViewClicked can tell the two buttons apart by
    // getId.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savepic, "method 'onViewClicked'");
    tvSavePicView = view;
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
    ImportPicActivity target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_dialog_title = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSavePicView.setOnClickListener(null);
    tvSavePicView = null;
  }
}
