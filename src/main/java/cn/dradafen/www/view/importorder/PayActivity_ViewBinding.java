/*
 * Binds PayActivity's layout views to the activity's fields and sends clicks from nine views to
 * onViewClicked. It also forwards every text change in the tv_customer field to
 * tv_customeronTextChanged. The constructor performs all lookups and attaches the listeners.
 * unbind clears the activity's fields, detaches the click listeners and removes the text watcher.
 * The watcher is held in a field so the same instance can be removed later.
 */
package cn.dradafen.www.view.importorder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;
    private View tvRightBtnView;
    private View llSaveView;
    private View tvUsernameView;
    private View tvShopnameView;
    private View tvCustomerShowView;
    /**
     * Kept so unbind can pass this exact instance to removeTextChangedListener, which matches by
     * instance; a newly built watcher would not remove it.
     */
    private TextWatcher tvCustomerTextWatcher;
    private View tvCustomerView;
    private View tvAddsupplierMoreView;
    private View llAddsupplierView;
    private View rlSpplierView;
    private View llBackView;

    public PayActivity_ViewBinding(PayActivity target) {
        // Uses the decor view, so setContentView must already have run, or the tv_center lookup
        // throws.
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The layout must hold the androidx Toolbar class at this id; the framework's own Toolbar
        // would fail the cast.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        View view  = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view , R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        tvRightBtnView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
        target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
        // ll_save is bound as a TextView, so the view at that id must be a TextView or a subclass
        // for the cast to pass.
        view  = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view , R.id.ll_save, "field 'llSave'", TextView.class);
        llSaveView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.tv_username, "field 'tv_username' and method 'onViewClicked'");
        target.tv_username = Utils.castView(view , R.id.tv_username, "field 'tv_username'", TextView.class);
        tvUsernameView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.tv_shopname, "field 'tv_shopname' and method 'onViewClicked'");
        target.tv_shopname = Utils.castView(view , R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
        tvShopnameView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_act = Utils.findRequiredViewAsType(source, R.id.ll_act, "field 'll_act'", LinearLayout.class);
        target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
        target.tv_shouamount = Utils.findRequiredViewAsType(source, R.id.tv_shouamount, "field 'tv_shouamount'", TextView.class);
        target.tvActamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tvActamount'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view  = Utils.findRequiredView(source, R.id.tv_customer_show, "field 'tvCustomerShow' and method 'onViewClicked'");
        target.tvCustomerShow = Utils.castView(view , R.id.tv_customer_show, "field 'tvCustomerShow'", TextView.class);
        tvCustomerShowView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // tv_customer gets a text watcher instead of a click listener. Its description names that
        // handler, so a missing id is reported with the method it was meant for.
        view  = Utils.findRequiredView(source, R.id.tv_customer, "field 'tvCustomer' and method 'tv_customeronTextChanged'");
        target.tvCustomer = Utils.castView(view , R.id.tv_customer, "field 'tvCustomer'", ClearEditTextRed.class);
        tvCustomerView = view ;
        tvCustomerTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.tv_customeronTextChanged(s);
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(tvCustomerTextWatcher);
        // Typed as EditText, so plain input fields fit here, and they carry no listener from this
        // binding.
        target.met_customer_name = Utils.findRequiredViewAsType(source, R.id.met_customer_name, "field 'met_customer_name'", EditText.class);
        target.met_customer_mobile = Utils.findRequiredViewAsType(source, R.id.met_customer_mobile, "field 'met_customer_mobile'", EditText.class);
        view  = Utils.findRequiredView(source, R.id.tv_addsupplier_more, "field 'tv_addsupplier_more' and method 'onViewClicked'");
        target.tv_addsupplier_more = Utils.castView(view , R.id.tv_addsupplier_more, "field 'tv_addsupplier_more'", TextView.class);
        tvAddsupplierMoreView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.ll_addsupplier, "field 'llAddsupplier' and method 'onViewClicked'");
        target.llAddsupplier = Utils.castView(view , R.id.ll_addsupplier, "field 'llAddsupplier'", TextView.class);
        llAddsupplierView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lvis_supplier = Utils.findRequiredViewAsType(source, R.id.lvis_supplier, "field 'lvis_supplier'", RecyclerView.class);
        // view_supplier is bound as a plain View with no cast, so any view type at that id is
        // accepted.
        target.view_supplier = Utils.findRequiredView(source, R.id.view_supplier, "field 'view_supplier'");
        // rl_spplier is stored as a LinearLayout and is clickable as a whole, so taps inside it
        // that children do not consume reach onViewClicked.
        view  = Utils.findRequiredView(source, R.id.rl_spplier, "field 'rl_spplier' and method 'onViewClicked'");
        target.rl_spplier = Utils.castView(view , R.id.rl_spplier, "field 'rl_spplier'", LinearLayout.class);
        rlSpplierView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Back is a click target only: no activity field is set, so llBackView is the sole
        // reference unbind uses to detach it.
        view  = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing this.target first makes a repeated unbind throw rather
        // than run the teardown twice.
        PayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block every bound field in the activity is null, so the activity must not
        // touch them once unbind has returned.
        target.tvCenter = null;
        target.toolbar = null;
        target.tv_right_btn = null;
        target.tv_pack = null;
        target.ll_add_money = null;
        target.llSave = null;
        target.tv_username = null;
        target.tv_shopname = null;
        target.ll_act = null;
        target.tv_amount2 = null;
        target.tv_shouamount = null;
        target.tvActamount = null;
        target.ll_bottom = null;
        target.tvCustomerShow = null;
        target.tvCustomer = null;
        target.met_customer_name = null;
        target.met_customer_mobile = null;
        target.tv_addsupplier_more = null;
        target.llAddsupplier = null;
        target.lvis_supplier = null;
        target.view_supplier = null;
        target.rl_spplier = null;

        // Each listener captures the activity, so it is detached before the view reference is
        // dropped; otherwise the views would keep the activity reachable.
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
        tvUsernameView.setOnClickListener(null);
        tvUsernameView = null;
        tvShopnameView.setOnClickListener(null);
        tvShopnameView = null;
        tvCustomerShowView.setOnClickListener(null);
        tvCustomerShowView = null;
        ((TextView) tvCustomerView).removeTextChangedListener(tvCustomerTextWatcher);
        // Cleared only after the watcher has been removed from tv_customer above. Dropping it
        // earlier would leave nothing to pass to removeTextChangedListener and keep the activity
        // referenced from the view.
        tvCustomerTextWatcher = null;
        tvCustomerView = null;
        tvAddsupplierMoreView.setOnClickListener(null);
        tvAddsupplierMoreView = null;
        llAddsupplierView.setOnClickListener(null);
        llAddsupplierView = null;
        rlSpplierView.setOnClickListener(null);
        rlSpplierView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
