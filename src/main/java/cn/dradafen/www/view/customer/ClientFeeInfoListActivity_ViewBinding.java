/*
 * Binds the views of a fee list screen into fields of ClientFeeInfoListActivity and routes their
 * clicks and long clicks to its onViewClicked and onLongViewClicked methods. The two-argument
 * constructor does every lookup against a root view, and the one-argument form uses the activity's
 * window decor view as that root. Each view that gets a listener is also kept in a private field
 * so unbind can detach the listener later. unbind may run only once, and afterwards the activity's
 * view fields are null.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Holds the activity and the listener-bearing views between binding and unbind; a null target
 * marks the bindings as cleared.
 */
public class ClientFeeInfoListActivity_ViewBinding implements Unbinder {
  private ClientFeeInfoListActivity target;

  /**
   * Each view7f field keeps one view whose click or long-click listener was set here, so unbind
   * can remove that listener.
   */
  private View view7f080211;

  private View view7f080863;

  private View view7f080865;

  private View view7f08020d;

  private View view7f080699;

  private View view7f0807c9;

  private View view7f0802b7;

  private View view7f080273;

  private View view7f08020e;

  private View view7f0808e1;

  /**
   * The decor view serves as the root, so the activity's content view must already be set, or the
   * required lookups throw.
   */
  public ClientFeeInfoListActivity_ViewBinding(ClientFeeInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view that is missing or of the wrong type makes its lookup throw with the field or method
   * named in the message; fields assigned before that point stay assigned.
   */
  public ClientFeeInfoListActivity_ViewBinding(final ClientFeeInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and cast are split because the raw view is needed three times: for the field, the
    // saved reference and the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // reaches onViewClicked once; every clicked view shares that method, which gets the tapped
    // view as v to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
    view7f080863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
    target.tvRightSearch = Utils.castView(view, R.id.tv_right_search, "field 'tvRightSearch'", ImageView.class);
    view7f080865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    view7f080699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overstart, "field 'tv_overstart' and method 'onViewClicked'");
    target.tv_overstart = Utils.castView(view, R.id.tv_overstart, "field 'tv_overstart'", TextView.class);
    view7f0807c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOutAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_out_amount1, "field 'tvOutAmount1'", TextView.class);
    target.tvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'tvOutAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_out_amount, "field 'llOutAmount' and method 'onLongViewClicked'");
    target.llOutAmount = Utils.castView(view, R.id.ll_out_amount, "field 'llOutAmount'", LinearLayout.class);
    view7f0802b7 = view;
    // Long clicks use a plain listener with no debouncing, and the boolean from onLongViewClicked
    // goes back to the framework, where true consumes the press.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongViewClicked(v);
      }
    });
    target.tvInAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_in_amount1, "field 'tvInAmount1'", TextView.class);
    target.tvInAmount = Utils.findRequiredViewAsType(source, R.id.tv_in_amount, "field 'tvInAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_in_amount, "field 'llInAmount' and method 'onLongViewClicked'");
    target.llInAmount = Utils.castView(view, R.id.ll_in_amount, "field 'llInAmount'", LinearLayout.class);
    view7f080273 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongViewClicked(v);
      }
    });
    target.tvAmount21 = Utils.findRequiredViewAsType(source, R.id.tv_amount21, "field 'tvAmount21'", TextView.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", TextView.class);
    // ll_amount2 is the only view with both listeners; if onLongViewClicked returns false for it,
    // releasing the long press can also deliver a click to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_amount2, "field 'llAmount2', method 'onViewClicked', and method 'onLongViewClicked'");
    target.llAmount2 = Utils.castView(view, R.id.ll_amount2, "field 'llAmount2'", LinearLayout.class);
    view7f08020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongViewClicked(v);
      }
    });
    target.tvAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tvAmount1'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_amount, "field 'llAmount' and method 'onLongViewClicked'");
    target.llAmount = Utils.castView(view, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    view7f08020d = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongViewClicked(v);
      }
    });
    // These three views get no listener, so no reference to them is kept for unbind.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_stop, "field 'tv_stop' and method 'onViewClicked'");
    target.tv_stop = Utils.castView(view, R.id.tv_stop, "field 'tv_stop'", TextView.class);
    view7f0808e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before anything else, so a second call throws instead of touching the activity
   * again.
   */
  @Override
  public void unbind() {
    ClientFeeInfoListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.llBack = null;
    target.tvCenter = null;
    target.tvMore = null;
    target.tvSave = null;
    target.tvRightBtn = null;
    target.tvRightSearch = null;
    target.toolbar = null;
    target.tv_date = null;
    target.tv_overstart = null;
    target.tvOutAmount1 = null;
    target.tvOutAmount = null;
    target.llOutAmount = null;
    target.tvInAmount1 = null;
    target.tvInAmount = null;
    target.llInAmount = null;
    target.tvAmount21 = null;
    target.tvAmount2 = null;
    target.llAmount2 = null;
    target.tvAmount1 = null;
    target.tvAmount = null;
    target.llAmount = null;
    target.lv_list = null;
    target.sw_layout = null;
    target.ll_root_add = null;
    target.tv_stop = null;

    // Each listener is removed with the same kind of call that set it, and ll_amount2 needs both
    // removals because it carries both. Removing them stops the views from calling into the
    // activity through the inner listener classes, which hold the target.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080863.setOnClickListener(null);
    view7f080863 = null;
    view7f080865.setOnClickListener(null);
    view7f080865 = null;
    view7f080699.setOnClickListener(null);
    view7f080699 = null;
    view7f0807c9.setOnClickListener(null);
    view7f0807c9 = null;
    view7f0802b7.setOnLongClickListener(null);
    view7f0802b7 = null;
    view7f080273.setOnLongClickListener(null);
    view7f080273 = null;
    view7f08020e.setOnClickListener(null);
    view7f08020e.setOnLongClickListener(null);
    view7f08020e = null;
    view7f08020d.setOnLongClickListener(null);
    view7f08020d = null;
    view7f0808e1.setOnClickListener(null);
    view7f0808e1 = null;
  }
}
