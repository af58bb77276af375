/*
 * Looks up the buy-order fragment's views by resource id inside a root view, assigns them to the
 * fragment's fields, and wires every clickable one to the fragment's single onViewClicked(View)
 * handler through a debouncing listener. The constructor does all the work in one pass, so it must
 * run only after the layout holding every listed id is in place. A missing id or a view of the
 * wrong class stops binding with an exception. The binding keeps the fragment and each clicked
 * view until unbind(), which nulls the fragment's fields, detaches the listeners and may be called
 * only once.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that BuyOrderFragment declares with ButterKnife annotations.
 */
public class BuyOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields receive the views. It is set in the constructor and cleared by unbind(),
   * where null marks the binding as already released.
   */
  private BuyOrderFragment target;

  /**
   * Views that carry a click listener, kept so unbind() can detach them. They are held apart from
   * the fragment's fields for two reasons: some clickable views (tv_zdy, ll_add, ll_search) have
   * no fragment field at all, and unbind() nulls the fragment's fields before it removes the
   * listeners.
   */
  private View tvDayView;
  private View tvCustmerView;
  private View cetTextView;
  private View ivDelView;
  private View tvLeftView;
  private View tvRightView;
  private View ivSearchView;
  private View ivAddView;
  private View tvShopView;
  private View tvStateView;
  private View llBackView;
  private View tvZdyView;
  private View llAddView;
  private View llSearchView;

  /**
   * source is the root view searched for every id. The fragment parameter is final so the
   * anonymous listeners can capture it. Fields are assigned in the order below, and binding stops
   * at the first id that cannot be found or cast, leaving the fields assigned before it already
   * set.
   */
  public BuyOrderFragment_ViewBinding(final BuyOrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the class check. The quoted string only names
    // the field in the exception message when the id is absent or the view has another class. The
    // field rl_list is bound from the rl_view id.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
    // A view that needs both a field and a listener is found once as a plain View and then cast.
    // The same instance then serves the field, the stored listener reference and
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tv_day' and method 'onViewClicked'");
    target.tv_day = Utils.castView(view, R.id.tv_day, "field 'tv_day'", TextView.class);
    tvDayView = view;
    // Every listener in this binding forwards to the same onViewClicked(View), so the handler can
    // tell the sources apart only by the View it receives. DebouncingOnClickListener filters rapid
    // repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_custmer, "field 'tv_custmer' and method 'onViewClicked'");
    target.tv_custmer = Utils.castView(view, R.id.tv_custmer, "field 'tv_custmer'", TextView.class);
    tvCustmerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_text, "field 'cet_text' and method 'onViewClicked'");
    target.cet_text = Utils.castView(view, R.id.cet_text, "field 'cet_text'", TextView.class);
    cetTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.ll_stay = Utils.findRequiredViewAsType(source, R.id.ll_stay, "field 'll_stay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onViewClicked'");
    // The iv_search id is cast to LinearLayout here, so the layout's view with that id has to be a
    // LinearLayout or a subclass, or castView throws.
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", LinearLayout.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onViewClicked'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", LinearLayout.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tv_shop' and method 'onViewClicked'");
    target.tv_shop = Utils.castView(view, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_unfinishquantity = Utils.findRequiredViewAsType(source, R.id.tv_unfinishquantity, "field 'tv_unfinishquantity'", TextView.class);
    target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'onViewClicked'");
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_orderno_buy = Utils.findRequiredViewAsType(source, R.id.tv_orderno_buy, "field 'tv_orderno_buy'", TextView.class);
    target.rl_good = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rl_good'", RelativeLayout.class);
    target.tv_custmer1 = Utils.findRequiredViewAsType(source, R.id.tv_custmer1, "field 'tv_custmer1'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound only for clicks. The fragment gets no field for them, and
    // the stored View is the only reference the binding keeps for removing the listener later.
    view = Utils.findRequiredView(source, R.id.tv_zdy, "method 'onViewClicked'");
    tvZdyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    llAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any clearing. A second call
    // therefore finds null and fails at once, before it touches any field or listener.
    BuyOrderFragment target = this.target;
    // Calling unbind() twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding views of a layout that is being
    // torn down. Any fragment code that reads these fields after unbind() sees null.
    target.rl_list = null;
    target.tv_day = null;
    target.toolbar = null;
    target.sw_layout = null;
    target.tv_custmer = null;
    target.cet_text = null;
    target.iv_del = null;
    target.tvLeft = null;
    target.ll_order = null;
    target.ll_stay = null;
    target.tvRight = null;
    target.iv_search = null;
    target.iv_add = null;
    target.tv_shop = null;
    target.tv_quantity = null;
    target.tv_unfinishquantity = null;
    target.tv_actamount = null;
    target.tv_state = null;
    target.tv_orderno_buy = null;
    target.rl_good = null;
    target.tv_custmer1 = null;
    target.tvCenter = null;
    target.tv_del = null;
    target.llBack = null;

    // Each listener is an anonymous class that captured the fragment, so removing it from its view
    // drops the view's reference back to the fragment. The stored View is then cleared as well.
    // This is done for every view that got a listener in the constructor.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvCustmerView.setOnClickListener(null);
    tvCustmerView = null;
    cetTextView.setOnClickListener(null);
    cetTextView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvZdyView.setOnClickListener(null);
    tvZdyView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
