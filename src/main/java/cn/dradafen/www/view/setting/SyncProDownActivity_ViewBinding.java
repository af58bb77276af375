/*
 * Wires a SyncProDownActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields and, for thirteen of them, attaches a click
 * listener that forwards to the activity's single onClick method. Those thirteen views are also
 * held in this object's own fields so that unbind can later detach their listeners. unbind then
 * nulls every view field it set on the activity and drops its own target, so a binding is built
 * once and unbound once, in that order.
 */
package cn.dradafen.www.view.setting;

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

public class SyncProDownActivity_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound/unbound flag: it is non-null from construction until unbind, and a null
     * value here makes a second unbind fail.
     */
    private SyncProDownActivity target;

    /**
     * This and the twelve fields below hold only the views that received a click listener, so
     * unbind can remove exactly those listeners; views bound without a listener are not tracked
     * here.
     */
    private View view7f080211;

    private View view7f0808ee;

    private View view7f0808ef;

    private View view7f08022e;

    private View view7f080332;

    private View view7f0802e3;

    private View view7f08023c;

    private View view7f08035a;

    private View view7f08022d;

    private View view7f080271;

    private View view7f08024b;

    private View view7f080318;

    private View view7f080222;

    /**
     * Uses the window's decor view as the search root, so every required id must exist somewhere
     * in the activity's inflated content.
     */
    public SyncProDownActivity_ViewBinding(SyncProDownActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is absent or, where cast, of the wrong type, so a layout change
     * that drops or retypes any of these views fails here at bind time rather than later with a
     * null field.
     */
    public SyncProDownActivity_ViewBinding(final SyncProDownActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched as a plain View first so the same object can be cast into
        // the activity field, stored for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        view7f080211 = view;
        // The debouncing listener swallows rapid repeat clicks; every clickable view shares
        // target.onClick, which must tell them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are fetched and cast in one step and are not kept in this
        // object.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        // The two sync-time type views are individually clickable, while their container
        // ll_synctimetype below is bound only as a field.
        view = Utils.findRequiredView(source, R.id.tv_synctimetype1, "field 'tvSynctimetype1' and method 'onClick'");
        target.tvSynctimetype1 = Utils.castView(view, R.id.tv_synctimetype1, "field 'tvSynctimetype1'", TextView.class);
        view7f0808ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_synctimetype2, "field 'tvSynctimetype2' and method 'onClick'");
        target.tvSynctimetype2 = Utils.castView(view, R.id.tv_synctimetype2, "field 'tvSynctimetype2'", TextView.class);
        view7f0808ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_synctimetype = Utils.findRequiredViewAsType(source, R.id.ll_synctimetype, "field 'll_synctimetype'", LinearLayout.class);
        // The toggle buttons themselves get no listener here; only their surrounding rows, such as
        // llColor, forward clicks to the activity.
        target.tgbtnColor = Utils.findRequiredViewAsType(source, R.id.tgbtn_color, "field 'tgbtnColor'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_color, "field 'llColor' and method 'onClick'");
        target.llColor = Utils.castView(view, R.id.ll_color, "field 'llColor'", LinearLayout.class);
        view7f08022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnSize = Utils.findRequiredViewAsType(source, R.id.tgbtn_size, "field 'tgbtnSize'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_size, "field 'llSize' and method 'onClick'");
        target.llSize = Utils.castView(view, R.id.ll_size, "field 'llSize'", LinearLayout.class);
        view7f080332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnProperty = Utils.findRequiredViewAsType(source, R.id.tgbtn_property, "field 'tgbtnProperty'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_property, "field 'llProperty' and method 'onClick'");
        target.llProperty = Utils.castView(view, R.id.ll_property, "field 'llProperty'", LinearLayout.class);
        view7f0802e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnCprice = Utils.findRequiredViewAsType(source, R.id.tgbtn_cprice, "field 'tgbtnCprice'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_cprice, "field 'llCprice' and method 'onClick'");
        target.llCprice = Utils.castView(view, R.id.ll_cprice, "field 'llCprice'", LinearLayout.class);
        view7f08023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnTprice = Utils.findRequiredViewAsType(source, R.id.tgbtn_tprice, "field 'tgbtnTprice'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_tprice, "field 'llTprice' and method 'onClick'");
        target.llTprice = Utils.castView(view, R.id.ll_tprice, "field 'llTprice'", LinearLayout.class);
        view7f08035a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnCode = Utils.findRequiredViewAsType(source, R.id.tgbtn_code, "field 'tgbtnCode'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onClick'");
        target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        view7f08022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnImage = Utils.findRequiredViewAsType(source, R.id.tgbtn_image, "field 'tgbtnImage'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_image, "field 'llImage' and method 'onClick'");
        target.llImage = Utils.castView(view, R.id.ll_image, "field 'llImage'", LinearLayout.class);
        view7f080271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSync = Utils.findRequiredViewAsType(source, R.id.ll_sync, "field 'llSync'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onClick'");
        // ll_del is cast to TextView despite its prefix, so the layout must declare it as a
        // TextView or a subclass, or binding throws.
        target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", TextView.class);
        view7f08024b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onClick'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
        view7f080318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field name ll_check is used as it stands in the activity; the description string
        // passed here only feeds the lookup's error message.
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'll_check' and method 'onClick'");
        target.ll_check = Utils.castView(view, R.id.ll_check, "field 'll_check'", TextView.class);
        view7f080222 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Listeners are removed before the activity's fields are nulled so no click can reach onClick
     * after its views are gone.
     */
    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the activity fields
        // can still be reached below while any later call sees the cleared state.
        SyncProDownActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is removed and its reference dropped so this object stops pinning the
        // views once unbound.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f0808ee.setOnClickListener(null);
        view7f0808ee = null;
        view7f0808ef.setOnClickListener(null);
        view7f0808ef = null;
        view7f08022e.setOnClickListener(null);
        view7f08022e = null;
        view7f080332.setOnClickListener(null);
        view7f080332 = null;
        view7f0802e3.setOnClickListener(null);
        view7f0802e3 = null;
        view7f08023c.setOnClickListener(null);
        view7f08023c = null;
        view7f08035a.setOnClickListener(null);
        view7f08035a = null;
        view7f08022d.setOnClickListener(null);
        view7f08022d = null;
        view7f080271.setOnClickListener(null);
        view7f080271 = null;
        view7f08024b.setOnClickListener(null);
        view7f08024b = null;
        view7f080318.setOnClickListener(null);
        view7f080318 = null;
        view7f080222.setOnClickListener(null);
        view7f080222 = null;

        // Clears every activity field the constructor assigned, including the ones that had no
        // listener, so the activity must not touch these views after unbind.
        target.llBack = null;
        target.tvCenter = null;
        target.tvSetting = null;
        target.toolbar = null;
        target.tv_phone = null;
        target.tvName = null;
        target.tv_time = null;
        target.llTime = null;
        target.tvSynctimetype1 = null;
        target.tvSynctimetype2 = null;
        target.ll_synctimetype = null;
        target.tgbtnColor = null;
        target.llColor = null;
        target.tgbtnSize = null;
        target.llSize = null;
        target.tgbtnProperty = null;
        target.llProperty = null;
        target.tgbtnCprice = null;
        target.llCprice = null;
        target.tgbtnTprice = null;
        target.llTprice = null;
        target.tgbtnCode = null;
        target.llCode = null;
        target.tgbtnImage = null;
        target.llImage = null;
        target.llSync = null;
        target.llDel = null;
        target.llSave = null;
        target.ll_check = null;
    }
}
