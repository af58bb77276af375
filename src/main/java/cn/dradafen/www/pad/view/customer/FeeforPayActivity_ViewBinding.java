/*
 * Wires FeeforPayActivity to its layout. It finds the four annotated views by id, casts each one
 * to its declared type, and routes taps on the save and back views to onViewClicked. unbind
 * reverses this and may run only once.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FeeforPayActivity_ViewBinding implements Unbinder {
    private FeeforPayActivity target;
    private View viewBack;
    private View viewSave;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public FeeforPayActivity_ViewBinding(FeeforPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FeeforPayActivity_ViewBinding(final FeeforPayActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        // The save view is both a field and a click source, so it is found once, cast, and kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
        target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
        this.viewSave = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap on save does not run
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_payamount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'tv_payamount'", TextView.class);
        // The back view is only a click source, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        FeeforPayActivity target = this.target;
        // A second call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.rl_list = null;
        target.ll_save = null;
        target.tv_payamount = null;

        // The listeners are removed before the references are dropped, so the views stop calling
        // into the activity.
        this.viewSave.setOnClickListener(null);
        this.viewSave = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
