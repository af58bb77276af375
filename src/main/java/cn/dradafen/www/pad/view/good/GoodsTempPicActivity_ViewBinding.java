/*
 * Connects GoodsTempPicActivity's annotated fields and click handler to the views of its layout,
 * failing fast when a required view is missing. The constructor finds and casts each view. It
 * routes clicks on tv_save, ll_back, ll_change and ll_print to onViewClicked through debouncing
 * listeners, and keeps those views so unbind can detach them.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsTempPicActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private GoodsTempPicActivity target;

    /**
     * Views whose click listeners unbind must remove.
     */
    private View tvSaveView;
    private View llBackView;
    private View llChangeView;
    private View llPrintView;

    @UiThread
    public GoodsTempPicActivity_ViewBinding(GoodsTempPicActivity target) {
        // Binds against the window's decor view, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsTempPicActivity_ViewBinding(final GoodsTempPicActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        View view;
        // tv_save is both a field and a click source, so it is found once, cast for the field and
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.main_viewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'main_viewpager'", RecyclerView.class);
        target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_change, "method 'onViewClicked'");
        llChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_print, "method 'onViewClicked'");
        llPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTempPicActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvSave = null;
        target.toolbar = null;
        target.main_viewpager = null;
        target.main_linear = null;
        target.ll_bottom = null;

        // Removing the listeners stops these views from keeping the target reachable through the
        // anonymous listener classes.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llChangeView.setOnClickListener(null);
        llChangeView = null;
        llPrintView.setOnClickListener(null);
        llPrintView = null;
    }
}
