/*
 * Wires ImportDetailActivity's views and click handlers to a root view, and removes that wiring in
 * unbind. The constructor looks up each required view by id and stores the typed references in the
 * activity's fields. It gives each clickable view a debounced listener that calls the matching
 * activity method. unbind clears those fields and listeners, and it can succeed only once.
 */
package cn.dradafen.www.view.importorder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public class ImportDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ImportDetailActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners. Only tv_save_pay is also
   * exposed as an activity field.
   */
  private View tvSavePayView;
  private View tvRightBtnView;
  private View llBackView;
  private View tvSavePay2View;

  @UiThread
  public ImportDetailActivity_ViewBinding(ImportDetailActivity target) {
    // Searches from the window's decor view, so the window must already hold the inflated layout
    // or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportDetailActivity_ViewBinding(final ImportDetailActivity target, View source) {
    this.target = target;

    target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    View view;
    // One lookup serves both the field and the click handler. The description string names both,
    // so a missing view reports every binding that needed it.
    view = Utils.findRequiredView(source, R.id.tv_save_pay, "field 'tv_save_pay' and method 'savePayViewClick'");
    target.tv_save_pay = Utils.castView(view, R.id.tv_save_pay, "field 'tv_save_pay'", TextView.class);
    tvSavePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePayViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'addView'");
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addView();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'backViewClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // backViewClick is the only handler here that receives the clicked view; the other three
        // take no arguments.
        target.backViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pay2, "method 'saveClick'");
    tvSavePay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportDetailActivity target = this.target;
    // Guards against a second unbind, by which time target and the view fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pack = null;
    target.lvShow = null;
    target.stickyLayout = null;
    target.tv_save_pay = null;

    tvSavePayView.setOnClickListener(null);
    tvSavePayView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSavePay2View.setOnClickListener(null);
    tvSavePay2View = null;
  }
}
