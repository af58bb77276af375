/*
 * Wires the views of InInventoryPayActivity's layout into the activity's fields and hooks their
 * click and toggle events, using ButterKnife's runtime helpers. The constructor looks up each view
 * by id under a root view and stores it on the target. For interactive views it also installs a
 * listener that forwards to a target method. Every clickable view calls the same
 * onViewClicked(View), so the activity must tell them apart by the view's id. unbind undoes this
 * once: it clears the target's fields and detaches each listener, after which this binding cannot
 * be reused.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public class InInventoryPayActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private InInventoryPayActivity target;

    /**
     * Each view that gets a listener is kept here so unbind can detach it. Four of them (ll_back,
     * tv_smallamount_onclick, tv_rabate_onclick, ll_owingbalance) have no matching field on the
     * target, so these fields are their only reference.
     */
    private View viewTvRightBtn;
    private View viewTgbtnAddpay;
    private View viewIvBtnDel;
    private View viewTvSelectIcon;
    private View viewIvSelectIcon;
    private View viewTvCoupon;
    private View viewLlBack;
    private View viewTvSmallamountOnclick;
    private View viewTvRabateOnclick;
    private View viewLlOwingbalance;

    /**
     * Binds against the window's decor view, so it must run after the activity's content view is
     * set. Otherwise the required lookups below find nothing and throw.
     */
    public InInventoryPayActivity_ViewBinding(InInventoryPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if the id is absent under source. The typed lookups and castView
     * throw if the view is not of the given class, so the layout and these types must agree. The
     * quoted strings only name the field or method in that error message.
     */
    public InInventoryPayActivity_ViewBinding(final InInventoryPayActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener.
        View view;
        // Display-only views are looked up and cast in one step, with no listener.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        viewTvRightBtn = view;
        // DebouncingOnClickListener drops a click that follows another debounced click before the
        // main thread re-enables clicks, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
        target.tv_owing = Utils.findRequiredViewAsType(source, R.id.tv_owing, "field 'tv_owing'", TextView.class);
        target.tv_owing_shop = Utils.findRequiredViewAsType(source, R.id.tv_owing_shop, "field 'tv_owing_shop'", TextView.class);
        target.tv_owing2 = Utils.findRequiredViewAsType(source, R.id.tv_owing2, "field 'tv_owing2'", TextView.class);
        target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
        target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
        target.tv_owing_balance = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance, "field 'tv_owing_balance'", TextView.class);
        target.tv_owing_balance_shop = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance_shop, "field 'tv_owing_balance_shop'", TextView.class);
        // ll_save, ll_save_pending and ll_payline are bound as TextView, so the layout must
        // declare TextViews under those ids whatever their prefix suggests.
        target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", TextView.class);
        target.ll_save_pending = Utils.findRequiredViewAsType(source, R.id.ll_save_pending, "field 'll_save_pending'", TextView.class);
        target.ll_payline = Utils.findRequiredViewAsType(source, R.id.ll_payline, "field 'll_payline'", TextView.class);
        target.tv_name_amountall = Utils.findRequiredViewAsType(source, R.id.tv_name_amountall, "field 'tv_name_amountall'", TextView.class);
        target.ll_custoemr = Utils.findRequiredViewAsType(source, R.id.ll_custoemr, "field 'll_custoemr'", LinearLayout.class);
        // tvRabate and tvSmallamount are bound as EditText inputs. The tv_rabate_onclick and
        // tv_smallamount_onclick ids bound further down are separate tap targets.
        target.tvRabate = Utils.findRequiredViewAsType(source, R.id.tv_rabate, "field 'tvRabate'", EditText.class);
        target.tvRabateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rabate_amount, "field 'tvRabateAmount'", TextView.class);
        target.ll_moling = Utils.findRequiredViewAsType(source, R.id.ll_moling, "field 'll_moling'", LinearLayout.class);
        target.ll_smal = Utils.findRequiredViewAsType(source, R.id.ll_smal, "field 'll_smal'", LinearLayout.class);
        target.tvSmallamount = Utils.findRequiredViewAsType(source, R.id.tv_smallamount, "field 'tvSmallamount'", EditText.class);
        target.tv_rabate2 = Utils.findRequiredViewAsType(source, R.id.tv_rabate2, "field 'tv_rabate2'", TextView.class);
        target.ll_act = Utils.findRequiredViewAsType(source, R.id.ll_act, "field 'll_act'", LinearLayout.class);
        target.tv_shouamount = Utils.findRequiredViewAsType(source, R.id.tv_shouamount, "field 'tv_shouamount'", TextView.class);
        target.tvActamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tvActamount'", TextView.class);
        target.ll_act2 = Utils.findRequiredViewAsType(source, R.id.ll_act2, "field 'll_act2'", LinearLayout.class);
        target.tv_shouamount2 = Utils.findRequiredViewAsType(source, R.id.tv_shouamount2, "field 'tv_shouamount2'", TextView.class);
        target.tvActamount2 = Utils.findRequiredViewAsType(source, R.id.tv_actamount2, "field 'tvActamount2'", TextView.class);
        target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_allintegral = Utils.findRequiredViewAsType(source, R.id.tv_allintegral, "field 'tv_allintegral'", TextView.class);
        // The lookup checks only that this view is the app's ClearEditText class.
        target.cet_consumptionintegral = Utils.findRequiredViewAsType(source, R.id.cet_consumptionintegral, "field 'cet_consumptionintegral'", ClearEditText.class);
        target.tv_allintegralamount = Utils.findRequiredViewAsType(source, R.id.tv_allintegralamount, "field 'tv_allintegralamount'", TextView.class);
        target.tv_owingintegral = Utils.findRequiredViewAsType(source, R.id.tv_owingintegral, "field 'tv_owingintegral'", TextView.class);
        target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
        target.tv_smallamount2 = Utils.findRequiredViewAsType(source, R.id.tv_smallamount2, "field 'tv_smallamount2'", TextView.class);
        target.sv_view = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'sv_view'", ScrollView.class);
        target.ll_addpay = Utils.findRequiredViewAsType(source, R.id.ll_addpay, "field 'll_addpay'", LinearLayout.class);
        // The toggle gets a checked-change listener instead of a click listener. CompoundButton
        // also fires it when setChecked changes the state from code, so the activity's handler
        // runs for programmatic changes as well as taps.
        view = Utils.findRequiredView(source, R.id.tgbtn_addpay, "field 'tgbtn_addpay' and method 'tgbtn_addpayOnCheckedChanged'");
        target.tgbtn_addpay = Utils.castView(view, R.id.tgbtn_addpay, "field 'tgbtn_addpay'", ToggleButton.class);
        viewTgbtnAddpay = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.tgbtn_addpayOnCheckedChanged(buttonView, isChecked);
            }
        });
        // The delete icon, both select controls and the coupon text all share onViewClicked with
        // the toolbar's right button.
        view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnDel' and method 'onViewClicked'");
        target.ivBtnDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnDel'", ImageView.class);
        viewIvBtnDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'onViewClicked'");
        target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", TextView.class);
        viewTvSelectIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon' and method 'onViewClicked'");
        target.ivSelectIcon = Utils.castView(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        viewIvSelectIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_coupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tv_coupon' and method 'onViewClicked'");
        target.tv_coupon = Utils.castView(view, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        viewTvCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on, views are bound for their click only; no target field receives them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_smallamount_onclick, "method 'onViewClicked'");
        viewTvSmallamountOnclick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rabate_onclick, "method 'onViewClicked'");
        viewTvRabateOnclick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_owingbalance, "method 'onViewClicked'");
        viewLlOwingbalance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InInventoryPayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references into the view tree. The listener
        // removal below reaches the views through this object's own fields, so the order of the
        // two steps does not matter.
        target.tvCenter = null;
        target.toolbar = null;
        target.tv_right_btn = null;
        target.tv_pack = null;
        target.tv_owing = null;
        target.tv_owing_shop = null;
        target.tv_owing2 = null;
        target.ll_add_money = null;
        target.tv_amount2 = null;
        target.tv_owing_balance = null;
        target.tv_owing_balance_shop = null;
        target.llSave = null;
        target.ll_save_pending = null;
        target.ll_payline = null;
        target.tv_name_amountall = null;
        target.ll_custoemr = null;
        target.tvRabate = null;
        target.tvRabateAmount = null;
        target.ll_moling = null;
        target.ll_smal = null;
        target.tvSmallamount = null;
        target.tv_rabate2 = null;
        target.ll_act = null;
        target.tv_shouamount = null;
        target.tvActamount = null;
        target.ll_act2 = null;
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
        target.tv_smallamount2 = null;
        target.sv_view = null;
        target.ll_addpay = null;
        target.tgbtn_addpay = null;
        target.ivBtnDel = null;
        target.tvSelectIcon = null;
        target.ivSelectIcon = null;
        target.ll_coupon = null;
        target.tv_coupon = null;

        // Removing each listener breaks the link from the view back to the target through the
        // anonymous class, and then the stored view is released.
        viewTvRightBtn.setOnClickListener(null);
        viewTvRightBtn = null;
        ((CompoundButton) viewTgbtnAddpay).setOnCheckedChangeListener(null);
        viewTgbtnAddpay = null;
        viewIvBtnDel.setOnClickListener(null);
        viewIvBtnDel = null;
        viewTvSelectIcon.setOnClickListener(null);
        viewTvSelectIcon = null;
        viewIvSelectIcon.setOnClickListener(null);
        viewIvSelectIcon = null;
        viewTvCoupon.setOnClickListener(null);
        viewTvCoupon = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvSmallamountOnclick.setOnClickListener(null);
        viewTvSmallamountOnclick = null;
        viewTvRabateOnclick.setOnClickListener(null);
        viewTvRabateOnclick = null;
        viewLlOwingbalance.setOnClickListener(null);
        viewLlOwingbalance = null;
    }
}
