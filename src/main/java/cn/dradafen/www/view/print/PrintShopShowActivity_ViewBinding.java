/*
 * Binds PrintShopShowActivity's view fields to views found by id in a source view, and sends
 * clicks on ll_back, tv_add, tv_print and tv_print2 to its onViewClicked. The one-argument
 * constructor uses the window's decor view as that source. References to the four clickable views
 * are kept so unbind() can remove their listeners.
 */
package cn.dradafen.www.view.print;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PrintShopShowActivity_ViewBinding implements Unbinder {
  private PrintShopShowActivity target;

  private View llBackView;

  private View tvAddView;

  private View tvPrintView;

  private View tvPrint2View;

  public PrintShopShowActivity_ViewBinding(PrintShopShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrintShopShowActivity_ViewBinding(final PrintShopShowActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener forwards clicks to doClick and drops repeat clicks that arrive
    // before the first has been handled, so a double tap does not start a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_notnv = Utils.findRequiredViewAsType(source, R.id.ll_notnv, "field 'll_notnv'", CheckBox.class);
    target.ll_wxqrcode = Utils.findRequiredViewAsType(source, R.id.ll_wxqrcode, "field 'll_wxqrcode'", CheckBox.class);
    target.et_wxqrname = Utils.findRequiredViewAsType(source, R.id.et_wxqrname, "field 'et_wxqrname'", EditText.class);
    // tv_print2 has no field; only its listener is set, so the activity tells it apart only by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_print2, "method 'onViewClicked'");
    tvPrint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException. It
   * nulls every bound field and detaches the four click listeners, so no click reaches the
   * activity afterwards.
   */
  @Override
  public void unbind() {
    PrintShopShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.tvAdd = null;
    target.tvPrint = null;
    target.ll_notnv = null;
    target.ll_wxqrcode = null;
    target.et_wxqrname = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    tvPrint2View.setOnClickListener(null);
    tvPrint2View = null;
  }
}
