/*
 * Binds about thirty views from the fee list screen's layout to the activity's fields, checking
 * each view's type as it goes. Header buttons, the two date labels and the llAmount2 panel send
 * taps to onViewClicked, while the four amount panels send long presses to onLongViewClicked. The
 * handlers receive the pressed view and must branch on it. Every view that gets a listener is also
 * kept in a field of this object, so that unbind can detach exactly the listeners it set. unbind
 * can run only once, and it leaves every bound field of the activity null.
 */
package cn.dradafen.www.pad.view.customer;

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

public class ClientFeeInfoListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which marks this binding as
   * spent.
   */
  private ClientFeeInfoListActivity target;

  private View llBackView;
  private View tvRightMoreView;
  private View tvRightSearchView;
  private View tvDateView;
  private View tvOverstartView;
  private View llOutAmountView;
  private View llInAmountView;
  private View llAmount2View;
  private View llAmountView;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's layout is
   * set, or every required lookup fails.
   */
  public ClientFeeInfoListActivity_ViewBinding(ClientFeeInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientFeeInfoListActivity_ViewBinding(final ClientFeeInfoListActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup and type check are split here because the same untyped View is also needed for the
    // listener and for the stored field. A wrong type fails in castView with a message naming the
    // field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // The view with id tv_right_more is stored in the field tvRightBtn as a plain View with no
    // cast, so this one accepts any view type.
    view = Utils.findRequiredView(source, R.id.tv_right_more, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = view;
    tvRightMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tvRightSearch' and method 'onViewClicked'");
    target.tvRightSearch = Utils.castView(view, R.id.tv_right_search, "field 'tvRightSearch'", LinearLayout.class);
    tvRightSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onViewClicked'");
    target.tv_date = Utils.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overstart, "field 'tv_overstart' and method 'onViewClicked'");
    target.tv_overstart = Utils.castView(view, R.id.tv_overstart, "field 'tv_overstart'", TextView.class);
    tvOverstartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener are not kept in this object, because unbind has nothing to
    // detach from them.
    target.tvOutAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_out_amount1, "field 'tvOutAmount1'", TextView.class);
    target.tvOutAmount = Utils.findRequiredViewAsType(source, R.id.tv_out_amount, "field 'tvOutAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_out_amount, "field 'llOutAmount' and method 'onLongViewClicked'");
    target.llOutAmount = Utils.castView(view, R.id.ll_out_amount, "field 'llOutAmount'", LinearLayout.class);
    llOutAmountView = view;
    // Long presses are not debounced, unlike taps on the header views.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // The boolean tells Android whether the long press was handled.
        return target.onLongViewClicked(v);
      }
    });
    target.tvInAmount1 = Utils.findRequiredViewAsType(source, R.id.tv_in_amount1, "field 'tvInAmount1'", TextView.class);
    target.tvInAmount = Utils.findRequiredViewAsType(source, R.id.tv_in_amount, "field 'tvInAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_in_amount, "field 'llInAmount' and method 'onLongViewClicked'");
    target.llInAmount = Utils.castView(view, R.id.ll_in_amount, "field 'llInAmount'", LinearLayout.class);
    llInAmountView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongViewClicked(v);
      }
    });
    target.tvAmount21 = Utils.findRequiredViewAsType(source, R.id.tv_amount21, "field 'tvAmount21'", TextView.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tvAmount2'", TextView.class);
    // This panel gets both listeners. Android runs the click on release only when the long-press
    // listener returned false, so onLongViewClicked's result decides whether onViewClicked also
    // fires after a long press here.
    view = Utils.findRequiredView(source, R.id.ll_amount2, "field 'llAmount2', method 'onViewClicked', and method 'onLongViewClicked'");
    target.llAmount2 = Utils.castView(view, R.id.ll_amount2, "field 'llAmount2'", LinearLayout.class);
    llAmount2View = view;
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
    // Id tv_amountbalance fills the field tvAmount, while id tv_amount fills the separate field
    // tv_amount further down, so the field names do not follow the ids.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amountbalance, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_amount, "field 'llAmount' and method 'onLongViewClicked'");
    target.llAmount = Utils.castView(view, R.id.ll_amount, "field 'llAmount'", LinearLayout.class);
    llAmountView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return target.onLongViewClicked(v);
      }
    });
    // The list, the refresh layout and the summary row below are looked up without listeners, in
    // the same required, type-checked way.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root_add, "field 'll_root_add'", LinearLayout.class);
    target.tv_sname = Utils.findRequiredViewAsType(source, R.id.tv_sname, "field 'tv_sname'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
    target.tv_amountowing = Utils.findRequiredViewAsType(source, R.id.tv_amountowing, "field 'tv_amountowing'", TextView.class);
    target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
    target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
    target.tv_clientname = Utils.findRequiredViewAsType(source, R.id.tv_clientname, "field 'tv_clientname'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientFeeInfoListActivity target = this.target;
    // A second call throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so code that reads them
    // after unbind sees null.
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
    target.tv_sname = null;
    target.tv_amount = null;
    target.tv_actamount = null;
    target.tv_amountowing = null;
    target.tv_orderno = null;
    target.tv_over = null;
    target.tv_clientname = null;

    // Each view is detached from the kind of listener it was given. The anonymous listeners
    // capture target, so leaving them attached would keep the activity reachable from its views.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRightMoreView.setOnClickListener(null);
    tvRightMoreView = null;
    tvRightSearchView.setOnClickListener(null);
    tvRightSearchView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    tvOverstartView.setOnClickListener(null);
    tvOverstartView = null;
    llOutAmountView.setOnLongClickListener(null);
    llOutAmountView = null;
    llInAmountView.setOnLongClickListener(null);
    llInAmountView = null;
    // Both listeners are cleared here because this is the only view that received a click listener
    // and a long-click listener.
    llAmount2View.setOnClickListener(null);
    llAmount2View.setOnLongClickListener(null);
    llAmount2View = null;
    llAmountView.setOnLongClickListener(null);
    llAmountView = null;
  }
}
