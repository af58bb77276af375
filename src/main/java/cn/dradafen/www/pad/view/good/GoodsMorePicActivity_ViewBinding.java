/*
 * Connects the more-pictures screen's layout to its activity. It stores the looked-up views in the
 * activity's fields and sends eight clickable views to one click handler. The views come from the
 * root passed to the constructor. A missing id or a wrong view type stops the constructor with an
 * IllegalStateException. The object keeps the activity and every clicked view until unbind(),
 * which clears the activity's fields and detaches the listeners. unbind() may run only once, after
 * which the binding cannot be reused.
 */
package cn.dradafen.www.pad.view.good;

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
     * Activity being bound; null means unbind() has already run, and unbind() checks this before
     * doing anything.
     */
    private GoodsMorePicActivity target;

    /**
     * References to each view that got a click listener, kept only so unbind() can detach it
     * later.
     */
    private View tvSaveView;
    private View tvDelView;
    private View tvMoresetView;
    private View llBackView;
    private View ivLeftView;
    private View ivRightView;
    private View tvAddpicView;
    private View tvSavePicView;

    public GoodsMorePicActivity_ViewBinding(GoodsMorePicActivity target) {
        // Looks views up from the window's decor view, so the activity's content must already be
        // inflated or the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsMorePicActivity_ViewBinding(final GoodsMorePicActivity target, View source) {
        this.target = target;

        // The description string appears only in the exception message when the id is absent or
        // the type does not match; lookups run in order, so a failure leaves earlier fields
        // already assigned.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        View view;
        // One lookup feeds both the typed field and the click listener, so the field and the
        // listener always refer to the same view instance.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // The debouncing listener ignores a click while an earlier click on any debounced view is
        // still waiting for its re-enable post on the main thread, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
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
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The text in the description is used only for error messages and has no effect on which
        // id is looked up.
        view = Utils.findRequiredView(source, R.id.tv_moreset, "field 'tv_more' and method 'onViewClicked'");
        target.tv_more = Utils.castView(view, R.id.tv_moreset, "field 'tv_more'", TextView.class);
        tvMoresetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound without a type check, so the field receives the plain View found under ll_root.
        target.ll_root = Utils.findRequiredView(source, R.id.ll_root, "field 'll_root'");
        // From here on, the views exist only for their clicks: nothing is stored on the activity,
        // only in this object for unbind().
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addpic, "method 'onViewClicked'");
        tvAddpicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // All eight listeners call the same onViewClicked, so the activity must tell them apart by
        // the clicked view's id.
        view = Utils.findRequiredView(source, R.id.tv_save_pic, "method 'onViewClicked'");
        tvSavePicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy is taken before the field is cleared, so a second call finds null and
        // throws instead of nulling things twice.
        GoodsMorePicActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's fields lets the view hierarchy be collected even while the
        // activity object lives on.
        target.tvCenter = null;
        target.tvSave = null;
        target.toolbar = null;
        target.gvShowMax = null;
        target.gvShow = null;
        target.tvDel = null;
        target.tv_more = null;
        target.ll_root = null;

        // Each anonymous listener captures the activity, so detaching it cuts the view's reference
        // back to the activity.
        this.tvSaveView.setOnClickListener(null);
        this.tvSaveView = null;
        this.tvDelView.setOnClickListener(null);
        this.tvDelView = null;
        this.tvMoresetView.setOnClickListener(null);
        this.tvMoresetView = null;
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
        this.ivLeftView.setOnClickListener(null);
        this.ivLeftView = null;
        this.ivRightView.setOnClickListener(null);
        this.ivRightView = null;
        this.tvAddpicView.setOnClickListener(null);
        this.tvAddpicView = null;
        this.tvSavePicView.setOnClickListener(null);
        this.tvSavePicView = null;
    }
}
