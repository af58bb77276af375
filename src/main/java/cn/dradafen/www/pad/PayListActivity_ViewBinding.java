/*
 * Connects PayListActivity's annotated fields and its click handler to the inflated layout. The
 * constructor finds each view by id, stores it on the activity and wires four views to
 * onViewClicked. unbind clears those fields and listeners.
 */
package cn.dradafen.www.pad;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class PayListActivity_ViewBinding implements Unbinder {
  private PayListActivity target;

  private View llBackView;

  private View tvPaystatesView;

  private View tvBdateView;

  private View tvPaysourcesView;

  public PayListActivity_ViewBinding(PayListActivity target) {
    // For an activity, the window's decor view is the root searched for ids.
    this(target, target.getWindow().getDecorView());
  }

  public PayListActivity_ViewBinding(final PayListActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing or has another type; the description names the field in the
    // error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etCustomer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'etCustomer'", ClearEditTextRed.class);
    // The view is found first and then cast, because it needs both the field assignment and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    tvBdateView = view;
    // The debouncing listener drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paysources, "field 'tv_paysources' and method 'onViewClicked'");
    target.tv_paysources = Utils.castView(view, R.id.tv_paysources, "field 'tv_paysources'", TextView.class);
    tvPaysourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paystates, "field 'tv_paystates' and method 'onViewClicked'");
    target.tv_paystates = Utils.castView(view, R.id.tv_paystates, "field 'tv_paystates'", TextView.class);
    tvPaystatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // ll_back has no field, only the click handler; the view is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PayListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.tvCenter = null;
    target.toolbar = null;
    target.etCustomer = null;
    target.tvBdate = null;
    target.tv_paysources = null;
    target.tv_paystates = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Removing the listeners stops the views from holding references to the activity.
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    tvPaysourcesView.setOnClickListener(null);
    tvPaysourcesView = null;
    tvPaystatesView.setOnClickListener(null);
    tvPaystatesView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
