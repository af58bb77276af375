/*
 * Connects the activity's annotated fields and handlers to views in its layout, and disconnects
 * them again. The constructor looks up each view by id and assigns the activity's fields. It
 * routes the two toggles' checked changes to their handlers and clicks on seven views to
 * onViewClicked. Each view given a listener is also kept in a field here so unbind can detach it
 * later. unbind clears the activity's fields and those listeners, and it can succeed only once per
 * binding.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountAddActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private FinancesAccountAddActivity target;

    /**
     * Views that received listeners, kept so unbind can remove exactly those listeners.
     */
    private View viewStopuse;
    private View viewPrintToggle;
    private View viewSave;
    private View viewDel;
    private View viewShop;
    private View viewAccountType;
    private View viewBack;
    private View viewStop;
    private View viewPrint;

    /**
     * Binds against the window's decor view, so the ids can be anywhere in the activity's layout.
     */
    public FinancesAccountAddActivity_ViewBinding(FinancesAccountAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FinancesAccountAddActivity_ViewBinding(final FinancesAccountAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.metName = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'metName'", EditText.class);
        target.met_no = Utils.findRequiredViewAsType(source, R.id.met_no, "field 'met_no'", EditText.class);
        // Views that have both a field and a handler are looked up once, cast for the field, then
        // given their listener.
        view = Utils.findRequiredView(source, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse' and method 'tgbtn_goods_update_stopOnCheckedChanged'");
        target.tgbtnGoodsUpdateStopuse = Utils.castView(view, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse'", ToggleButton.class);
        viewStopuse = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.tgbtn_goods_update_stopOnCheckedChanged(compoundButton, b);
            }
        });
        view = Utils.findRequiredView(source, R.id.tgbtn_goods_update_print, "field 'tgbtn_goods_update_print' and method 'tgbtn_goods_update_print'");
        target.tgbtn_goods_update_print = Utils.castView(view, R.id.tgbtn_goods_update_print, "field 'tgbtn_goods_update_print'", ToggleButton.class);
        viewPrintToggle = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                target.tgbtn_goods_update_print(compoundButton, b);
            }
        });
        target.metremark = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'metremark'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
        viewSave = view;
        // DebouncingOnClickListener ignores clicks on any debounced view until a task it posts
        // re-enables them, so rapid repeat taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_del, "field 'll_del' and method 'onViewClicked'");
        target.ll_del = Utils.castView(view, R.id.ll_del, "field 'll_del'", TextView.class);
        viewDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.metAccount = Utils.findRequiredViewAsType(source, R.id.met_account, "field 'metAccount'", EditText.class);
        target.metPerson = Utils.findRequiredViewAsType(source, R.id.met_person, "field 'metPerson'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
        target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
        viewShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType' and method 'onViewClicked'");
        target.tvAccountType = Utils.castView(view, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
        viewAccountType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back, ll_stop and ll_print have no field in the activity; only their click listener
        // is bound.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
        viewStop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_print, "method 'onViewClicked'");
        viewPrint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FinancesAccountAddActivity target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first, then the listeners, whose anonymous classes
        // hold the activity, are removed from the stored views.
        target.tvCenter = null;
        target.metName = null;
        target.met_no = null;
        target.tgbtnGoodsUpdateStopuse = null;
        target.tgbtn_goods_update_print = null;
        target.metremark = null;
        target.scrollView = null;
        target.llSave = null;
        target.ll_del = null;
        target.metAccount = null;
        target.metPerson = null;
        target.tvShop = null;
        target.tvAccountType = null;

        ((CompoundButton) viewStopuse).setOnCheckedChangeListener(null);
        viewStopuse = null;
        ((CompoundButton) viewPrintToggle).setOnCheckedChangeListener(null);
        viewPrintToggle = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewDel.setOnClickListener(null);
        viewDel = null;
        viewShop.setOnClickListener(null);
        viewShop = null;
        viewAccountType.setOnClickListener(null);
        viewAccountType = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewStop.setOnClickListener(null);
        viewStop = null;
        viewPrint.setOnClickListener(null);
        viewPrint = null;
    }
}
