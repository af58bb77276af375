/*
 * Connects CustomerCategoryEditorActivity's annotated fields to views in its layout and routes
 * four clickable views to its onViewClicked. The constructor looks up each view by id and keeps
 * the clickable ones so their listeners can be removed later. unbind clears the fields and
 * listeners, and it may run only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Function:管理会员分类
 */
public class CustomerCategoryEditorActivity_ViewBinding implements Unbinder {
  private CustomerCategoryEditorActivity target;

  private View tvSaveView;
  private View llBackView;
  private View llSaveView;
  private View tvSaveEditorView;

  public CustomerCategoryEditorActivity_ViewBinding(CustomerCategoryEditorActivity target) {
    // With only the activity given, the window's decor view is the root that all ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCategoryEditorActivity_ViewBinding(final CustomerCategoryEditorActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when an id is absent or has
    // the wrong view type. A layout change that drops one of these ids breaks the screen at bind
    // time.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", ListView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // tv_save is both a field and a click target, so it is found once, cast, and kept in
    // tvSaveView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, which keeps a double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SwipeRefreshLayout.class);
    // ll_back, ll_save and tv_save_editor have no field in the activity, so only their listener
    // references are kept here.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_save_editor, "method 'onViewClicked'");
    tvSaveEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerCategoryEditorActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.lv_list = null;
    target.ll_bottom = null;
    target.ll_root = null;
    target.tv_save = null;
    target.swLayout = null;

    // Removing the listeners drops the anonymous classes that reference target, so the views no
    // longer reach the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvSaveEditorView.setOnClickListener(null);
    tvSaveEditorView = null;
  }
}
