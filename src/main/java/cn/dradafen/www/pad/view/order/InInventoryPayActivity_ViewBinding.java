/*
 * Wires the views of InInventoryPayActivity's layout into the activity's fields and routes their
 * clicks, plus one toggle's check changes, back to the activity; unbind undoes all of it.
 * Construction looks up each view by resource id in a source view tree and assigns it to the
 * matching field on the target. For interactive views it also installs a listener that calls the
 * activity's onViewClicked or tgbtn_addpayOnCheckedChanged. Each view that received a listener is
 * also kept in a private field of this binding, so unbind can detach the listener later. unbind
 * may run only once; it clears the activity's view fields, detaches the listeners and drops the
 * target.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

/**
 * Holds the bound activity until unbind. The target field also acts as the flag that the binding
 * is still live, since unbind nulls it and refuses a second call.
 */
public class InInventoryPayActivity_ViewBinding implements Unbinder {
  private InInventoryPayActivity target;

  /**
   * Each of the following View fields keeps a view that got a listener during construction. Views
   * bound without a listener are not kept here, since unbind has nothing to detach from them.
   */
  private View yedkshowView;

  private View tvyeamoutView;

  private View dkrecedeView;

  private View saveView;

  private View rabateView;

  private View smallamountView;

  private View czView;

  private View addpayView;

  private View btnDelView;

  private View selectIconView;

  private View ivSelectIconView;

  private View sdmfView;

  private View rightBtnView;

  private View backView;

  private View smallamountOnclickView;

  private View rabateOnclickView;

  private View owingbalanceView;

  private View clearView;

