/*
 * Connects a SyncProDownActivity to the views of its layout. The constructor looks up each
 * required view by id, casts it to the declared type and stores it in the activity's field. For
 * thirteen of those views it also attaches a debouncing click listener that forwards the tapped
 * view to the activity's onClick. The binding keeps its own references to those clickable views so
 * that unbind can detach the listeners later. The layout must already be inflated when the
 * constructor runs, and unbind, which clears every field set here plus the listeners, may run only
 * once per binding.
 */
package cn.dradafen.www.pad.view.setting;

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
     * The activity whose fields are filled; it stays non-null until unbind, which uses null here
     * to detect a repeated call.
     */
    private SyncProDownActivity target;

    /**
     * Each clickable view is kept here, apart from the activity's field, so unbind can still
     * remove its listener after the activity fields have been set to null.
     */
    private View llBackClickView;
    private View tvSynctimetype1ClickView;
    private View tvSynctimetype2ClickView;
    private View llColorClickView;
    private View llSizeClickView;
    private View llPropertyClickView;
    private View llCpriceClickView;
    private View llTpriceClickView;
    private View llCodeClickView;
    private View llImageClickView;
    private View llDelClickView;
    private View llSaveClickView;
    private View llCheckClickView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must be set
     * before this runs or every required lookup fails.
     */
    public SyncProDownActivity_ViewBinding(SyncProDownActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SyncProDownActivity_ViewBinding(final SyncProDownActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the quoted field and method when
        // the id is absent, and castView throws if the view is not an ImageView; the description
        // string only feeds those messages.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackClickView = view;
        // The debouncing listener drops a second click that arrives before the first one's
        // re-enable post has run, so a double tap calls onClick once. Every clickable view shares
        // the activity's single onClick, which must tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are found and cast in one step.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_synctimetype1, "field 'tvSynctimetype1' and method 'onClick'");
        target.tvSynctimetype1 = Utils.castView(view, R.id.tv_synctimetype1, "field 'tvSynctimetype1'", TextView.class);
        tvSynctimetype1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_synctimetype2, "field 'tvSynctimetype2' and method 'onClick'");
        target.tvSynctimetype2 = Utils.castView(view, R.id.tv_synctimetype2, "field 'tvSynctimetype2'", TextView.class);
        tvSynctimetype2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_synctimetype = Utils.findRequiredViewAsType(source, R.id.ll_synctimetype, "field 'll_synctimetype'", LinearLayout.class);
        // The toggle buttons are bound as plain fields; clicks are taken by the surrounding rows
        // such as llColor, not by the toggles themselves.
        target.tgbtnColor = Utils.findRequiredViewAsType(source, R.id.tgbtn_color, "field 'tgbtnColor'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_color, "field 'llColor' and method 'onClick'");
        target.llColor = Utils.castView(view, R.id.ll_color, "field 'llColor'", LinearLayout.class);
        llColorClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnSize = Utils.findRequiredViewAsType(source, R.id.tgbtn_size, "field 'tgbtnSize'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_size, "field 'llSize' and method 'onClick'");
        target.llSize = Utils.castView(view, R.id.ll_size, "field 'llSize'", LinearLayout.class);
        llSizeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnProperty = Utils.findRequiredViewAsType(source, R.id.tgbtn_property, "field 'tgbtnProperty'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_property, "field 'llProperty' and method 'onClick'");
        target.llProperty = Utils.castView(view, R.id.ll_property, "field 'llProperty'", LinearLayout.class);
        llPropertyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnCprice = Utils.findRequiredViewAsType(source, R.id.tgbtn_cprice, "field 'tgbtnCprice'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_cprice, "field 'llCprice' and method 'onClick'");
        target.llCprice = Utils.castView(view, R.id.ll_cprice, "field 'llCprice'", LinearLayout.class);
        llCpriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnTprice = Utils.findRequiredViewAsType(source, R.id.tgbtn_tprice, "field 'tgbtnTprice'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_tprice, "field 'llTprice' and method 'onClick'");
        target.llTprice = Utils.castView(view, R.id.ll_tprice, "field 'llTprice'", LinearLayout.class);
        llTpriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnCode = Utils.findRequiredViewAsType(source, R.id.tgbtn_code, "field 'tgbtnCode'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_code, "field 'llCode' and method 'onClick'");
        target.llCode = Utils.castView(view, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        llCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tgbtnImage = Utils.findRequiredViewAsType(source, R.id.tgbtn_image, "field 'tgbtnImage'", ToggleButton.class);
        view = Utils.findRequiredView(source, R.id.ll_image, "field 'llImage' and method 'onClick'");
        target.llImage = Utils.castView(view, R.id.ll_image, "field 'llImage'", LinearLayout.class);
        llImageClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llSync = Utils.findRequiredViewAsType(source, R.id.ll_sync, "field 'llSync'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onClick'");
        // This view and the two bound after it are cast to TextView, so each layout element behind
        // these ids must be a TextView or a subclass or the cast throws.
        target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", TextView.class);
        llDelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onClick'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
        llSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The activity field is ll_check while the binding keeps the same view as
        // llCheckClickView.
        view = Utils.findRequiredView(source, R.id.ll_check, "field 'll_check' and method 'onClick'");
        target.ll_check = Utils.castView(view, R.id.ll_check, "field 'll_check'", TextView.class);
        llCheckClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before any other work, so a second
        // call hits the null check and throws instead of touching the views again.
        SyncProDownActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's view fields to null lets them be collected with the layout;
        // activity code that reads these fields after unbind sees null.
        target.llBack = null;
        target.tvCenter = null;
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

        // Each listener reaches the activity through target, so it is removed from its view before
        // the reference here is dropped; this relies on the click-view fields because the activity
        // fields are already null at this point.
        llBackClickView.setOnClickListener(null);
        llBackClickView = null;
        tvSynctimetype1ClickView.setOnClickListener(null);
        tvSynctimetype1ClickView = null;
        tvSynctimetype2ClickView.setOnClickListener(null);
        tvSynctimetype2ClickView = null;
        llColorClickView.setOnClickListener(null);
        llColorClickView = null;
        llSizeClickView.setOnClickListener(null);
        llSizeClickView = null;
        llPropertyClickView.setOnClickListener(null);
        llPropertyClickView = null;
        llCpriceClickView.setOnClickListener(null);
        llCpriceClickView = null;
        llTpriceClickView.setOnClickListener(null);
        llTpriceClickView = null;
        llCodeClickView.setOnClickListener(null);
        llCodeClickView = null;
        llImageClickView.setOnClickListener(null);
        llImageClickView = null;
        llDelClickView.setOnClickListener(null);
        llDelClickView = null;
        llSaveClickView.setOnClickListener(null);
        llSaveClickView = null;
        llCheckClickView.setOnClickListener(null);
        llCheckClickView = null;
    }
}
