/*
 * Connects a ReserveOrderActivity to the views of its layout and routes their events back to it.
 * The constructor looks up each view by resource id, stores it into a field of the activity, and
 * attaches click, focus or text-change listeners that only forward to onViewClicked,
 * onCustomerFocusChange, tv_customeronTextChanged or et_search_goods_infoonTextChanged. Every view
 * that gets a listener, and both text watchers, are also kept in fields here so that unbind can
 * detach exactly what was attached. unbind is meant to run once after construction: it clears the
 * activity's view fields and the listeners, and a second call throws.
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

public class ReserveOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and set to null by unbind, which treats
   * null as the sign that the bindings were already cleared.
   */
  private ReserveOrderActivity target;

  /**
   * Each of these holds a view that had a listener attached. Some of them, llBackView through
   * flShowSizeView, have no matching field in the activity, so without these references unbind
   * could not reach them to detach their listeners.
   */
  private View tvCenterView;
  private View tvRightBtnView;
  private View tvCustomerShowView;
  private View txRequstBlueView;
  private View tvSavePendingView;
  private View tvSavePayView;
  /**
   * Held so that unbind can pass the same instance to removeTextChangedListener; a newly created
   * watcher would not match, and the original would stay registered on the view.
   */
  private TextWatcher tvCustomerTextWatcher;
  private View tvCustomerView;
  private View tvAddsupplierMoreView;
  private View llAddsupplierView;
  private View rlSpplierView;
  private View ivSaomiaoView;
  private TextWatcher cetAddGoodsTextWatcher;
  private View cetAddGoodsView;
  private View tvAddgoodsMoreView;
  private View llAddgoodsView;
  private View llBackView;
  private View llRequstBlueView;
  private View llRequstBlue2View;
  private View flPicView;
  private View flShowView;
  private View flShowSizeView;

  /**
   * Uses the window's decor view as the search root, so it has to run after the activity has set
   * its content view. Otherwise the required lookups find nothing and throw; for example, calling
   * it before setContentView fails on tv_center, the first id looked up.
   */
  public ReserveOrderActivity_ViewBinding(ReserveOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs in a fixed sequence and stops at the first failure. findRequiredView and castView
   * throw IllegalStateException when an id is missing under source or its view has another type,
   * and any fields assigned before that point stay set on the target. The description strings only
   * feed those error messages.
   */
  public ReserveOrderActivity_ViewBinding(final ReserveOrderActivity target, View source) {
    this.target = target;

    View view;
    // Views that need a listener follow the same steps: find the raw view, cast it for the
    // activity field, keep the raw reference here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // posted reset, and that gate is shared by all such listeners. Two quick taps on different
    // views in this screen therefore yield one onViewClicked call. Every click reaches the same
    // handler, and the view passed in is its only way to tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are looked up and cast in one call and are not remembered here;
    // unbind only clears them on the activity.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
    target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
    tvCustomerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_requst_blue, "field 'tx_requst_blue' and method 'onViewClicked'");
    target.tx_requst_blue = Utils.castView(view, R.id.tx_requst_blue, "field 'tx_requst_blue'", TextView.class);
    txRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.tv_save_owing = Utils.findRequiredViewAsType(source, R.id.tv_save_owing, "field 'tv_save_owing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_pending, "field 'tv_save_pending' and method 'onViewClicked'");
    target.tv_save_pending = Utils.castView(view, R.id.tv_save_pending, "field 'tv_save_pending'", TextView.class);
    tvSavePendingView = view;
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
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    // Stored as a plain View, so no type check is made for this id. The same holds for
    // view_supplier and view_addgoods.
    target.rl_detail = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    // The customer field gets two callbacks: focus changes go to onCustomerFocusChange, and every
    // edit goes to tv_customeronTextChanged. The field is cast to ClearEditTextRed for the
    // activity, but the watcher is added through the TextView API.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer', method 'onCustomerFocusChange', and method 'tv_customeronTextChanged'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
    tvCustomerView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onCustomerFocusChange(p0, p1);
      }
    });
    tvCustomerTextWatcher = new TextWatcher() {
      // Forwards only the new text and drops the start, before and count arguments, so the handler
      // cannot tell an insertion from a deletion. Typing abc one character at a time calls it
      // three times, with a, ab and abc.
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.tv_customeronTextChanged(p0);
      }

      // The other two TextWatcher callbacks do nothing, so only onTextChanged reaches the
      // activity.
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(tvCustomerTextWatcher);
    target.llSelectCustemr = Utils.findRequiredViewAsType(source, R.id.ll_select_custemr, "field 'llSelectCustemr'", LinearLayout.class);
    target.met_customer_name = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'met_customer_name'", EditText.class);
    target.met_customer_mobile = Utils.findRequiredViewAsType(source, R.id.met_customer_mobile, "field 'met_customer_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more' and method 'onViewClicked'");
    target.tv_addsupplier_more = Utils.castView(view, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more'", TextView.class);
    tvAddsupplierMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addsupplier, "field 'llAddsupplier' and method 'onViewClicked'");
    target.llAddsupplier = Utils.castView(view, R.id.ll_addsupplier, "field 'llAddsupplier'", TextView.class);
    llAddsupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvis_supplier = Utils.findRequiredViewAsType(source, R.id.lvis_supplier, "field 'lvis_supplier'", RecyclerView.class);
    target.view_supplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'view_supplier'");
    view = Utils.findRequiredView(source, R.id.rl_spplier, "field 'rl_spplier' and method 'onViewClicked'");
    target.rl_spplier = Utils.castView(view, R.id.rl_spplier, "field 'rl_spplier'", LinearLayout.class);
    rlSpplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "field 'ivSaomiao' and method 'onViewClicked'");
    target.ivSaomiao = Utils.castView(view, R.id.iv_saomiao, "field 'ivSaomiao'", ImageView.class);
    ivSaomiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The goods search field takes both a debounced click and a text watcher. Both listeners live
    // on cetAddGoodsView and are removed in unbind.
    view = Utils.findRequiredView(source, R.id.cet_add_goods, "field 'cet_add_goods', method 'onViewClicked', and method 'et_search_goods_infoonTextChanged'");
    target.cet_add_goods = Utils.castView(view, R.id.cet_add_goods, "field 'cet_add_goods'", ClearEditTextRed.class);
    cetAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the customer watcher, this one passes only the current text on to
    // et_search_goods_infoonTextChanged, once per edit.
    cetAddGoodsTextWatcher = new TextWatcher() {
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.et_search_goods_infoonTextChanged(p0);
      }

      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(cetAddGoodsTextWatcher);
    target.metProductName = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'metProductName'", EditText.class);
    target.metProductCostprice = Utils.findRequiredViewAsType(source, R.id.met_product_costprice, "field 'metProductCostprice'", EditText.class);
    target.metProductNo = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'metProductNo'", EditText.class);
    target.metProductRetailprice = Utils.findRequiredViewAsType(source, R.id.met_product_retailprice, "field 'metProductRetailprice'", EditText.class);
    target.tv_show_pic = Utils.findRequiredViewAsType(source, R.id.tv_show_pic, "field 'tv_show_pic'", TextView.class);
    target.ivPicShow = Utils.findRequiredViewAsType(source, R.id.iv_pic_show, "field 'ivPicShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_addgoods_more, "field 'tvAddgoodsMore' and method 'onViewClicked'");
    target.tvAddgoodsMore = Utils.castView(view, R.id.tv_addgoods_more, "field 'tvAddgoodsMore'", TextView.class);
    tvAddgoodsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addgoods, "field 'llAddgoods' and method 'onViewClicked'");
    target.llAddgoods = Utils.castView(view, R.id.ll_addgoods, "field 'llAddgoods'", TextView.class);
    llAddgoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvis_goods = Utils.findRequiredViewAsType(source, R.id.lvis_goods, "field 'lvis_goods'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.view_addgoods = Utils.findRequiredView(source, R.id.view_addgoods, "field 'view_addgoods'");
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    // From here on the views only carry a click handler, and the activity has no field for them,
    // so the raw view kept here is their only reference.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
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
    view = Utils.findRequiredView(source, R.id.ll_requst_blue2, "method 'onViewClicked'");
    llRequstBlue2View = view;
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
  }

  /**
   * Reverses the constructor. It nulls each view field on the activity, then detaches every
   * listener and drops the references held here, so the views no longer point back to the activity
   * through the anonymous listeners.
   */
  @Override
  public void unbind() {
    ReserveOrderActivity target = this.target;
    // A second call finds target null and throws. Because the field is nulled before anything
    // else, a run that fails partway also counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity fields in the order they were bound. After this, any activity code that
    // reads these views gets null.
    target.tvCenter = null;
    target.tv_right_btn = null;
    target.toolbar = null;
    target.tvPack = null;
    target.tvCustomerShow = null;
    target.tx_requst_blue = null;
    target.lvShow = null;
    target.stickyLayout = null;
    target.tv_save_owing = null;
    target.tv_save_pending = null;
    target.tv_save_pay = null;
    target.ll_detail = null;
    target.rl_detail = null;
    target.ll_bottom = null;
    target.tvCustomer = null;
    target.llSelectCustemr = null;
    target.met_customer_name = null;
    target.met_customer_mobile = null;
    target.tv_addsupplier_more = null;
    target.llAddsupplier = null;
    target.lvis_supplier = null;
    target.view_supplier = null;
    target.rl_spplier = null;
    target.ivSaomiao = null;
    target.cet_add_goods = null;
    target.metProductName = null;
    target.metProductCostprice = null;
    target.metProductNo = null;
    target.metProductRetailprice = null;
    target.tv_show_pic = null;
    target.ivPicShow = null;
    target.tvAddgoodsMore = null;
    target.llAddgoods = null;
    target.lvis_goods = null;
    target.sw_layout = null;
    target.view_addgoods = null;
    target.rl_goods = null;
    target.rl_show = null;
    target.ll_root = null;

    // Listeners are removed through setter calls on the kept views. Setting them to null lets the
    // views drop the anonymous classes that capture target.
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    tvCustomerShowView.setOnClickListener(null);
    tvCustomerShowView = null;
    txRequstBlueView.setOnClickListener(null);
    txRequstBlueView = null;
    tvSavePendingView.setOnClickListener(null);
    tvSavePendingView = null;
    tvSavePayView.setOnClickListener(null);
    tvSavePayView = null;
    // Both listeners on the customer field must go. The focus listener is removed by setting null,
    // and the watcher by passing the same instance stored at binding time.
    tvCustomerView.setOnFocusChangeListener(null);
    ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
    tvCustomerTextWatcher = null;
    tvCustomerView = null;
    tvAddsupplierMoreView.setOnClickListener(null);
    tvAddsupplierMoreView = null;
    llAddsupplierView.setOnClickListener(null);
    llAddsupplierView = null;
    rlSpplierView.setOnClickListener(null);
    rlSpplierView = null;
    ivSaomiaoView.setOnClickListener(null);
    ivSaomiaoView = null;
    // The goods field had a click listener and a text watcher, so both are detached before the
    // reference is dropped.
    cetAddGoodsView.setOnClickListener(null);
    ((TextView) cetAddGoodsView).removeTextChangedListener(cetAddGoodsTextWatcher);
    cetAddGoodsTextWatcher = null;
    cetAddGoodsView = null;
    tvAddgoodsMoreView.setOnClickListener(null);
    tvAddgoodsMoreView = null;
    llAddgoodsView.setOnClickListener(null);
    llAddgoodsView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llRequstBlueView.setOnClickListener(null);
    llRequstBlueView = null;
    llRequstBlue2View.setOnClickListener(null);
    llRequstBlue2View = null;
    flPicView.setOnClickListener(null);
    flPicView = null;
    flShowView.setOnClickListener(null);
    flShowView = null;
    // The last view bound in the constructor is also the last one released, so every listener
    // attached there has been removed at this point.
    flShowSizeView.setOnClickListener(null);
    flShowSizeView = null;
  }
}
