/*
 * Binds the views of UnCloseQuerySelectActivity's layout into the activity's fields and sends
 * clicks on six of them to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the root, and the two-argument constructor looks up every required view
 * under that root. Each clickable view is also kept in a field here, so that unbind can detach its
 * listener later. unbind nulls every bound field on the activity and may run only once.
 */
package cn.dradafen.www.pad.view.customer;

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
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private UnCloseQuerySelectActivity target;

  /**
   * The six view fields below exist only so unbind can remove their click listeners; the activity
   * never sees them.
   */
  private View tvRightSearchView;

  private View llRequireView;

  private View llBackView;

  private View tvBdateView;

  private View tvEdateView;

  private View llAllView;

  public UnCloseQuerySelectActivity_ViewBinding(UnCloseQuerySelectActivity target) {
    // The decor view is searched, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UnCloseQuerySelectActivity_ViewBinding(final UnCloseQuerySelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // tv_right_search is bound as a plain View with no cast, and the same view is stored both on
    // the activity and here for the listener.
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search' and method 'onViewClicked'");
    target.tv_right_search = view;
    tvRightSearchView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks; every click target in this
    // class forwards to the same onViewClicked, which has to tell them apart by the view id.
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
    // The view with id ll_require is cast to TextView, so the layout must declare it as a TextView
    // or a subclass, or castView fails.
    target.llRequire = Utils.castView(view, R.id.ll_require, "field 'llRequire'", TextView.class);
    llRequireView = view;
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
    tvBdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
    tvEdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sname = Utils.findRequiredViewAsType(source, R.id.tv_sname, "field 'tv_sname'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
    // ll_back and ll_all have no field on the activity; they are looked up only to attach a click
    // listener, so this class holds their only reference.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    llAllView = view;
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
    // A second unbind throws instead of passing silently, because target is already null.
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
    target.tv_sname = null;
    target.tv_amount = null;
    target.tv_actamount = null;

    // Listeners are removed so the views stop holding the anonymous listeners that reference the
    // activity.
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
    llRequireView.setOnClickListener(null);
    llRequireView = null;
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    tvEdateView.setOnClickListener(null);
    tvEdateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
  }
}
