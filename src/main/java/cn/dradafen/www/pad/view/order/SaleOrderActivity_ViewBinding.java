/*
 * Connects SaleOrderActivity's layout to its 40 fields and to three kinds of handlers. Debounced
 * click listeners forward to onViewClicked(View). A focus listener on tv_customer forwards to
 * onCustomerFocusChange. Two TextWatchers forward text changes on tv_customer and
 * et_search_goods_info. The constructor finds every view under one root, writes the typed ones
 * into the activity, attaches the handlers, and keeps each handled view and each watcher in a
 * field here. unbind() nulls the activity's fields and then uses those kept references to remove
 * each listener, so it must be called only once.
 */
package cn.dradafen.www.pad.view.order;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

/**
 * Binds the views and listeners that SaleOrderActivity declares with ButterKnife annotations.
 */
public class SaleOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; a null here means unbind() has already run, and a second call throws.
   */
  private SaleOrderActivity target;

  /**
   * Views with attached listeners, held so unbind() can detach them; llBackView through
   * view2131231947, plus etSearchGoodsInfoView, have no activity field, so these are their only
   * references.
   */
  private View tvCenterView;
  private View llAddgoodsView;
  private View tvAddgoodsMoreView;
  private View llAddsupplierView;
  private View tvAddsupplierMoreView;
  private View tvRightBtnView;
  private View tvCustomerView;
  /**
   * Kept because removing a watcher requires the same instance that was added.
   */
  private TextWatcher tvCustomerTextWatcher;
  private View cetAddGoodsView;
  private View tvSavePendingView;
  private View tvSaveOwingView;
  private View tvSavePayView;
  private View ivSaomiaoView;
  private View txRequstBlueView;
  private View tvCustomerShowView;
  private View llBackView;
  private View llRequstBlue2View;
  private View llRequstBlueView;
  private View flShowView;
  private View flShowSizeView;
  private View flPicView;
  /**
   * Named after the literal numeric id used to find it, since that lookup does not go through an
   * R.id constant.
   */
  private View view2131231947;
  private View etSearchGoodsInfoView;
  /**
   * Second stored watcher, for et_search_goods_info, removed in unbind() by this same instance.
   */
  private TextWatcher etSearchGoodsInfoTextWatcher;

  /**
   * Delegates with the decor view, so all ids are searched across the whole window and the layout
   * must already be set.
   */
  public SaleOrderActivity_ViewBinding(SaleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup here is required: a missing id or a wrong class throws IllegalStateException
   * carrying the quoted description, and anything bound before it stays bound.
   */
  public SaleOrderActivity_ViewBinding(final SaleOrderActivity target, View source) {
    this.target = target;

    View view;
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tv_center is both a field and a click source; its description names both, so a lookup error
    // shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    // Debounced: a second click arriving before the first one's re-enable post has run is ignored,
    // across all debounced views, so one rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addgoods, "field 'llAddgoods' and method 'onViewClicked'");
    // llAddgoods is cast to TextView, so the ll_addgoods view must be a TextView subtype; a layout
    // class there makes castView throw IllegalStateException.
    target.llAddgoods = Utils.castView(view, R.id.ll_addgoods, "field 'llAddgoods'", TextView.class);
    llAddgoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_addgoods_more, "field 'tvAddgoodsMore' and method 'onViewClicked'");
    target.tvAddgoodsMore = Utils.castView(view, R.id.tv_addgoods_more, "field 'tvAddgoodsMore'", TextView.class);
    tvAddgoodsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // view_addgoods, and later view_supplier and rl_detail, are stored as a plain View with no
    // class check.
    target.view_addgoods = Utils.findRequiredView(source, R.id.view_addgoods, "field 'view_addgoods'");
    view = Utils.findRequiredView(source, R.id.ll_addsupplier, "field 'llAddsupplier' and method 'onViewClicked'");
    target.llAddsupplier = Utils.castView(view, R.id.ll_addsupplier, "field 'llAddsupplier'", TextView.class);
    llAddsupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more' and method 'onViewClicked'");
    target.tv_addsupplier_more = Utils.castView(view, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more'", TextView.class);
    tvAddsupplierMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view_supplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'view_supplier'");
    target.tv_show_pic = Utils.findRequiredViewAsType(source, R.id.tv_show_pic, "field 'tv_show_pic'", TextView.class);
    target.lvis_goods = Utils.findRequiredViewAsType(source, R.id.lvis_goods, "field 'lvis_goods'", RecyclerView.class);
    target.lvis_supplier = Utils.findRequiredViewAsType(source, R.id.lvis_supplier, "field 'lvis_supplier'", RecyclerView.class);
    target.rl_spplier = Utils.findRequiredViewAsType(source, R.id.rl_spplier, "field 'rl_spplier'", LinearLayout.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
    // tv_right_btn is cast to ImageView despite its tv_ prefix, so the layout must declare an
    // ImageView or subclass at that id.
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_root is a RelativeLayout here; the activity field type and the layout class must agree
    // for this cast.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.rl_detail = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
    // This binding attaches a focus listener, not a click listener, to tv_customer, so tapping it
    // does not reach onViewClicked; the description lists the field and both methods.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer', method 'onCustomerFocusChange', and method 'tv_customeronTextChanged'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
    tvCustomerView = view;
    // Not debounced; it fires on both gaining and losing focus and passes that state as the
    // boolean argument.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onCustomerFocusChange(p0, p1);
      }
    });
    // Forwards only the new text, on every change including text set from code; start, before and
    // count are dropped, and the other two callbacks do nothing.
    tvCustomerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.tv_customeronTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tvCustomerTextWatcher);
    target.ll_search_goods = Utils.findRequiredViewAsType(source, R.id.ll_search_goods, "field 'll_search_goods'", LinearLayout.class);
    // cet_add_goods is an input, yet clicks on it are routed to onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.cet_add_goods, "field 'cet_add_goods' and method 'onViewClicked'");
    target.cet_add_goods = Utils.castView(view, R.id.cet_add_goods, "field 'cet_add_goods'", ClearEditTextRed.class);
    cetAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
    // tv_save_pending, tv_save_owing and tv_save_pay all share onViewClicked, so the handler has
    // to branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_save_pending, "field 'tv_save_pending' and method 'onViewClicked'");
    target.tv_save_pending = Utils.castView(view, R.id.tv_save_pending, "field 'tv_save_pending'", TextView.class);
    tvSavePendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_owing, "field 'tv_save_owing' and method 'onViewClicked'");
    target.tv_save_owing = Utils.castView(view, R.id.tv_save_owing, "field 'tv_save_owing'", TextView.class);
    tvSaveOwingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pay, "field 'tv_save_pay' and method 'onViewClicked'");
    target.tv_save_pay = Utils.castView(view, R.id.tv_save_pay, "field 'tv_save_pay'", TextView.class);
    tvSavePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectCustemr = Utils.findRequiredViewAsType(source, R.id.ll_select_custemr, "field 'llSelectCustemr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'onViewClicked'");
    target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
    ivSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tx_requst_blue has both a field and a click handler, while ll_requst_blue and
    // ll_requst_blue2 further down get a handler only.
    view = Utils.findRequiredView(source, R.id.tx_requst_blue, "field 'tx_requst_blue' and method 'onViewClicked'");
    target.tx_requst_blue = Utils.castView(view, R.id.tx_requst_blue, "field 'tx_requst_blue'", TextView.class);
    txRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", LinearLayout.class);
    target.ivPicShow = Utils.findRequiredViewAsType(source, R.id.iv_pic_show, "field 'ivPicShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
    target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
    tvCustomerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.met_customer_name = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'met_customer_name'", EditText.class);
    target.met_customer_mobile = Utils.findRequiredViewAsType(source, R.id.met_customer_mobile, "field 'met_customer_mobile'", EditText.class);
    target.metProductNo = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'metProductNo'", EditText.class);
    target.metProductName = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'metProductName'", EditText.class);
    target.metProductCostprice = Utils.findRequiredViewAsType(source, R.id.met_product_costprice, "field 'metProductCostprice'", EditText.class);
    target.metProductRetailprice = Utils.findRequiredViewAsType(source, R.id.met_product_retailprice, "field 'metProductRetailprice'", EditText.class);
    // From here on the views get only a listener, so each description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_blue2, "method 'onViewClicked'");
    llRequstBlue2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'onViewClicked'");
    llRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_show, "method 'onViewClicked'");
    flShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_show_size, "method 'onViewClicked'");
    flShowSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pic, "method 'onViewClicked'");
    flPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found by the literal id value rather than through R.id; the message names only the method
    // because no activity field receives this view.
    view = Utils.findRequiredView(source, 2131231947, "method 'onViewClicked'");
    view2131231947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_search_goods_info gets a watcher but no click listener and no activity field, so its only
    // references are the two fields below.
    view = Utils.findRequiredView(source, R.id.et_search_goods_info, "method 'et_search_goods_infoonTextChanged'");
    etSearchGoodsInfoView = view;
    // Forwards the changed text to et_search_goods_infoonTextChanged; the other two callbacks stay
    // empty.
    etSearchGoodsInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchGoodsInfoTextWatcher);
  }

  @Override
  public void unbind() {
    // Takes the target into a local and clears the field first, so the rest of the method works on
    // the local while any further call throws.
    SaleOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 40 fields the constructor assigned is nulled, matching it one for one.
    target.lvShow = null;
    target.sw_layout = null;
    target.toolbar = null;
    target.tvCenter = null;
    target.llAddgoods = null;
    target.rl_goods = null;
    target.tvAddgoodsMore = null;
    target.view_addgoods = null;
    target.llAddsupplier = null;
    target.tv_addsupplier_more = null;
    target.view_supplier = null;
    target.tv_show_pic = null;
    target.lvis_goods = null;
    target.lvis_supplier = null;
    target.rl_spplier = null;
    target.stickyLayout = null;
    target.tv_right_btn = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.ll_detail = null;
    target.rl_detail = null;
    target.tvCustomer = null;
    target.ll_search_goods = null;
    target.cet_add_goods = null;
    target.tvPack = null;
    target.tv_save_pending = null;
    target.tv_save_owing = null;
    target.tv_save_pay = null;
    target.llSelectCustemr = null;
    target.ivSaomiao = null;
    target.tx_requst_blue = null;
    target.rl_show = null;
    target.ivPicShow = null;
    target.tvCustomerShow = null;
    target.met_customer_name = null;
    target.met_customer_mobile = null;
    target.metProductNo = null;
    target.metProductName = null;
    target.metProductCostprice = null;
    target.metProductRetailprice = null;

    // Listeners are removed before references are dropped; after nulling, the listener-only views
    // would have no handle left to detach from.
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    llAddgoodsView.setOnClickListener(null);
    llAddgoodsView = null;
    tvAddgoodsMoreView.setOnClickListener(null);
    tvAddgoodsMoreView = null;
    llAddsupplierView.setOnClickListener(null);
    llAddsupplierView = null;
    tvAddsupplierMoreView.setOnClickListener(null);
    tvAddsupplierMoreView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    // tv_customer had a focus listener, not a click one, so that is what gets cleared; its watcher
    // is removed by the stored instance on the next line.
    tvCustomerView.setOnFocusChangeListener(null);
    ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
    tvCustomerTextWatcher = null;
    tvCustomerView = null;
    cetAddGoodsView.setOnClickListener(null);
    cetAddGoodsView = null;
    tvSavePendingView.setOnClickListener(null);
    tvSavePendingView = null;
    tvSaveOwingView.setOnClickListener(null);
    tvSaveOwingView = null;
    tvSavePayView.setOnClickListener(null);
    tvSavePayView = null;
    ivSaomiaoView.setOnClickListener(null);
    ivSaomiaoView = null;
    txRequstBlueView.setOnClickListener(null);
    txRequstBlueView = null;
    tvCustomerShowView.setOnClickListener(null);
    tvCustomerShowView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRequstBlue2View.setOnClickListener(null);
    llRequstBlue2View = null;
    llRequstBlueView.setOnClickListener(null);
    llRequstBlueView = null;
    flShowView.setOnClickListener(null);
    flShowView = null;
    flShowSizeView.setOnClickListener(null);
    flShowSizeView = null;
    flPicView.setOnClickListener(null);
    flPicView = null;
    // The numeric-id view is detached like the others, through the reference kept when it was
    // found.
    view2131231947.setOnClickListener(null);
    view2131231947 = null;
    ((TextView) etSearchGoodsInfoView).removeTextChangedListener(etSearchGoodsInfoTextWatcher);
    // et_search_goods_info never received a click listener, so removing its watcher is all it
    // needs before both references are dropped.
    etSearchGoodsInfoTextWatcher = null;
    etSearchGoodsInfoView = null;
  }
}
