/*
 * Binds SettingTempinfoFragment to its inflated layout. Three action TextViews are stored in the
 * fragment's fields, and those three plus the setting view get debouncing listeners that call
 * onViewClicked. unbind undoes both steps and may run only once: it nulls the fragment's fields
 * and detaches all four listeners.
 */
package cn.dradafen.www.pad.view.lblabel.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SettingTempinfoFragment_ViewBinding implements Unbinder {
    private SettingTempinfoFragment target;

    private View viewTvCopy;
    private View viewTvDel;
    private View viewTvSave;
    /**
     * tv_setting is kept here only for unbind; the fragment has no field for it, so only its click
     * is bound.
     */
    private View viewTvSetting;

    public SettingTempinfoFragment_ViewBinding(final SettingTempinfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and castView throws if the view is not a
        // TextView, each naming the field, so a layout mismatch fails at bind time rather than on
        // first use.
        view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
        target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
        viewTvCopy = view;
        // The debounce drops a repeat tap that comes before clicks are re-enabled, so a fast
        // double tap is filtered before it reaches the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        viewTvDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        viewTvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the fragment's fields can still be cleared after this.target
        // is nulled; a second call throws.
        SettingTempinfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields lets the old view tree be collected even if the
        // fragment object lives on.
        target.tvCopy = null;
        target.tvDel = null;
        target.tvSave = null;

        viewTvCopy.setOnClickListener(null);
        viewTvCopy = null;
        viewTvDel.setOnClickListener(null);
        viewTvDel = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewTvSetting.setOnClickListener(null);
        viewTvSetting = null;
    }
}
