/*
 * Connects a CameraPayActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields. Six clickable views get a Butter Knife
 * DebouncingOnClickListener that forwards to the activity's onViewClicked, and they are also kept
 * in this object's own fields. unbind() may run once after construction; it nulls the activity
 * fields, detaches those six listeners and drops the stored views.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CameraPayActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, and that null is how a second unbind() call
     * is detected.
     */
    private CameraPayActivity target;

    /**
     * Each of these fields holds a view that was given a click listener, so unbind() can remove
     * it; the ll_back and ll_owingbalance views are held only here, not in the activity.
     */
    private View view7f090248;
    private View view7f090889;
    private View view7f090847;
    private View view7f09083a;
    private View view7f0902a0;
    private View view7f090a06;

    /**
     * Binds against the activity's window decor view, so each id lookup searches the whole window,
     * which must already contain the inflated layout.
     */
    public CameraPayActivity_ViewBinding(CameraPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The required-lookup helpers throw if an id is missing from source or the view has the wrong
     * type, so a layout that drops or retypes one of these views fails at bind time instead of
     * leaving a null field.
     */
    public CameraPayActivity_ViewBinding(final CameraPayActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_owing_balance = Utils.findRequiredViewAsType(source, R.id.tv_owing_balance, "field 'tv_owing_balance'", TextView.class);
        target.cet_actamount = Utils.findRequiredViewAsType(source, R.id.cet_actamount, "field 'cet_actamount'", EditText.class);
        target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
        target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
        target.tv_owing2 = Utils.findRequiredViewAsType(source, R.id.tv_owing2, "field 'tv_owing2'", TextView.class);
        target.tv_owing = Utils.findRequiredViewAsType(source, R.id.tv_owing, "field 'tv_owing'", TextView.class);
        target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
        target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", ScrollView.class);
        // A view that is both a field and a click target is found once, cast for the field,
        // remembered for unbind() and then given a listener. The debouncing listener ignores
        // further clicks until a reset posted to the main thread after the first click has run, so
        // a fast double tap produces one onViewClicked call.
        view = Utils.findRequiredView(source, R.id.tv_save_pay, "field 'tvSavePay' and method 'onViewClicked'");
        target.tvSavePay = Utils.castView(view, R.id.tv_save_pay, "field 'tvSavePay'", TextView.class);
        view7f09083a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_btn_del, "field 'ivBtnDel' and method 'onViewClicked'");
        target.ivBtnDel = Utils.castView(view, R.id.iv_btn_del, "field 'ivBtnDel'", ImageView.class);
        view7f090889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_icon, "field 'tvSelectIcon' and method 'onViewClicked'");
        target.tvSelectIcon = Utils.castView(view, R.id.tv_select_icon, "field 'tvSelectIcon'", TextView.class);
        view7f0902a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_icon, "field 'ivSelectIcon' and method 'onViewClicked'");
        target.ivSelectIcon = Utils.castView(view, R.id.iv_select_icon, "field 'ivSelectIcon'", ImageView.class);
        view7f090847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back and owing-balance rows only need click handling, so their views go straight
        // into the stored fields without being cast or assigned to the activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_owingbalance, "method 'onViewClicked'");
        view7f090a06 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CameraPayActivity target = this.target;
        // A null target means unbind() already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCenter = null;
        target.tv_owing_balance = null;
        target.cet_actamount = null;
        target.ll_add_money = null;
        target.tv_amount2 = null;
        target.tv_owing2 = null;
        target.tv_owing = null;
        target.etMemo = null;
        target.svView = null;
        target.tvSavePay = null;
        target.ll_bottom = null;
        target.ll_root = null;
        target.ivBtnDel = null;
        target.tvSelectIcon = null;
        target.ivSelectIcon = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that reference the activity.
        view7f09083a.setOnClickListener(null);
        view7f09083a = null;
        view7f090889.setOnClickListener(null);
        view7f090889 = null;
        view7f0902a0.setOnClickListener(null);
        view7f0902a0 = null;
        view7f090847.setOnClickListener(null);
        view7f090847 = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
        view7f090a06.setOnClickListener(null);
        view7f090a06 = null;
    }
}
