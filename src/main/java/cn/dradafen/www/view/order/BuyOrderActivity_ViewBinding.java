/*
 * Connects BuyOrderActivity's layout to its fields, including the two ListViewInScrollView lists
 * and the SyncHorizontalScrollView, and routes clicks from six views to onViewClicked with the
 * clicked view as argument. Four clickable LinearLayouts are stored both in activity fields and
 * here; the save-and-add and back views are bound for clicks only. The four ToggleButtons get no
 * listener here. unbind runs once, nulling the activity's fields and then detaching every stored
 * listener.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

/**
 * Binds the views and listeners that BuyOrderActivity declares with ButterKnife annotations.
 */
public class BuyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind so a repeated call is caught.
   */
  private BuyOrderActivity target;

  /**
   * Held so unbind can reach each clickable view; for tv_save_add and ll_back these are the only
   * references kept.
   */
  private View llStockView;
  private View llPdView;
  private View llTopView;
  private View llPacView;
  private View tvSaveAddView;
  private View llBackView;

  public BuyOrderActivity_ViewBinding(BuyOrderActivity target) {
    // Searches the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BuyOrderActivity_ViewBinding(final BuyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // If ll_stock is missing or is not a LinearLayout, binding stops with an IllegalStateException
    // naming this field and method.
    view = Utils.findRequiredView(source, R.id.ll_stock, "field 'll_stock' and method 'onViewClicked'");
    target.ll_stock = Utils.castView(view, R.id.ll_stock, "field 'll_stock'", LinearLayout.class);
    llStockView = view;
    // The debounced listener drops a click that arrives before clicks are re-enabled on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pd, "field 'll_pd' and method 'onViewClicked'");
    target.ll_pd = Utils.castView(view, R.id.ll_pd, "field 'll_pd'", LinearLayout.class);
    llPdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'll_top' and method 'onViewClicked'");
    target.ll_top = Utils.castView(view, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pac, "field 'll_pac' and method 'onViewClicked'");
    target.ll_pac = Utils.castView(view, R.id.ll_pac, "field 'll_pac'", LinearLayout.class);
    llPacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toggles are only type-checked and assigned; no listener is attached to them here.
    target.tg_pac = Utils.findRequiredViewAsType(source, R.id.tg_pac, "field 'tg_pac'", ToggleButton.class);
    target.tg_iszero = Utils.findRequiredViewAsType(source, R.id.tg_iszero, "field 'tg_iszero'", ToggleButton.class);
    target.tg_pd = Utils.findRequiredViewAsType(source, R.id.tg_pd, "field 'tg_pd'", ToggleButton.class);
    target.tg_stock = Utils.findRequiredViewAsType(source, R.id.tg_stock, "field 'tg_stock'", ToggleButton.class);
    // Both list views are required, so a layout that lacks either id fails here.
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", ListViewInScrollView.class);
    target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", ListViewInScrollView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Bound for its click only: there is no activity field, and the view is reached again only
    // through tvSaveAddView.
    view = Utils.findRequiredView(source, R.id.tv_save_add, "method 'onViewClicked'");
    tvSaveAddView = view;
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
  }

  @Override
  public void unbind() {
    BuyOrderActivity target = this.target;
    // A second unbind fails here instead of touching bindings already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvCenter = null;
    target.contentHorsv = null;
    target.tvAll = null;
    target.ll_stock = null;
    target.ll_pd = null;
    target.ll_top = null;
    target.ll_pac = null;
    target.tg_pac = null;
    target.tg_iszero = null;
    target.tg_pd = null;
    target.tg_stock = null;
    target.leftListView = null;
    target.rightListView = null;
    target.llRoot = null;

    // Detaching listeners drops their captured references to the activity, so the views stop
    // holding it.
    llStockView.setOnClickListener(null);
    llStockView = null;
    llPdView.setOnClickListener(null);
    llPdView = null;
    llTopView.setOnClickListener(null);
    llTopView = null;
    llPacView.setOnClickListener(null);
    llPacView = null;
    tvSaveAddView.setOnClickListener(null);
    tvSaveAddView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
