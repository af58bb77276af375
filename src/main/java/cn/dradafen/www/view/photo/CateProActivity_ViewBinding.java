/*
 * Binds CateProActivity's title, name input, delete icon, list and refresh layout, and routes
 * clicks on iv_del, ll_back and iv_add to onViewClicked(View). Only iv_del is both a field and a
 * click source; the other two are listened to without a field. unbind clears the five fields and
 * the three listeners, once only.
 */
package cn.dradafen.www.view.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

/**
 * Binds the views and listeners that CateProActivity declares with ButterKnife annotations.
 */
public class CateProActivity_ViewBinding implements Unbinder {
  private CateProActivity target;

  private View ivDelView;
  private View llBackView;
  private View ivAddView;

  /**
   * Searches the window's decor view, so the activity's layout must be set before this binding is
   * created.
   */
  public CateProActivity_ViewBinding(CateProActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CateProActivity_ViewBinding(final CateProActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // et_name must be the project's ClearEditText in the layout, or the typed lookup throws.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rl_list field is filled from R.id.rl_view, not from an id named rl_list.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_add gets only a listener. Its view is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws at the null check.
    CateProActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.et_name = null;
    target.iv_del = null;
    target.rl_list = null;
    target.sw_layout = null;

    // The anonymous listeners hold the activity, so each is removed through its private copy.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
