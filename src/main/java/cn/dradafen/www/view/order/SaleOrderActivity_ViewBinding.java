/*
 * Connects the sale-order screen's widgets to fields of a SaleOrderActivity, routes their clicks
 * and text edits to it, and later undoes both. The constructor looks up each widget by resource id
 * under a root view, casts it to the field's declared type and stores it on the activity.
 * Clickable widgets get a debouncing listener that calls onViewClicked, and two text fields get
 * watchers that forward every edit. The widgets that received listeners, and the two watchers, are
 * kept in private fields so unbind can detach exactly those; unbind works once per instance and
 * throws on a second call.
 */
package cn.dradafen.www.view.order;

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
 * One instance serves one activity for one bind/unbind cycle; after unbind every field here is
 * null and the instance cannot be reused.
 */
public class SaleOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared" and refuses
   * to run again.
   */
  private SaleOrderActivity target;

  /**
   * Only widgets that received a listener are remembered here, so unbind can detach it without a
   * second lookup; widgets that are only assigned to activity fields are not kept.
   */
  private View tvCenterView;
  private View tvRightBtnView;
  private View tvSaveOwingView;
  private View tvSavePendingView;
  private View tvSavePayView;
  /**
   * Holds the exact watcher instance added to the customer field, because
   * removeTextChangedListener needs that same object to take it off.
   */
  private TextWatcher tvCustomerTextWatcher;
  private View tvCustomerView;
  private View tvCustomerShowView;
  private View tvAddsupplierMoreView;
  private View llAddsupplierView;
  private View rlSpplierView;
  private View ivSaomiaoView;
  /**
   * Same role as tvCustomerTextWatcher, for the goods search field.
   */
  private TextWatcher cetAddGoodsTextWatcher;
  private View cetAddGoodsView;
  private View tvAddgoodsMoreView;
  private View llAddgoodsView;
  private View txRequstBlueView;
  private View llBackView;
  private View llRequstBlueView;
  private View llRequstBlue2View;
  private View flPicView;
  private View flShowView;
  private View flShowSizeView;

  /**
   * Uses the window's decor view as root, so every id is searched across the whole window; the
   * activity's content must already be set, or the required lookups below fail.
   */
  public SaleOrderActivity_ViewBinding(SaleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView throws IllegalStateException when the id is absent under source, and
   * castView throws when the widget is not of the given class; the quoted description only names
   * the field or method in that error message.
   */
  public SaleOrderActivity_ViewBinding(final SaleOrderActivity target, View source) {
    this.target = target;

    View view;
    // Pattern for clickable widgets: find, cast and assign the activity field, remember the view,
    // then attach the listener, so the field is already set when a click can arrive.
    view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onViewClicked'");
    target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
    tvCenterView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after one
    // click any further click on these widgets is dropped until the posted reset runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable widget here forwards to this same method, so onViewClicked must tell
        // them apart by the view it receives.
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
    // Widgets without a listener are found and cast in one call and not remembered here, since
    // unbind has nothing to detach from them.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save_owing, "field 'tv_save_owing' and method 'onViewClicked'");
    target.tv_save_owing = Utils.castView(view, R.id.tv_save_owing, "field 'tv_save_owing'", TextView.class);
    tvSaveOwingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Kept as a plain View with no cast, so any widget type with this id is accepted.
    target.rl_detail = Utils.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_search_goods = Utils.findRequiredViewAsType(source, R.id.ll_search_goods, "field 'll_search_goods'", LinearLayout.class);
    // The description names both the field and the text handler, so a missing id reports both in
    // its error.
    view = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'tv_customeronTextChanged'");
    target.tvCustomer = Utils.castView(view, R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
    tvCustomerView = view;
    // Only onTextChanged forwards; the before/after callbacks are empty and the start, before and
    // count arguments are dropped, so the handler sees just the full current text.
    tvCustomerTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // TextWatcher also fires when text is set from code, so any setText on this field by the
        // activity calls its own handler as well.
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
    view = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
    target.tvCustomerShow = Utils.castView(view, R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
    tvCustomerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // This widget takes both a click listener and a text watcher; unbind removes both from the
    // same remembered view.
    view = Utils.findRequiredView(source, R.id.cet_add_goods, "field 'cet_add_goods', method 'onViewClicked', and method 'et_search_goods_infoonTextChanged'");
    target.cet_add_goods = Utils.castView(view, R.id.cet_add_goods, "field 'cet_add_goods'", ClearEditTextRed.class);
    cetAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same forwarding as the customer watcher: each edit passes the whole current text to
    // et_search_goods_infoonTextChanged, including edits made from code.
    cetAddGoodsTextWatcher = new TextWatcher() {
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
    view = Utils.findRequiredView(source, R.id.tx_requst_blue, "field 'tx_requst_blue' and method 'onViewClicked'");
    target.tx_requst_blue = Utils.castView(view, R.id.tx_requst_blue, "field 'tx_requst_blue'", TextView.class);
    txRequstBlueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the widgets have no activity field; they are bound for clicks only, and the
    // private field is the sole reference used to detach them later.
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
    // Last click binding; after it, every listener-bearing widget has a private reference, which
    // unbind relies on being non-null.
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
   * Nulls this.target first, so a second call finds null and throws before touching anything; then
   * clears the activity's widget fields, then detaches every listener and watcher added by the
   * constructor.
   */
  @Override
  public void unbind() {
    SaleOrderActivity target = this.target;
    // Example: unbind called twice for one binding throws on the second call instead of
    // dereferencing the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its widgets; the widgets themselves
    // stay in the view tree.
    target.tvCenter = null;
    target.tv_right_btn = null;
    target.toolbar = null;
    target.tvPack = null;
    target.lvShow = null;
    target.stickyLayout = null;
    target.tv_save_owing = null;
    target.tv_save_pending = null;
    target.tv_save_pay = null;
    target.ll_detail = null;
    target.rl_detail = null;
    target.ll_bottom = null;
    target.ll_search_goods = null;
    target.tvCustomer = null;
    target.tvCustomerShow = null;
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
    target.tx_requst_blue = null;

    // The anonymous listeners capture the activity, so leaving them on the widgets would keep the
    // activity reachable from the view tree after unbind.
    tvCenterView.setOnClickListener(null);
    tvCenterView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    tvSaveOwingView.setOnClickListener(null);
    tvSaveOwingView = null;
    tvSavePendingView.setOnClickListener(null);
    tvSavePendingView = null;
    tvSavePayView.setOnClickListener(null);
    tvSavePayView = null;
    ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
    // The watcher was removed just above using the same instance that was added; nulling this
    // field before that removal would pass null and leave the original watcher attached.
    tvCustomerTextWatcher = null;
    tvCustomerView = null;
    tvCustomerShowView.setOnClickListener(null);
    tvCustomerShowView = null;
    tvAddsupplierMoreView.setOnClickListener(null);
    tvAddsupplierMoreView = null;
    llAddsupplierView.setOnClickListener(null);
    llAddsupplierView = null;
    rlSpplierView.setOnClickListener(null);
    rlSpplierView = null;
    ivSaomiaoView.setOnClickListener(null);
    ivSaomiaoView = null;
    ((TextView) cetAddGoodsView).removeTextChangedListener(cetAddGoodsTextWatcher);
    // The goods field had both a watcher and a click listener; the watcher has just been removed,
    // and the click listener is cleared next before the view reference is dropped.
    cetAddGoodsTextWatcher = null;
    cetAddGoodsView.setOnClickListener(null);
    cetAddGoodsView = null;
    tvAddgoodsMoreView.setOnClickListener(null);
    tvAddgoodsMoreView = null;
    llAddgoodsView.setOnClickListener(null);
    llAddgoodsView = null;
    txRequstBlueView.setOnClickListener(null);
    txRequstBlueView = null;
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
    flShowSizeView.setOnClickListener(null);
    // After this line no private reference remains, so the binding holds neither the activity nor
    // any of its widgets.
    flShowSizeView = null;
  }
}
