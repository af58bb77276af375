/*
 * Connects ShopRemarkActivity's view fields to views found under a root view, and routes clicks
 * from the back, QR-code, other and save views and from every lltgbtn_* row into the activity's
 * single onViewClicked(View) method. The constructor looks up each view by id and casts it to its
 * field's type. Every view that gets a listener is also kept in a field here, and unbind uses
 * those fields to detach the listeners before it clears the activity's fields. The toggle buttons
 * get no listener; each tgbtn_* toggle has an lltgbtn_* row with the same suffix that takes the
 * click, so what a tap does to a toggle depends on how onViewClicked handles the row id.
 */
package cn.dradafen.www.view.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that ShopRemarkActivity declares with ButterKnife annotations.
 */
public class ShopRemarkActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, which treats a
   * null here as a sign of a second call.
   */
  private ShopRemarkActivity target;

  /**
   * Each view that received a click listener is held here so unbind can detach it even after the
   * activity's own fields have been nulled. The save view and the lltgbtn_* rows are held only
   * here, since the activity has no field for them.
   */
  private View llBackView;
  private View llQitaView;
  private View llErweiView;
  private View saveView;
  private View lltgbtnOrderView;
  private View lltgbtnClientView;
  private View lltgbtnShopremarkView;
  private View lltgbtnOrderusernameView;
  private View lltgbtnSellusernameView;
  private View lltgbtnOriginpriceView;
  private View lltgbtnRebateView;
  private View lltgbtnPriceView;
  private View lltgbtnRebatepriceView;
  private View lltgbtnAmountView;
  private View lltgbtnBalanceView;
  private View lltgbtnBoldbalanceView;
  private View lltgbtnIntegralView;
  private View lltgbtnPrintshoptitleView;
  private View lltgbtnChnbalanceamountView;
  private View lltgbtnChntotalamountView;
  private View lltgbtnChnactamountView;
  private View lltgbtnChnpayamountView;
  private View lltgbtnUnitView;
  private View lltgbtnNotdetailnoView;
  private View lltgbtnNotsellqtyView;
  private View lltgbtnNotunqtyView;
  private View lltgbtnNotpnameView;
  private View lltgbtnNotitemnoView;
  private View lltgbtnNotprintshopnameView;
  private View lltgbtnNotprintpackageView;
  private View lltgbtnNotdelivepriceView;
  private View lltgbtnBoldclientView;

  /**
   * Uses the window decor view as the search root, so this form works only after the activity's
   * content view has been set; before that, the required lookups below fail.
   */
  public ShopRemarkActivity_ViewBinding(ShopRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners below can call target.onViewClicked. Those
   * listeners keep the activity reachable from the views until unbind removes them.
   */
  public ShopRemarkActivity_ViewBinding(final ShopRemarkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with the description string in its message,
    // when the id is not under source. A layout without ll_back therefore fails here at bind time
    // instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView throws when the view found for ll_back is not an ImageView, so the layout and the
    // field type have to change together.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // DebouncingOnClickListener lets only the first click of a rapid burst through, so a double
    // tap on back does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener use findRequiredViewAsType, which does the lookup and the cast in one
    // step and keeps no reference here, because nothing needs detaching later.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // tgbtnOrder is bound here but gets no listener; taps go to the lltgbtn_order row bound
    // further down.
    target.tgbtnOrder = Utils.findRequiredViewAsType(source, R.id.tgbtn_order, "field 'tgbtnOrder'", ToggleButton.class);
    // ll_qita and ll_erwei bind the same way as ll_back: an activity field, a stored view and a
    // listener that passes the clicked view to onViewClicked, which can then switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_qita, "field 'llQita' and method 'onViewClicked'");
    target.llQita = Utils.castView(view, R.id.ll_qita, "field 'llQita'", LinearLayout.class);
    llQitaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The QR-code view is cast to LinearLayout; a different view type under ll_erwei makes
    // castView throw during construction.
    view = Utils.findRequiredView(source, R.id.ll_erwei, "field 'llErwei' and method 'onViewClicked'");
    target.llErwei = Utils.castView(view, R.id.ll_erwei, "field 'llErwei'", LinearLayout.class);
    llErweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tgbtnClient = Utils.findRequiredViewAsType(source, R.id.tgbtn_client, "field 'tgbtnClient'", ToggleButton.class);
    target.tgbtnShopremark = Utils.findRequiredViewAsType(source, R.id.tgbtn_shopremark, "field 'tgbtnShopremark'", ToggleButton.class);
    // Each assignment needs a non-private field with exactly this name and an assignable type in
    // ShopRemarkActivity, reachable from this package; renaming the field there breaks compilation
    // here.
    target.tgbtn_orderusername = Utils.findRequiredViewAsType(source, R.id.tgbtn_orderusername, "field 'tgbtn_orderusername'", ToggleButton.class);
    target.tgbtn_sellusername = Utils.findRequiredViewAsType(source, R.id.tgbtn_sellusername, "field 'tgbtn_sellusername'", ToggleButton.class);
    target.tgbtn_originprice = Utils.findRequiredViewAsType(source, R.id.tgbtn_originprice, "field 'tgbtn_originprice'", ToggleButton.class);
    target.tgbtn_rebate = Utils.findRequiredViewAsType(source, R.id.tgbtn_rebate, "field 'tgbtn_rebate'", ToggleButton.class);
    target.tgbtn_price = Utils.findRequiredViewAsType(source, R.id.tgbtn_price, "field 'tgbtn_price'", ToggleButton.class);
    target.tgbtn_rebateprice = Utils.findRequiredViewAsType(source, R.id.tgbtn_rebateprice, "field 'tgbtn_rebateprice'", ToggleButton.class);
    target.tgbtn_amount = Utils.findRequiredViewAsType(source, R.id.tgbtn_amount, "field 'tgbtn_amount'", ToggleButton.class);
    target.tgbtn_balance = Utils.findRequiredViewAsType(source, R.id.tgbtn_balance, "field 'tgbtn_balance'", ToggleButton.class);
    // tgbtn_boldclient and tgbtn_notdeliveprice are looked up here while their rows are bound
    // last; the order does not matter, because each lookup is independent of the others.
    target.tgbtn_boldclient = Utils.findRequiredViewAsType(source, R.id.tgbtn_boldclient, "field 'tgbtn_boldclient'", ToggleButton.class);
    target.tgbtn_boldbalance = Utils.findRequiredViewAsType(source, R.id.tgbtn_boldbalance, "field 'tgbtn_boldbalance'", ToggleButton.class);
    target.tgbtn_integral = Utils.findRequiredViewAsType(source, R.id.tgbtn_integral, "field 'tgbtn_integral'", ToggleButton.class);
    target.tgbtn_notdeliveprice = Utils.findRequiredViewAsType(source, R.id.tgbtn_notdeliveprice, "field 'tgbtn_notdeliveprice'", ToggleButton.class);
    target.tgbtn_printshoptitle = Utils.findRequiredViewAsType(source, R.id.tgbtn_printshoptitle, "field 'tgbtn_printshoptitle'", ToggleButton.class);
    target.tgbtn_chnbalanceamount = Utils.findRequiredViewAsType(source, R.id.tgbtn_chnbalanceamount, "field 'tgbtn_chnbalanceamount'", ToggleButton.class);
    target.tgbtn_chntotalamount = Utils.findRequiredViewAsType(source, R.id.tgbtn_chntotalamount, "field 'tgbtn_chntotalamount'", ToggleButton.class);
    target.tgbtn_chnactamount = Utils.findRequiredViewAsType(source, R.id.tgbtn_chnactamount, "field 'tgbtn_chnactamount'", ToggleButton.class);
    target.tgbtn_chnpayamount = Utils.findRequiredViewAsType(source, R.id.tgbtn_chnpayamount, "field 'tgbtn_chnpayamount'", ToggleButton.class);
    target.tgbtn_unit = Utils.findRequiredViewAsType(source, R.id.tgbtn_unit, "field 'tgbtn_unit'", ToggleButton.class);
    target.tgbtn_notdetailno = Utils.findRequiredViewAsType(source, R.id.tgbtn_notdetailno, "field 'tgbtn_notdetailno'", ToggleButton.class);
    target.tgbtn_notsellqty = Utils.findRequiredViewAsType(source, R.id.tgbtn_notsellqty, "field 'tgbtn_notsellqty'", ToggleButton.class);
    target.tgbtn_notunqty = Utils.findRequiredViewAsType(source, R.id.tgbtn_notunqty, "field 'tgbtn_notunqty'", ToggleButton.class);
    target.tgbtn_notpname = Utils.findRequiredViewAsType(source, R.id.tgbtn_notpname, "field 'tgbtn_notpname'", ToggleButton.class);
    target.tgbtn_notitemno = Utils.findRequiredViewAsType(source, R.id.tgbtn_notitemno, "field 'tgbtn_notitemno'", ToggleButton.class);
    target.tgbtn_notprintshopname = Utils.findRequiredViewAsType(source, R.id.tgbtn_notprintshopname, "field 'tgbtn_notprintshopname'", ToggleButton.class);
    target.tgbtn_notprintpackage = Utils.findRequiredViewAsType(source, R.id.tgbtn_notprintpackage, "field 'tgbtn_notprintpackage'", ToggleButton.class);
    // The save view only gets a listener. The activity holds no field for it, so saveView is its
    // only reference and the one unbind must use to clear its listener.
    view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every lltgbtn_* row follows this pattern. A row click reaches onViewClicked with the row,
    // not the toggle, as the argument, so the handler sees R.id.lltgbtn_order rather than
    // R.id.tgbtn_order.
    view = Utils.findRequiredView(source, R.id.lltgbtn_order, "method 'onViewClicked'");
    lltgbtnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_client, "method 'onViewClicked'");
    lltgbtnClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_shopremark, "method 'onViewClicked'");
    lltgbtnShopremarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_orderusername, "method 'onViewClicked'");
    lltgbtnOrderusernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows share one handler, so a row added to the layout without a block like this stays inert
    // even if onViewClicked already has a case for its id.
    view = Utils.findRequiredView(source, R.id.lltgbtn_sellusername, "method 'onViewClicked'");
    lltgbtnSellusernameView = view;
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
    view = Utils.findRequiredView(source, R.id.lltgbtn_rebateprice, "method 'onViewClicked'");
    lltgbtnRebatepriceView = view;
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
    // Each stored row field is written once here and read only by unbind; reusing one field for
    // two rows would leave the first row's listener attached after unbind.
    view = Utils.findRequiredView(source, R.id.lltgbtn_balance, "method 'onViewClicked'");
    lltgbtnBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_boldbalance, "method 'onViewClicked'");
    lltgbtnBoldbalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_integral, "method 'onViewClicked'");
    lltgbtnIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_printshoptitle, "method 'onViewClicked'");
    lltgbtnPrintshoptitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chn* amount rows bind the same way. Adding a row means adding a field above, a block
    // here and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.lltgbtn_chnbalanceamount, "method 'onViewClicked'");
    lltgbtnChnbalanceamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_chntotalamount, "method 'onViewClicked'");
    lltgbtnChntotalamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_chnactamount, "method 'onViewClicked'");
    lltgbtnChnactamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_chnpayamount, "method 'onViewClicked'");
    lltgbtnChnpayamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_unit, "method 'onViewClicked'");
    lltgbtnUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The not* rows are required lookups as well, so each of these ids must exist in every layout
    // variant this activity inflates, or construction throws.
    view = Utils.findRequiredView(source, R.id.lltgbtn_notdetailno, "method 'onViewClicked'");
    lltgbtnNotdetailnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_notsellqty, "method 'onViewClicked'");
    lltgbtnNotsellqtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_notunqty, "method 'onViewClicked'");
    lltgbtnNotunqtyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_notpname, "method 'onViewClicked'");
    lltgbtnNotpnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_notitemno, "method 'onViewClicked'");
    lltgbtnNotitemnoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_notprintshopname, "method 'onViewClicked'");
    lltgbtnNotprintshopnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A row missing from the layout stops the constructor at its lookup, so later views stay
    // unbound and no listeners after that point are attached.
    view = Utils.findRequiredView(source, R.id.lltgbtn_notprintpackage, "method 'onViewClicked'");
    lltgbtnNotprintpackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The notdeliveprice and boldclient rows bind last. The order in which listeners are attached
    // has no effect, because every listener forwards to the same method.
    view = Utils.findRequiredView(source, R.id.lltgbtn_notdeliveprice, "method 'onViewClicked'");
    lltgbtnNotdelivepriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltgbtn_boldclient, "method 'onViewClicked'");
    lltgbtnBoldclientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses what the constructor did: the activity's view fields are nulled and every listener
   * attached above is removed.
   */
  @Override
  public void unbind() {
    ShopRemarkActivity target = this.target;
    // A second call finds target already null and throws, so this binding must be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is then used to null the activity's fields.
    this.target = null;

    // After this, any code in the activity that reads these view fields gets null.
    target.llBack = null;
    target.tvCenter = null;
    target.tgbtnOrder = null;
    target.llQita = null;
    target.llErwei = null;
    target.toolbar = null;
    target.tgbtnClient = null;
    target.tgbtnShopremark = null;
    target.tgbtn_orderusername = null;
    target.tgbtn_sellusername = null;
    target.tgbtn_originprice = null;
    target.tgbtn_rebate = null;
    target.tgbtn_price = null;
    target.tgbtn_rebateprice = null;
    target.tgbtn_amount = null;
    target.tgbtn_balance = null;
    target.tgbtn_boldclient = null;
    target.tgbtn_boldbalance = null;
    target.tgbtn_integral = null;
    target.tgbtn_notdeliveprice = null;
    target.tgbtn_printshoptitle = null;
    target.tgbtn_chnbalanceamount = null;
    target.tgbtn_chntotalamount = null;
    target.tgbtn_chnactamount = null;
    target.tgbtn_chnpayamount = null;
    target.tgbtn_unit = null;
    target.tgbtn_notdetailno = null;
    target.tgbtn_notsellqty = null;
    target.tgbtn_notunqty = null;
    target.tgbtn_notpname = null;
    target.tgbtn_notitemno = null;
    target.tgbtn_notprintshopname = null;
    // tgbtn_notprintpackage is the last activity field cleared; the listener-holding views below
    // are handled separately because the activity has no fields for most of them.
    target.tgbtn_notprintpackage = null;

    // Removing each listener drops the anonymous object that captured target, so the view no
    // longer references the activity; the stored view is nulled afterwards. Only views that got a
    // listener are detached, since the toggles never had one.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llQitaView.setOnClickListener(null);
    llQitaView = null;
    llErweiView.setOnClickListener(null);
    llErweiView = null;
    // saveView has to be detached here because the activity never had a field for this view.
    saveView.setOnClickListener(null);
    saveView = null;
    lltgbtnOrderView.setOnClickListener(null);
    lltgbtnOrderView = null;
    lltgbtnClientView.setOnClickListener(null);
    lltgbtnClientView = null;
    lltgbtnShopremarkView.setOnClickListener(null);
    lltgbtnShopremarkView = null;
    lltgbtnOrderusernameView.setOnClickListener(null);
    lltgbtnOrderusernameView = null;
    lltgbtnSellusernameView.setOnClickListener(null);
    lltgbtnSellusernameView = null;
    lltgbtnOriginpriceView.setOnClickListener(null);
    lltgbtnOriginpriceView = null;
    lltgbtnRebateView.setOnClickListener(null);
    lltgbtnRebateView = null;
    lltgbtnPriceView.setOnClickListener(null);
    lltgbtnPriceView = null;
    lltgbtnRebatepriceView.setOnClickListener(null);
    lltgbtnRebatepriceView = null;
    lltgbtnAmountView.setOnClickListener(null);
    lltgbtnAmountView = null;
    lltgbtnBalanceView.setOnClickListener(null);
    lltgbtnBalanceView = null;
    lltgbtnBoldbalanceView.setOnClickListener(null);
    lltgbtnBoldbalanceView = null;
    lltgbtnIntegralView.setOnClickListener(null);
    lltgbtnIntegralView = null;
    lltgbtnPrintshoptitleView.setOnClickListener(null);
    lltgbtnPrintshoptitleView = null;
    lltgbtnChnbalanceamountView.setOnClickListener(null);
    lltgbtnChnbalanceamountView = null;
    lltgbtnChntotalamountView.setOnClickListener(null);
    lltgbtnChntotalamountView = null;
    lltgbtnChnactamountView.setOnClickListener(null);
    lltgbtnChnactamountView = null;
    lltgbtnChnpayamountView.setOnClickListener(null);
    lltgbtnChnpayamountView = null;
    lltgbtnUnitView.setOnClickListener(null);
    lltgbtnUnitView = null;
    lltgbtnNotdetailnoView.setOnClickListener(null);
    lltgbtnNotdetailnoView = null;
    lltgbtnNotsellqtyView.setOnClickListener(null);
    lltgbtnNotsellqtyView = null;
    lltgbtnNotunqtyView.setOnClickListener(null);
    lltgbtnNotunqtyView = null;
    lltgbtnNotpnameView.setOnClickListener(null);
    lltgbtnNotpnameView = null;
    lltgbtnNotitemnoView.setOnClickListener(null);
    lltgbtnNotitemnoView = null;
    lltgbtnNotprintshopnameView.setOnClickListener(null);
    lltgbtnNotprintshopnameView = null;
    lltgbtnNotprintpackageView.setOnClickListener(null);
    lltgbtnNotprintpackageView = null;
    lltgbtnNotdelivepriceView.setOnClickListener(null);
    lltgbtnNotdelivepriceView = null;
    // Last row detached. Each listener view set in the constructor has a matching clear in unbind,
    // and skipping one would leave that listener, and with it the activity, reachable from the
    // view.
    lltgbtnBoldclientView.setOnClickListener(null);
    lltgbtnBoldclientView = null;
  }
}