  /**
   * Binds against the activity window's decor view, so the activity's content view must already be
   * set; otherwise the required lookups find nothing and throw.
   */
  public InInventoryPayActivity_ViewBinding(InInventoryPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent from source, or the view is of the wrong class,
   * ButterKnife throws an IllegalStateException whose message uses the quoted description, such as
   * "field 'tvCenter'", so the message tells which binding failed.
   */
  public InInventoryPayActivity_ViewBinding(final InInventoryPayActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same instance can be
    // stored, cast and wired without a second lookup.
    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
    target.tv_owing = Utils.findRequiredViewAsType(source, R.id.tv_owing, "field 'tv_owing'", TextView.class);
    target.tv_owing_shop = Utils.findRequiredViewAsType(source, R.id.tv_owing_shop, "field 'tv_owing_shop'", TextView.class);
    target.tv_owing2 = Utils.findRequiredViewAsType(source, R.id.tv_owing2, "field 'tv_owing2'", TextView.class);
    target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.tv_owing_balance = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance, "field 'tv_owing_balance'", TextView.class);
    target.tv_owing_balance_shop = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance_shop, "field 'tv_owing_balance_shop'", TextView.class);
    // For views with a listener, the lookup and the cast are split. findRequiredView returns the
    // plain View that gets the listener and is kept in yedkshowView, while castView yields the
    // typed reference for the activity field.
    view = Utils.findRequiredView(source, R.id.tv_yedkshow, "field 'tv_yedkshow' and method 'onViewClicked'");
    target.tv_yedkshow = Utils.castView(view, R.id.tv_yedkshow, "field 'tv_yedkshow'", TextView.class);
    yedkshowView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables clicks on the main
    // thread, so a quick double tap reaches onViewClicked once. The anonymous listener captures
    // target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this constructor forwards to this one method with the tapped
        // view, so onViewClicked has to tell the sources apart itself from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvyeamout, "field 'tvyeamout' and method 'onViewClicked'");
    target.tvyeamout = Utils.castView(view, R.id.tvyeamout, "field 'tvyeamout'", TextView.class);
    tvyeamoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_yedk = Utils.findRequiredViewAsType(source, R.id.ll_yedk, "field 'll_yedk'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dkrecede, "field 'tv_dkrecede' and method 'onViewClicked'");
    target.tv_dkrecede = Utils.castView(view, R.id.tv_dkrecede, "field 'tv_dkrecede'", TextView.class);
    dkrecedeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_save_pending = Utils.findRequiredViewAsType(source, R.id.ll_save_pending, "field 'll_save_pending'", TextView.class);
    target.ll_payline = Utils.findRequiredViewAsType(source, R.id.ll_payline, "field 'll_payline'", TextView.class);
    target.tv_name_amountall = Utils.findRequiredViewAsType(source, R.id.tv_name_amountall, "field 'tv_name_amountall'", TextView.class);
    target.ll_custoemr = Utils.findRequiredViewAsType(source, R.id.ll_custoemr, "field 'll_custoemr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rabate, "field 'tvRabate' and method 'onViewClicked'");
    target.tvRabate = Utils.castView(view, R.id.tv_rabate, "field 'tvRabate'", TextView.class);
    rabateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_rabate2 = Utils.findRequiredViewAsType(source, R.id.tv_rabate2, "field 'tv_rabate2'", TextView.class);
    target.tvRabateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rabate_amount, "field 'tvRabateAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_smallamount, "field 'tvSmallamount' and method 'onViewClicked'");
    target.tvSmallamount = Utils.castView(view, R.id.tv_smallamount, "field 'tvSmallamount'", TextView.class);
    smallamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_act = Utils.findRequiredViewAsType(source, R.id.ll_act, "field 'll_act'", LinearLayout.class);
    target.tv_shouamount = Utils.findRequiredViewAsType(source, R.id.tv_shouamount, "field 'tv_shouamount'", TextView.class);
    target.tvActamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tvActamount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cz, "field 'tv_cz' and method 'onViewClicked'");
    target.tv_cz = Utils.castView(view, R.id.tv_cz, "field 'tv_cz'", TextView.class);
    czView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_act2 = Utils.findRequiredViewAsType(source, R.id.ll_act2, "field 'll_act2'", LinearLayout.class);
    target.ll_molshow = Utils.findRequiredViewAsType(source, R.id.ll_molshow, "field 'll_molshow'", LinearLayout.class);
    target.tv_shouamount2 = Utils.findRequiredViewAsType(source, R.id.tv_shouamount2, "field 'tv_shouamount2'", TextView.class);
    target.tvActamount2 = Utils.findRequiredViewAsType(source, R.id.tv_actamount2, "field 'tvActamount2'", TextView.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_allintegral = Utils.findRequiredViewAsType(source, R.id.tv_allintegral, "field 'tv_allintegral'", TextView.class);
    // The view at cet_consumptionintegral must be a ClearEditText or a subclass of it; any other
    // class makes the cast step throw during construction.
    target.cet_consumptionintegral = Utils.findRequiredViewAsType(source, R.id.cet_consumptionintegral, "field 'cet_consumptionintegral'", ClearEditText.class);
    target.tv_allintegralamount = Utils.findRequiredViewAsType(source, R.id.tv_allintegralamount, "field 'tv_allintegralamount'", TextView.class);
    target.tv_owingintegral = Utils.findRequiredViewAsType(source, R.id.tv_owingintegral, "field 'tv_owingintegral'", TextView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.sv_view = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'sv_view'", ScrollView.class);
    target.ll_addpay2 = Utils.findRequiredViewAsType(source, R.id.ll_addpay2, "field 'll_addpay2'", LinearLayout.class);
    // The toggle is wired by checked state, not by click, and this listener is not debounced. It
    // fires whenever the checked state changes, including through setChecked calls from code, and
    // passes the new state as p1.
    view = Utils.findRequiredView(source, R.id.tgbtn_addpay, "field 'tgbtn_addpay' and method 'tgbtn_addpayOnCheckedChanged'");
    target.tgbtn_addpay = Utils.castView(view, R.id.tgbtn_addpay, "field 'tgbtn_addpay'", ToggleButton.class);
    // setOnCheckedChangeListener belongs to CompoundButton, so the plain View is cast.
    // ToggleButton is a CompoundButton, so the cast holds once the castView check above has
    // passed.
    addpayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_addpayOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnDel' and method 'onViewClicked'");
    target.ivBtnDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnDel'", ImageView.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'onViewClicked'");
    target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", TextView.class);
    selectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon' and method 'onViewClicked'");
    target.ivSelectIcon = Utils.castView(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
    ivSelectIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_ywy = Utils.findRequiredViewAsType(source, R.id.rl_ywy, "field 'rl_ywy'", RecyclerView.class);
    target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    // The field name and the resource id differ here (lvShow versus rlv_goodsdetail). A layout
    // change must keep the id rather than the field name, or the required lookup throws.
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.rlv_goodsdetail, "field 'lvShow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_sdmf, "field 'iv_sdmf' and method 'onViewClicked'");
    target.iv_sdmf = Utils.castView(view, R.id.iv_sdmf, "field 'iv_sdmf'", TextView.class);
    sdmfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_pic is likewise bound from the ll_remark id, so renaming either side needs the other kept
    // in step.
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_pic'", LinearLayout.class);
    // From here on the views only get listeners. The activity holds no field for them, so only
    // this binding's fields keep them for unbind, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'onViewClicked'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_smallamount_onclick and tv_rabate_onclick are separate ids from tv_smallamount and
    // tv_rabate bound above. Both views of each pair reach onViewClicked, as distinct views.
    view = Utils.findRequiredView(source, R.id.tv_smallamount_onclick, "method 'onViewClicked'");
    smallamountOnclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rabate_onclick, "method 'onViewClicked'");
    rabateOnclickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_owingbalance, "method 'onViewClicked'");
    owingbalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work. A second call
    // therefore sees null and throws instead of clearing twice, while the local lets the rest of
    // this method still reach the activity.
    InInventoryPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the view tree, including
    // fields that never had listeners. After this, code in the activity that reads them gets null.
    target.tvCenter = null;
    target.toolbar = null;
    target.tv_pack = null;
    target.tv_owing = null;
    target.tv_owing_shop = null;
    target.tv_owing2 = null;
    target.ll_add_money = null;
    target.tv_amount2 = null;
    target.tv_owing_balance = null;
    target.tv_owing_balance_shop = null;
    target.tv_yedkshow = null;
    target.tvyeamout = null;
    target.ll_yedk = null;
    target.tv_dkrecede = null;
    target.llSave = null;
    target.ll_save_pending = null;
    target.ll_payline = null;
    target.tv_name_amountall = null;
    target.ll_custoemr = null;
    target.tvRabate = null;
    target.tv_rabate2 = null;
    target.tvRabateAmount = null;
    target.tvSmallamount = null;
    target.ll_act = null;
    target.tv_shouamount = null;
    target.tvActamount = null;
    target.tv_cz = null;
    target.ll_act2 = null;
    target.ll_molshow = null;
    target.tv_shouamount2 = null;
    target.tvActamount2 = null;
    target.et_memo = null;
    target.ll_root = null;
    target.ll_bottom = null;
    target.tv_allintegral = null;
    target.cet_consumptionintegral = null;
    target.tv_allintegralamount = null;
    target.tv_owingintegral = null;
    target.llIntegral = null;
    target.sv_view = null;
    target.ll_addpay2 = null;
    target.tgbtn_addpay = null;
    target.ivBtnDel = null;
    target.tvSelectIcon = null;
    target.ivSelectIcon = null;
    target.rl_ywy = null;
    target.ll_coupon = null;
    target.tv_coupon = null;
    target.lvShow = null;
    target.iv_sdmf = null;
    target.ll_pic = null;

    // Each findRequiredView call in the constructor either returns a view or throws. So once
    // construction has finished, every stored listener view is non-null, and these calls need no
    // null checks.
    yedkshowView.setOnClickListener(null);
    yedkshowView = null;
    tvyeamoutView.setOnClickListener(null);
    tvyeamoutView = null;
    dkrecedeView.setOnClickListener(null);
    dkrecedeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    rabateView.setOnClickListener(null);
    rabateView = null;
    smallamountView.setOnClickListener(null);
    smallamountView = null;
    czView.setOnClickListener(null);
    czView = null;
    ((CompoundButton) addpayView).setOnCheckedChangeListener(null);
    // The toggle got a checked-change listener rather than a click listener, so the cast above is
    // the matching removal. Clearing it with setOnClickListener would leave the activity reachable
    // from the toggle.
    addpayView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
    selectIconView.setOnClickListener(null);
    selectIconView = null;
    ivSelectIconView.setOnClickListener(null);
    ivSelectIconView = null;
    sdmfView.setOnClickListener(null);
    sdmfView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    smallamountOnclickView.setOnClickListener(null);
    smallamountOnclickView = null;
    rabateOnclickView.setOnClickListener(null);
    rabateOnclickView = null;
    owingbalanceView.setOnClickListener(null);
    owingbalanceView = null;
    // Setting the listener to null removes the anonymous listener from the view, and with it the
    // captured reference to the activity. Nulling the stored field then lets this binding release
    // the view.
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
