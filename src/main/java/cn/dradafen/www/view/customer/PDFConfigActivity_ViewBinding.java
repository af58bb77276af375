/*
 * Looks up each required child of a source view by resource id, checks that it has the type the
 * PDFConfigActivity field expects, and writes it into that field. Debounced click listeners then
 * go on the clickable ids, and every one of them forwards the clicked view to
 * target.onViewClicked. Views that carry a listener are also held in this object's own fields,
 * because unbind still needs them after it has nulled the activity's fields. A missing id or a
 * wrong view type in the layout makes construction throw, and unbind may run only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that PDFConfigActivity declares with ButterKnife annotations.
 */
public class PDFConfigActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and unbind's null
   * check on it is what rejects a second call.
   */
  private PDFConfigActivity target;

  /**
   * Each of these holds a view that received a click listener, so that unbind can remove it. Some
   * of these views are also stored on the activity; others, such as the ll_remrk row, are
   * referenced only here.
   */
  private View llSaveView;
  private View tvRemrkindetailsView;
  private View tvSumtype0View;
  private View tvSumtype1View;
  private View tvSumtype2View;
  private View lltgbtnPictureView;
  private View llRemrkView;
  private View llOrderdateView;
  private View llOrdernoView;
  private View llItemnoView;
  private View lltgbtnProductnameView;
  private View lltgbtnOriginpriceView;
  private View lltgbtnRebateView;
  private View lltgbtnPriceView;
  private View lltgbtnQuantityView;
  private View lltgbtnAmountView;
  private View lltgbtnOrdernameView;
  private View lltgbtnSellnameView;
  private View lltgbtnShopView;
  private View lltgbtnClientnameView;
  private View lltgbtnClientaddressView;
  private View llBackView;
  private View lltgbtnSpecialView;

  /**
   * Searches the activity's window decor view, so the layout's views are found only once the
   * activity's content view has been set; otherwise the first required lookup throws.
   */
  public PDFConfigActivity_ViewBinding(PDFConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final so the anonymous listeners below can
   * capture it, which means each listener keeps a reference to the activity until unbind detaches
   * it.
   */
  public PDFConfigActivity_ViewBinding(final PDFConfigActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and puts this description in the
    // message; it names both the field and the click method tied to the id.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    // castView checks that the found view is a TextView (or subclass) before assigning it, so the
    // view with id ll_save must have that type; any other type throws.
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    // Kept here so unbind can still remove the listener after target.llSave has been nulled.
    llSaveView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the main thread has
    // re-enabled clicks after the previous one. That gate is shared by all such listeners, so two
    // quick taps, even on different views, reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes only the clicked view, so onViewClicked receives the same call for
        // all these ids and has to tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings use findRequiredViewAsType, which does the lookup and the type check in
    // one step and attaches no listener.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.ll_remrkindetails = Utils.findRequiredViewAsType(source, R.id.ll_remrkindetails, "field 'll_remrkindetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_remrkindetails, "field 'tv_remrkindetails' and method 'onViewClicked'");
    target.tv_remrkindetails = Utils.castView(view, R.id.tv_remrkindetails, "field 'tv_remrkindetails'", TextView.class);
    tvRemrkindetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sumtype0, "field 'tv_sumtype0' and method 'onViewClicked'");
    target.tv_sumtype0 = Utils.castView(view, R.id.tv_sumtype0, "field 'tv_sumtype0'", TextView.class);
    tvSumtype0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sumtype1, "field 'tv_sumtype1' and method 'onViewClicked'");
    target.tv_sumtype1 = Utils.castView(view, R.id.tv_sumtype1, "field 'tv_sumtype1'", TextView.class);
    tvSumtype1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sumtype2, "field 'tv_sumtype2' and method 'onViewClicked'");
    target.tv_sumtype2 = Utils.castView(view, R.id.tv_sumtype2, "field 'tv_sumtype2'", TextView.class);
    tvSumtype2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toggle buttons are bound as fields but get no listener here; click listeners go on the
    // lltgbtn_* and ll_* ids instead.
    target.tgbtn_picture = Utils.findRequiredViewAsType(source, R.id.tgbtn_picture, "field 'tgbtn_picture'", ToggleButton.class);
    target.tgbtn_special = Utils.findRequiredViewAsType(source, R.id.tgbtn_special, "field 'tgbtn_special'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.lltgbtn_picture, "field 'lltgbtn_picture' and method 'onViewClicked'");
    target.lltgbtn_picture = Utils.castView(view, R.id.lltgbtn_picture, "field 'lltgbtn_picture'", LinearLayout.class);
    lltgbtnPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lines write the activity's fields directly, so those fields cannot be private, and
    // renaming one means changing the matching line here.
    target.tgbtnRemark = Utils.findRequiredViewAsType(source, R.id.tgbtn_remark, "field 'tgbtnRemark'", ToggleButton.class);
    target.tgbtnOrderdate = Utils.findRequiredViewAsType(source, R.id.tgbtn_orderdate, "field 'tgbtnOrderdate'", ToggleButton.class);
    target.tgbtnOrderno = Utils.findRequiredViewAsType(source, R.id.tgbtn_orderno, "field 'tgbtnOrderno'", ToggleButton.class);
    target.tgbtnItemno = Utils.findRequiredViewAsType(source, R.id.tgbtn_itemno, "field 'tgbtnItemno'", ToggleButton.class);
    target.tgbtnProductname = Utils.findRequiredViewAsType(source, R.id.tgbtn_productname, "field 'tgbtnProductname'", ToggleButton.class);
    target.tgbtnOriginprice = Utils.findRequiredViewAsType(source, R.id.tgbtn_originprice, "field 'tgbtnOriginprice'", ToggleButton.class);
    target.tgbtnRebate = Utils.findRequiredViewAsType(source, R.id.tgbtn_rebate, "field 'tgbtnRebate'", ToggleButton.class);
    target.tgbtnPrice = Utils.findRequiredViewAsType(source, R.id.tgbtn_price, "field 'tgbtnPrice'", ToggleButton.class);
    target.tgbtnQuantity = Utils.findRequiredViewAsType(source, R.id.tgbtn_quantity, "field 'tgbtnQuantity'", ToggleButton.class);
    target.tgbtnAmount = Utils.findRequiredViewAsType(source, R.id.tgbtn_amount, "field 'tgbtnAmount'", ToggleButton.class);
    target.tgbtnOrdername = Utils.findRequiredViewAsType(source, R.id.tgbtn_ordername, "field 'tgbtnOrdername'", ToggleButton.class);
    target.tgbtnSellname = Utils.findRequiredViewAsType(source, R.id.tgbtn_sellname, "field 'tgbtnSellname'", ToggleButton.class);
    target.tgbtnShop = Utils.findRequiredViewAsType(source, R.id.tgbtn_shop, "field 'tgbtnShop'", ToggleButton.class);
    target.tgbtnClientname = Utils.findRequiredViewAsType(source, R.id.tgbtn_clientname, "field 'tgbtnClientname'", ToggleButton.class);
    target.tgbtn_clientaddress = Utils.findRequiredViewAsType(source, R.id.tgbtn_clientaddress, "field 'tgbtn_clientaddress'", ToggleButton.class);
    target.tvClientname = Utils.findRequiredViewAsType(source, R.id.tv_clientname, "field 'tvClientname'", TextView.class);
    target.tv_clientaddress = Utils.findRequiredViewAsType(source, R.id.tv_clientaddress, "field 'tv_clientaddress'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // scrollView is the last field binding. After it, views are looked up only to attach a click
    // listener, and the activity has no field for them.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The description names only the method, because no activity field receives this view;
    // llRemrkView is its only reference here.
    view = Utils.findRequiredView(source, R.id.ll_remrk, "method 'onViewClicked'");
    llRemrkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orderdate, "method 'onViewClicked'");
    llOrderdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_orderno, "method 'onViewClicked'");
    llOrdernoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_itemno, "method 'onViewClicked'");
    llItemnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_productname, "method 'onViewClicked'");
    lltgbtnProductnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_originprice, "method 'onViewClicked'");
    lltgbtnOriginpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_rebate, "method 'onViewClicked'");
    lltgbtnRebateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_price, "method 'onViewClicked'");
    lltgbtnPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_quantity, "method 'onViewClicked'");
    lltgbtnQuantityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_amount, "method 'onViewClicked'");
    lltgbtnAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_ordername, "method 'onViewClicked'");
    lltgbtnOrdernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_sellname, "method 'onViewClicked'");
    lltgbtnSellnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_shop, "method 'onViewClicked'");
    lltgbtnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_clientname, "method 'onViewClicked'");
    lltgbtnClientnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_clientaddress, "method 'onViewClicked'");
    lltgbtnClientaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_back goes to the same onViewClicked as the settings rows, not to a separate handler.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The order of registration does not affect dispatch; which branch runs in onViewClicked
    // depends only on the view passed in.
    view = Utils.findRequiredView(source, R.id.lltgbtn_special, "method 'onViewClicked'");
    lltgbtnSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor in two passes: first the activity's view fields are nulled, then each
   * stored view has its listener removed and is dropped.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target has been
    // set to null.
    PDFConfigActivity target = this.target;
    // A second unbind call fails here, because the next line clears the very field this check
    // reads.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later line throws, calling unbind again reports
    // "Bindings already cleared." instead of repeating half the work.
    this.target = null;

    // Nulling these fields stops the activity from keeping the view tree reachable through them
    // once it is unbound.
    target.llSave = null;
    target.tv_center = null;
    target.ll_remrkindetails = null;
    target.tv_remrkindetails = null;
    target.tv_sumtype0 = null;
    target.tv_sumtype1 = null;
    target.tv_sumtype2 = null;
    target.tgbtn_picture = null;
    target.tgbtn_special = null;
    target.lltgbtn_picture = null;
    target.tgbtnRemark = null;
    target.tgbtnOrderdate = null;
    target.tgbtnOrderno = null;
    target.tgbtnItemno = null;
    target.tgbtnProductname = null;
    target.tgbtnOriginprice = null;
    target.tgbtnRebate = null;
    target.tgbtnPrice = null;
    target.tgbtnQuantity = null;
    target.tgbtnAmount = null;
    target.tgbtnOrdername = null;
    target.tgbtnSellname = null;
    target.tgbtnShop = null;
    target.tgbtnClientname = null;
    target.tgbtn_clientaddress = null;
    target.tvClientname = null;
    target.tv_clientaddress = null;
    target.llContent = null;
    target.scrollView = null;

    // Each listener must be removed because it captured target; otherwise a view that stays alive
    // would still hold the activity and could call onViewClicked after unbind.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvRemrkindetailsView.setOnClickListener(null);
    tvRemrkindetailsView = null;
    tvSumtype0View.setOnClickListener(null);
    tvSumtype0View = null;
    tvSumtype1View.setOnClickListener(null);
    tvSumtype1View = null;
    tvSumtype2View.setOnClickListener(null);
    tvSumtype2View = null;
    lltgbtnPictureView.setOnClickListener(null);
    lltgbtnPictureView = null;
    llRemrkView.setOnClickListener(null);
    llRemrkView = null;
    llOrderdateView.setOnClickListener(null);
    llOrderdateView = null;
    llOrdernoView.setOnClickListener(null);
    llOrdernoView = null;
    llItemnoView.setOnClickListener(null);
    llItemnoView = null;
    lltgbtnProductnameView.setOnClickListener(null);
    lltgbtnProductnameView = null;
    lltgbtnOriginpriceView.setOnClickListener(null);
    lltgbtnOriginpriceView = null;
    lltgbtnRebateView.setOnClickListener(null);
    lltgbtnRebateView = null;
    lltgbtnPriceView.setOnClickListener(null);
    lltgbtnPriceView = null;
    lltgbtnQuantityView.setOnClickListener(null);
    lltgbtnQuantityView = null;
    lltgbtnAmountView.setOnClickListener(null);
    lltgbtnAmountView = null;
    lltgbtnOrdernameView.setOnClickListener(null);
    lltgbtnOrdernameView = null;
    lltgbtnSellnameView.setOnClickListener(null);
    lltgbtnSellnameView = null;
    lltgbtnShopView.setOnClickListener(null);
    lltgbtnShopView = null;
    lltgbtnClientnameView.setOnClickListener(null);
    lltgbtnClientnameView = null;
    lltgbtnClientaddressView.setOnClickListener(null);
    lltgbtnClientaddressView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    // Dropping the last reference leaves this binding with no views and no target.
    lltgbtnSpecialView.setOnClickListener(null);
    lltgbtnSpecialView = null;
  }
}
