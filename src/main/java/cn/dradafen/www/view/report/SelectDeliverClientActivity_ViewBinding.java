/*
 * Binds SelectDeliverClientActivity's title, list, select-all icon and three clickable views, and
 * routes clicks on back, select-all and confirm to onViewClicked. The three clickable views are
 * also kept here so unbind can strip their listeners; the constructor needs the layout already
 * inflated, and unbind may run only once.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SelectDeliverClientActivity_ViewBinding implements Unbinder {
  private SelectDeliverClientActivity target;

  private View llBackView;

  private View llAllView;

  private View tvConfirmView;

  @UiThread
  public SelectDeliverClientActivity_ViewBinding(SelectDeliverClientActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDeliverClientActivity_ViewBinding(final SelectDeliverClientActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException from Utils, so the layout must
    // contain all six ids with these types.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    SelectDeliverClientActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.lvShow = null;
    target.ivAll = null;
    target.llAll = null;
    target.tvConfirm = null;

    // Removing the listeners releases each anonymous listener's captured activity reference.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
