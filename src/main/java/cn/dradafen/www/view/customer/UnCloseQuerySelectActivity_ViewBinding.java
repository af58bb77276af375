/*
 * Binds the views of UnCloseQuerySelectActivity to its fields and sends clicks on six of them to
 * its one onViewClicked(View) handler, following ButterKnife's Unbinder contract. The constructor
 * looks up every view by id in the source view and casts it where the field has a type. A layout
 * that lacks any of these ids therefore fails when binding runs, not when the view is first used.
 * The clickable views are kept only so unbind() can detach their listeners, and unbind() may run
 * just once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class UnCloseQuerySelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the binding has already been released.
   */
  private UnCloseQuerySelectActivity target;

  /**
   * Kept only so unbind() can remove the listener set on this view; the same holds for the five
   * view fields below.
   */
  private View viewTvRightSearch;

  private View viewLlRequire;

  private View viewTvBdate;

  private View viewTvEdate;

  private View viewLlBack;

  private View viewLlAll;

  /**
   * Binds against the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public UnCloseQuerySelectActivity_ViewBinding(UnCloseQuerySelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnCloseQuerySelectActivity_ViewBinding(final UnCloseQuerySelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // findRequiredView throws IllegalStateException naming this description when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search' and method 'onViewClicked'");
    target.tv_right_search = Utils.castView(view, R.id.tv_right_search, "field 'tv_right_search'", ImageView.class);
    viewTvRightSearch = view;
    // The debouncing listener drops a click that arrives while another is still being dispatched.
    // Every clickable view forwards to the same handler, which must tell the views apart by the
    // one passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_require, "field 'llRequire' and method 'onViewClicked'");
    target.llRequire = Utils.castView(view, R.id.ll_require, "field 'llRequire'", TextView.class);
    viewLlRequire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    viewTvBdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
    viewTvEdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_back and ll_all have no field in the activity; they are looked up only to attach a click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    viewLlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnCloseQuerySelectActivity target = this.target;
    // A second call fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_right_search = null;
    target.tv_all = null;
    target.lvList = null;
    target.sw_layout = null;
    target.llRequire = null;
    target.tvBalance = null;
    target.iv_all = null;
    target.tvBdate = null;
    target.tvEdate = null;

    // Removing the listeners releases the anonymous classes that capture target, so these views no
    // longer keep the activity reachable.
    viewTvRightSearch.setOnClickListener(null);
    viewTvRightSearch = null;
    viewLlRequire.setOnClickListener(null);
    viewLlRequire = null;
    viewTvBdate.setOnClickListener(null);
    viewTvBdate = null;
    viewTvEdate.setOnClickListener(null);
    viewTvEdate = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
  }
}
