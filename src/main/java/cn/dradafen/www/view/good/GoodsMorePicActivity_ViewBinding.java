/*
 * Connects a GoodsMorePicActivity to its layout. The constructor finds seven views and stores them
 * in the activity's fields, and it hooks eight clickable views to the activity's single
 * onViewClicked handler through debouncing listeners. Every lookup goes through ButterKnife's
 * Utils, so a missing id or a view of the wrong type fails during construction with an
 * IllegalStateException. The binding keeps its own references to the clicked views. That lets
 * unbind, which may run only once, detach every listener and null the activity's fields.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsMorePicActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private GoodsMorePicActivity target;
    /**
     * Views that carry a click listener. They are kept apart from the activity's typed fields
     * because unbind nulls those fields first and still needs these to remove the listeners.
     * llBackView and the four fields after it have no activity field at all.
     */
    private View tvSaveView;
    private View tvDelView;
    private View tvMoreView;
    private View llBackView;
    private View ivLeftView;
    private View ivRightView;
    private View tvAddpicView;
    private View tvSavePicView;

    public GoodsMorePicActivity_ViewBinding(GoodsMorePicActivity target) {
        // Uses the window's decor view as the lookup root, so this only works after the activity
        // has set its content view; before that, every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsMorePicActivity_ViewBinding(final GoodsMorePicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not a TextView. The quoted string only labels that error message.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The view is fetched untyped once and then cast, so the same object becomes both the
        // activity's tvSave field and the listener holder kept in tvSaveView.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // Every clickable view forwards to the one onViewClicked method with itself as the
        // argument, so the activity must tell them apart by the view, for example by its id.
        // DebouncingOnClickListener drops further clicks until the current one has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.gvShowMax = Utils.findRequiredViewAsType(source, R.id.gv_show_max, "field 'gvShowMax'", RecyclerView.class);
        target.gvShow = Utils.findRequiredViewAsType(source, R.id.gv_show, "field 'gvShow'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field is named tv_more but bound to the tv_moreset id; the string only names the
        // field in the error message.
        view = Utils.findRequiredView(source, R.id.tv_moreset, "field 'tv_more' and method 'onViewClicked'");
        target.tv_more = Utils.castView(view, R.id.tv_moreset, "field 'tv_more'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ll_back and the views after it are bound for clicks only, so nothing is stored on the
        // activity and this binding alone holds them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addpic, "method 'onViewClicked'");
        tvAddpicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_pic, "method 'onViewClicked'");
        tvSavePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local and clears the field before doing anything else, so a
        // repeated unbind throws instead of running twice.
        GoodsMorePicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the view hierarchy be released even if the activity
        // object itself stays reachable.
        target.tvCenter = null;
        target.tvSave = null;
        target.toolbar = null;
        target.gvShowMax = null;
        target.gvShow = null;
        target.tvDel = null;
        target.tv_more = null;

        // Each anonymous listener captures the activity, so any view that outlived the activity
        // while still holding its listener would keep the activity reachable.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;

        tvDelView.setOnClickListener(null);
        tvDelView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        tvAddpicView.setOnClickListener(null);
        tvAddpicView = null;
        tvSavePicView.setOnClickListener(null);
        tvSavePicView = null;
    }
}
