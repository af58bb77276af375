/*
 * Connects CustomerSearchActivity to its layout in the ButterKnife style. The constructor finds
 * each required view by id, casts it, and stores it in the activity's field. Each of the eleven
 * clickable views gets a DebouncingOnClickListener that forwards to onViewClicked. The binding
 * keeps its own reference to every clickable view so unbind can detach those listeners after it
 * has cleared the activity's fields.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CustomerSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses its null value to detect a second
     * call.
     */
    private CustomerSearchActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners, including back, save-and-add
     * and save, which have no field on the activity.
     */
    private View viewStateAll;
    private View viewStateStop;
    private View viewStateStart;
    private View viewIsbind0;
    private View viewIsbind1;
    private View viewIsbind2;
    private View viewClientAreacode;
    private View viewClientLevel;
    private View viewBack;
    private View viewSaveAdd;
    private View viewSave;

    /**
     * Binds against the window's decor view, so every id must exist somewhere in the activity's
     * inflated layout.
     */
    public CustomerSearchActivity_ViewBinding(CustomerSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerSearchActivity_ViewBinding(CustomerSearchActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type throws at bind time, and the quoted description
        // names the field and method in the error message.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_state_all, "field 'tvStateAll' and method 'onViewClicked'");
        target.tvStateAll = Utils.castView(view, R.id.tv_state_all, "field 'tvStateAll'", TextView.class);
        viewStateAll = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_state_stop, "field 'tvStateStop' and method 'onViewClicked'");
        target.tvStateStop = Utils.castView(view2, R.id.tv_state_stop, "field 'tvStateStop'", TextView.class);
        viewStateStop = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_state_start, "field 'tvStateStart' and method 'onViewClicked'");
        target.tvStateStart = Utils.castView(view3, R.id.tv_state_start, "field 'tvStateStart'", TextView.class);
        viewStateStart = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_isbind0, "field 'tv_isbind0' and method 'onViewClicked'");
        target.tv_isbind0 = Utils.castView(view4, R.id.tv_isbind0, "field 'tv_isbind0'", TextView.class);
        viewIsbind0 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_isbind1, "field 'tv_isbind1' and method 'onViewClicked'");
        target.tv_isbind1 = Utils.castView(view5, R.id.tv_isbind1, "field 'tv_isbind1'", TextView.class);
        viewIsbind1 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_isbind2, "field 'tv_isbind2' and method 'onViewClicked'");
        target.tv_isbind2 = Utils.castView(view6, R.id.tv_isbind2, "field 'tv_isbind2'", TextView.class);
        viewIsbind2 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a field only; onViewClicked never receives clicks from this layout.
        target.ll_isbing = Utils.findRequiredViewAsType(source, R.id.ll_isbing, "field 'll_isbing'", LinearLayout.class);
        View view7 = Utils.findRequiredView(source, R.id.tv_client_areacode, "field 'tv_client_areacode' and method 'onViewClicked'");
        target.tv_client_areacode = Utils.castView(view7, R.id.tv_client_areacode, "field 'tv_client_areacode'", TextView.class);
        viewClientAreacode = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.tv_client_level, "field 'tv_client_level' and method 'onViewClicked'");
        target.tv_client_level = Utils.castView(view8, R.id.tv_client_level, "field 'tv_client_level'", TextView.class);
        viewClientLevel = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_shops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'll_shops'", LinearLayout.class);
        target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // Back, save-and-add and save are bound for their clicks alone, so no activity field
        // receives them.
        View view9 = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewBack = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
        viewSaveAdd = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        viewSave = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity fields first, then removes each listener so the views no longer
     * reference the activity. A second call throws.
     */
    @Override
    public void unbind() {
        CustomerSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvStateAll = null;
        target.tvStateStop = null;
        target.tvStateStart = null;
        target.tv_isbind0 = null;
        target.tv_isbind1 = null;
        target.tv_isbind2 = null;
        target.ll_isbing = null;
        target.tv_client_areacode = null;
        target.tv_client_level = null;
        target.ll_shops = null;
        target.rl_shop = null;
        target.llBottom = null;

        viewStateAll.setOnClickListener(null);
        viewStateAll = null;
        viewStateStop.setOnClickListener(null);
        viewStateStop = null;
        viewStateStart.setOnClickListener(null);
        viewStateStart = null;
        viewIsbind0.setOnClickListener(null);
        viewIsbind0 = null;
        viewIsbind1.setOnClickListener(null);
        viewIsbind1 = null;
        viewIsbind2.setOnClickListener(null);
        viewIsbind2 = null;
        viewClientAreacode.setOnClickListener(null);
        viewClientAreacode = null;
        viewClientLevel.setOnClickListener(null);
        viewClientLevel = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSaveAdd.setOnClickListener(null);
        viewSaveAdd = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
