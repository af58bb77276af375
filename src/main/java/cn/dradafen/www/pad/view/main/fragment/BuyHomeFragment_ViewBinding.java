/*
 * Connects BuyHomeFragment to the views of its inflated layout, and later clears that connection,
 * in the ButterKnife Unbinder style. The constructor looks up each view by resource id inside
 * source and stores it in a field of the fragment. For clickable views it also installs a
 * debouncing listener that forwards every click to the fragment's single onViewClicked(View)
 * method, which must tell the views apart by id. Clickable views are also kept in private fields
 * here so that unbind() can detach their listeners. unbind() can run once per instance: it empties
 * the fragment's view fields and this object's listener fields, so the view tree and the fragment
 * stop holding each other.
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
 * target is non-null from construction until the first unbind(). That null check is the only guard
 * against unbinding twice.
 */
public class BuyHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is cleared in unbind() so this object no longer keeps the
   * fragment reachable, and its null value marks a repeated unbind() call.
   */
  private BuyHomeFragment target;

  /**
   * Each of these fields keeps a view that received a click listener, including the four
   * click-only views that have no fragment field, so that unbind() can reset the listener to null.
   */
  private View tvDayView;
  private View tvDay1View;
  private View llBackView;
  private View ivGoodsView;
  private View ivIconsmView;
  private View tvAllCheckView;
  private View tvCustmerView;
  private View tvCustmer1View;
  private View tvShopView;
  private View tvPaytypeView;
  private View tvDelivetypeView;
  private View tvRecedetypeView;
  private View tvChecktypeView;
  private View tvLeftView;
  private View tvRightView;
  private View ivDelView;
  private View cetTextView;
  private View tvZdyView;
  private View tvKtxdView;
  private View llSearchView;
  private View llAddView;
  private View ivSearchView;
  private View ivAddView;

  /**
   * source is the root of the fragment's layout. Every lookup is required, so a layout that lacks
   * a listed id, or has a view of another class than the cast, fails here with an exception
   * instead of leaving a null field. The final target parameter is captured by each anonymous
   * listener, which is why unbind() must detach them.
   */
  public BuyHomeFragment_ViewBinding(final BuyHomeFragment target, View source) {
    this.target = target;

    // One local is reused for each lookup, and it is copied into the matching *View field before
    // the next lookup overwrites it.
    View view;
    // The description string only feeds the error message produced when the id is absent or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tv_day' and method 'onViewClicked'");
    target.tv_day = Utils.castView(view, R.id.tv_day, "field 'tv_day'", TextView.class);
    tvDayView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it through a main-thread post. Until that post runs, a second tap on any debounced view is
    // dropped; for example, quick taps on tv_day and then tv_day1 reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so the fragment can branch on p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day1, "field 'tv_day1' and method 'onViewClicked'");
    target.tv_day1 = Utils.castView(view, R.id.tv_day1, "field 'tv_day1'", TextView.class);
    tvDay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with id ll_back must be an ImageView or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods, "field 'iv_goods' and method 'onViewClicked'");
    target.iv_goods = Utils.castView(view, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    ivGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_iconsm, "field 'iv_iconsm' and method 'onViewClicked'");
    target.iv_iconsm = Utils.castView(view, R.id.iv_iconsm, "field 'iv_iconsm'", ImageView.class);
    ivIconsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_check, "field 'tv_all_check' and method 'onViewClicked'");
    target.tv_all_check = Utils.castView(view, R.id.tv_all_check, "field 'tv_all_check'", TextView.class);
    tvAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are read but not clicked use findRequiredViewAsType, which combines the lookup
    // and the class check and installs no listener, so they get no *View field here.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_custmer, "field 'tv_custmer' and method 'onViewClicked'");
    target.tv_custmer = Utils.castView(view, R.id.tv_custmer, "field 'tv_custmer'", TextView.class);
    tvCustmerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custmer1, "field 'tv_custmer1' and method 'onViewClicked'");
    target.tv_custmer1 = Utils.castView(view, R.id.tv_custmer1, "field 'tv_custmer1'", TextView.class);
    tvCustmer1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three layouts are only stored as LinearLayout fields; nothing here makes them
    // clickable.
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.ll_stay = Utils.findRequiredViewAsType(source, R.id.ll_stay, "field 'll_stay'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tv_shop' and method 'onViewClicked'");
    target.tv_shop = Utils.castView(view, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_paytype, "field 'tv_paytype' and method 'onViewClicked'");
    target.tv_paytype = Utils.castView(view, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    tvPaytypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivetype, "field 'tv_delivetype' and method 'onViewClicked'");
    target.tv_delivetype = Utils.castView(view, R.id.tv_delivetype, "field 'tv_delivetype'", TextView.class);
    tvDelivetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recedetype, "field 'tv_recedetype' and method 'onViewClicked'");
    target.tv_recedetype = Utils.castView(view, R.id.tv_recedetype, "field 'tv_recedetype'", TextView.class);
    tvRecedetypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_checktype, "field 'tv_checktype' and method 'onViewClicked'");
    target.tv_checktype = Utils.castView(view, R.id.tv_checktype, "field 'tv_checktype'", TextView.class);
    tvChecktypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_quantity and tv_actamount are bound for display only, without a listener.
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
    // tvLeft and tvRight share the same handler as every other clickable view here, so
    // onViewClicked must distinguish them by id.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field rl_list is filled from the id rl_view, not from an id named rl_list; renaming
    // either side must keep this mapping.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cet_text is bound as a plain TextView yet receives clicks, so a tap on it reaches
    // onViewClicked like a button press.
    view = Utils.findRequiredView(source, R.id.cet_text, "field 'cet_text' and method 'onViewClicked'");
    target.cet_text = Utils.castView(view, R.id.cet_text, "field 'cet_text'", TextView.class);
    cetTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_good = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rl_good'", RelativeLayout.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zdy, "field 'tv_zdy' and method 'onViewClicked'");
    target.tv_zdy = Utils.castView(view, R.id.tv_zdy, "field 'tv_zdy'", TextView.class);
    tvZdyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ktxd, "field 'tv_ktxd' and method 'onViewClicked'");
    target.tv_ktxd = Utils.castView(view, R.id.tv_ktxd, "field 'tv_ktxd'", TextView.class);
    tvKtxdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound for clicks only. The fragment has no field for ll_search,
    // ll_add, iv_search or iv_add, and only the listener reference is kept for unbind().
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    BuyHomeFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the remaining work, so even if a later step throws, a repeat call
    // still reports the bindings as cleared.
    this.target = null;

    // Every field assigned in the constructor is reset here. This releases the views while the
    // fragment instance itself may live on, so fragment code that runs afterwards sees null views.
    target.tv_day = null;
    target.tv_day1 = null;
    target.llBack = null;
    target.iv_goods = null;
    target.iv_iconsm = null;
    target.tv_all_check = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tv_custmer = null;
    target.tv_custmer1 = null;
    target.ll_order = null;
    target.ll_stay = null;
    target.ll_root = null;
    target.tv_shop = null;
    target.tv_paytype = null;
    target.tv_delivetype = null;
    target.tv_recedetype = null;
    target.tv_checktype = null;
    target.tv_quantity = null;
    target.tv_actamount = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.iv_del = null;
    target.cet_text = null;
    target.rl_good = null;
    target.tv_del = null;
    target.tv_orderno = null;
    target.tv_zdy = null;
    target.tv_ktxd = null;

    // Removing each listener drops the anonymous object that captured the fragment. Views that
    // outlive this binding then no longer call into the fragment or keep it reachable, and the
    // private reference is nulled as well.
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvDay1View.setOnClickListener(null);
    tvDay1View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivGoodsView.setOnClickListener(null);
    ivGoodsView = null;
    ivIconsmView.setOnClickListener(null);
    ivIconsmView = null;
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
    tvCustmerView.setOnClickListener(null);
    tvCustmerView = null;
    tvCustmer1View.setOnClickListener(null);
    tvCustmer1View = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvPaytypeView.setOnClickListener(null);
    tvPaytypeView = null;
    tvDelivetypeView.setOnClickListener(null);
    tvDelivetypeView = null;
    tvRecedetypeView.setOnClickListener(null);
    tvRecedetypeView = null;
    tvChecktypeView.setOnClickListener(null);
    tvChecktypeView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    cetTextView.setOnClickListener(null);
    cetTextView = null;
    tvZdyView.setOnClickListener(null);
    tvZdyView = null;
    tvKtxdView.setOnClickListener(null);
    tvKtxdView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
