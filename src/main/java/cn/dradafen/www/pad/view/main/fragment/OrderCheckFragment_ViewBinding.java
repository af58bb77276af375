/*
 * Binds the order-check fragment: each id below is looked up under the given root view, checked
 * against the expected class and stored in the fragment. Each clickable view also gets a
 * debouncing listener that forwards to the fragment's onViewClicked(View). Data flows one way,
 * from the layout to the fragment's fields, in a single constructor pass. Afterwards the binding
 * only holds references so that unbind() can undo that work. The fragment's fields are therefore
 * filled only between construction and unbind(), and the layout must contain every listed id or
 * the constructor throws.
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
 * Binds the views and listeners that OrderCheckFragment declares with ButterKnife annotations.
 */
public class OrderCheckFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment. unbind() sets it to null and uses that null to reject a second call.
   */
  private OrderCheckFragment target;

  /**
   * Click-bearing views, one for each listener set in the constructor. Keeping them here lets
   * unbind() remove listeners even from iv_add, ll_add, iv_search and ll_search, which have no
   * field on the fragment.
   */
  private View ivDelView;
  private View cetTextView;
  private View tvShopView;
  private View ivGoodsView;
  private View ivIconsmView;
  private View tvAllCheckView;
  private View tvRightView;
  private View tvLeftView;
  private View llBackView;
  private View tvDay1View;
  private View tvDayView;
  private View tvZdyView;
  private View tvKtxdView;
  private View ivAddView;
  private View llAddView;
  private View ivSearchView;
  private View llSearchView;

  /**
   * Binding follows the order of the statements below. If any id is missing or has the wrong
   * class, an IllegalStateException ends the constructor and leaves the fragment holding only the
   * fields assigned before that point.
   */
  public OrderCheckFragment_ViewBinding(final OrderCheckFragment target, View source) {
    this.target = target;

    View view;
    // The list's id is rl_view while its field is rl_list. A plain-field view like this one gets
    // no listener, so no View is stored for it.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.rl_good = Utils.findRequiredViewAsType(source, R.id.rl_good, "field 'rl_good'", RelativeLayout.class);
    // For clickable views, lookup and cast are split so that the single View found is reused for
    // the field, for the stored reference and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onViewClicked'");
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    ivDelView = view;
    // The anonymous listener captures the final target. doClick runs only after the debouncing
    // filter lets the click through, and it passes the clicked view on so onViewClicked can branch
    // on it.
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
    target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
    target.tv_checktype = Utils.findRequiredViewAsType(source, R.id.tv_checktype, "field 'tv_checktype'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_quantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tv_quantity'", TextView.class);
    target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", TextView.class);
    target.tv_recedetype = Utils.findRequiredViewAsType(source, R.id.tv_recedetype, "field 'tv_recedetype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tv_shop' and method 'onViewClicked'");
    target.tv_shop = Utils.castView(view, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_delivetype = Utils.findRequiredViewAsType(source, R.id.tv_delivetype, "field 'tv_delivetype'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // In this fragment tv_custmer and tv_custmer1 are plain fields with no click handling.
    target.tv_custmer = Utils.findRequiredViewAsType(source, R.id.tv_custmer, "field 'tv_custmer'", TextView.class);
    target.tv_custmer1 = Utils.findRequiredViewAsType(source, R.id.tv_custmer1, "field 'tv_custmer1'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // iv_goods and iv_iconsm are ImageViews that are assigned to fields and also made clickable.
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
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // ll_back is cast to ImageView, so the view with that id must be an ImageView or castView
    // throws.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_day1, "field 'tv_day1' and method 'onViewClicked'");
    target.tv_day1 = Utils.castView(view, R.id.tv_day1, "field 'tv_day1'", TextView.class);
    tvDay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tv_day' and method 'onViewClicked'");
    target.tv_day = Utils.castView(view, R.id.tv_day, "field 'tv_day'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.ll_stay = Utils.findRequiredViewAsType(source, R.id.ll_stay, "field 'll_stay'", LinearLayout.class);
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
    // The last four views are bound for clicks only. With no fragment field, the stored View is
    // the binding's only handle for clearing the listener.
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    ivAddView = view;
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
    // The local copy lets unbind() null this.target before it clears the fields. A repeated call
    // then throws at the check below instead of clearing twice.
    OrderCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, in the same order, so the fragment no longer
    // keeps the old layout's views.
    target.rl_list = null;
    target.sw_layout = null;
    target.rl_good = null;
    target.iv_del = null;
    target.cet_text = null;
    target.tv_actamount = null;
    target.tv_checktype = null;
    target.tv_paytype = null;
    target.tv_quantity = null;
    target.tv_orderno = null;
    target.tv_recedetype = null;
    target.tv_shop = null;
    target.tv_delivetype = null;
    target.toolbar = null;
    target.tv_custmer = null;
    target.tv_custmer1 = null;
    target.ll_root = null;
    target.iv_goods = null;
    target.iv_iconsm = null;
    target.tv_all_check = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.llBack = null;
    target.tvCenter = null;
    target.tv_day1 = null;
    target.tv_day = null;
    target.ll_order = null;
    target.ll_stay = null;
    target.tv_zdy = null;
    target.tv_ktxd = null;

    // Detaching each listener breaks the view-to-fragment reference held through the captured
    // target. The stored views are nulled as well, so this binding holds no views afterwards.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    cetTextView.setOnClickListener(null);
    cetTextView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    ivGoodsView.setOnClickListener(null);
    ivGoodsView = null;
    ivIconsmView.setOnClickListener(null);
    ivIconsmView = null;
    tvAllCheckView.setOnClickListener(null);
    tvAllCheckView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvDay1View.setOnClickListener(null);
    tvDay1View = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvZdyView.setOnClickListener(null);
    tvZdyView = null;
    tvKtxdView.setOnClickListener(null);
    tvKtxdView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
