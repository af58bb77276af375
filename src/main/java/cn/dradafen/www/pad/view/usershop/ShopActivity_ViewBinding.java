/*
 * Binds ShopActivity's header, pull-to-refresh layout and list to its fields, and routes three
 * clickable views to its onViewClicked. The constructor does every lookup and sets every listener.
 * unbind undoes all of it once, using the saved view references, and throws if it is called again.
 */
package cn.dradafen.www.pad.view.usershop;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that ShopActivity declares with ButterKnife annotations.
 */
public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as cleared.
   */
  private ShopActivity target;

  /**
   * Kept only so that unbind can detach the three listeners.
   */
  private View tvRightBtnView;
  private View llBackView;
  private View view2131232195;

  public ShopActivity_ViewBinding(ShopActivity target) {
    // The decor view is the search root, so the whole activity window is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the layout lacks this id or if the view is not a TextView.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    // No cast is done here: tvRightBtn receives the plain View that was found.
    target.tvRightBtn = view;
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is found by a numeric id literal rather than an R.id constant. It works only while
    // that id matches a view in the inflated layout.
    view = Utils.findRequiredView(source, 2131232195, "method 'onViewClicked'");
    view2131232195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // Reading and clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvRightBtn = null;
    target.toolbar = null;
    target.sw_layout = null;
    target.rl_list = null;

    // Removing the listeners drops their captured reference to the activity.
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    view2131232195.setOnClickListener(null);
    view2131232195 = null;
  }
}
