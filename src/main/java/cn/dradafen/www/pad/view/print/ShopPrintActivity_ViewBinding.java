/*
 * Binds the views of the print activity's layout to fields on that activity and routes clicks on
 * six of them to its onViewClicked method. The constructor looks up each view by id, casts it to
 * the field's type, stores it on the target, and attaches a debouncing listener that forwards the
 * clicked view. The six clickable views are also kept here so that unbind can later detach their
 * listeners. Unbind must run at most once after construction, because a second call throws.
 */
package cn.dradafen.www.pad.view.print;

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
  private ShopPrintActivity target;

  /**
   * Kept only for unbind, which detaches each listener; the activity's own fields are cleared
   * first, so these are the remaining route to the views.
   */
  private View llBackView;
  private View llPrintbtView;
  private View llPrintmxView;
  private View llPrintyjView;
  private View llErweiView;
  private View llQitaView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole activity
   * layout.
   */
  public ShopPrintActivity_ViewBinding(ShopPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopPrintActivity_ViewBinding(final ShopPrintActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, and the quoted description names the field and method in that
    // error message. A view of the wrong class fails in castView instead.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // Every clickable view shares one handler, so onViewClicked must tell the buttons apart by the
    // id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views are bound but get no listener, so unbind only nulls their fields.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_printbt, "field 'llPrintbt' and method 'onViewClicked'");
    target.llPrintbt = Utils.castView(view, R.id.ll_printbt, "field 'llPrintbt'", LinearLayout.class);
    llPrintbtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_printmx, "field 'llPrintmx' and method 'onViewClicked'");
    target.llPrintmx = Utils.castView(view, R.id.ll_printmx, "field 'llPrintmx'", LinearLayout.class);
    llPrintmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_printyj, "field 'llPrintyj' and method 'onViewClicked'");
    target.llPrintyj = Utils.castView(view, R.id.ll_printyj, "field 'llPrintyj'", LinearLayout.class);
    llPrintyjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_erwei, "field 'llErwei' and method 'onViewClicked'");
    target.llErwei = Utils.castView(view, R.id.ll_erwei, "field 'llErwei'", LinearLayout.class);
    llErweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qita, "field 'llQita' and method 'onViewClicked'");
    target.llQita = Utils.castView(view, R.id.ll_qita, "field 'llQita'", LinearLayout.class);
    llQitaView = view;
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
    // Clearing target first turns any repeated unbind into an IllegalStateException rather than a
    // silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.llPrintbt = null;
    target.llPrintmx = null;
    target.llPrintyj = null;
    target.llErwei = null;
    target.llQita = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, which
    // the view would otherwise keep holding.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llPrintbtView.setOnClickListener(null);
    llPrintbtView = null;
    llPrintmxView.setOnClickListener(null);
    llPrintmxView = null;
    llPrintyjView.setOnClickListener(null);
    llPrintyjView = null;
    llErweiView.setOnClickListener(null);
    llErweiView = null;
    llQitaView.setOnClickListener(null);
    llQitaView = null;
  }
}
