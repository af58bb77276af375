/*
 * Connects the temporary-code scan screen's layout to its activity. It fills eleven view fields,
 * among them a ZXing QR scanner view, a RecyclerView and several text and image views. Nine views
 * are wired to the activity's single onViewClicked method, all through debounced click listeners.
 * The constructor searches the given root and throws IllegalStateException when an id is absent or
 * a view has the wrong type. unbind() nulls every field, detaches every listener and marks the
 * object as spent so a second call throws.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;

public class GoodsTempCodeSufaceViewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind(); a null here is how unbind() recognises it has already
     * run.
     */
    private GoodsTempCodeSufaceViewActivity target;

    /**
     * One field per view that received a click listener, needed only so unbind() can remove it
     * again.
     */
    private View ivLightView;
    private View tvInputtextView;
    private View tvRecedeView;
    private View tvNumView;
    private View tvAddView;
    private View llPmView;
    private View llBackView;
    private View tvSureView;
    private View llLockView;

    public GoodsTempCodeSufaceViewActivity_ViewBinding(GoodsTempCodeSufaceViewActivity target) {
        // Convenience path that searches the window's decor view; calling it before the content
        // view is set makes the first lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom, so an exception partway leaves the earlier fields assigned and
     * listeners attached, and no binding object is returned.
     */
    public GoodsTempCodeSufaceViewActivity_ViewBinding(final GoodsTempCodeSufaceViewActivity target, View source) {
        this.target = target;

        // The description string only shapes the exception message when the scanner id is missing
        // or not a ZXingView.
        target.mQrcodeReaderView = Utils.findRequiredViewAsType(source, R.id.qrcodeView, "field 'mQrcodeReaderView'", ZXingView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        View view;
        // A single lookup supplies both the typed field and the click target, so both always refer
        // to the same view.
        view = Utils.findRequiredView(source, R.id.iv_light, "field 'iv_light' and method 'onViewClicked'");
        target.iv_light = Utils.castView(view, R.id.iv_light, "field 'iv_light'", ImageView.class);
        ivLightView = view;
        // The debounced listener drops clicks that arrive while an earlier click's re-enable post
        // is still queued on the main thread, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_inputtext, "field 'tv_inputtext' and method 'onViewClicked'");
        target.tv_inputtext = Utils.castView(view, R.id.tv_inputtext, "field 'tv_inputtext'", TextView.class);
        tvInputtextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tv_recede' and method 'onViewClicked'");
        target.tv_recede = Utils.castView(view, R.id.tv_recede, "field 'tv_recede'", TextView.class);
        tvRecedeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Like the views above and below it, this one is stored on the activity and also forwards
        // clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClicked'");
        target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        tvNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Field-only views: no listener is attached, so they need no entry among the stored click
        // views.
        target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", ImageView.class);
        target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RecyclerView.class);
        // The ll_pm row is both a field and a click target, so it gets the castView check and a
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_pm, "field 'll_pm' and method 'onViewClicked'");
        target.ll_pm = Utils.castView(view, R.id.ll_pm, "field 'll_pm'", LinearLayout.class);
        llPmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.iv_pm = Utils.findRequiredViewAsType(source, R.id.iv_pm, "field 'iv_pm'", ImageView.class);
        // Method-only views from here on: the activity gets no field, and only this object keeps
        // the reference for unbind().
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lock, "method 'onViewClicked'");
        llLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // This is the ninth listener routed to onViewClicked, so that method must branch
                // on the clicked view's id to know which control fired.
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy survives the field being nulled next, and that null is what makes any
        // later call throw.
        GoodsTempCodeSufaceViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the eleven activity fields releases the view tree even if the activity object
        // outlives the binding.
        target.mQrcodeReaderView = null;
        target.tv_center = null;
        target.iv_light = null;
        target.tv_inputtext = null;
        target.tv_recede = null;
        target.tv_num = null;
        target.tv_add = null;
        target.tv_lock = null;
        target.rl_show = null;
        target.ll_pm = null;
        target.iv_pm = null;

        // Detaching each listener drops the anonymous class holding the activity, so the views no
        // longer keep it reachable.
        this.ivLightView.setOnClickListener(null);
        this.ivLightView = null;
        this.tvInputtextView.setOnClickListener(null);
        this.tvInputtextView = null;
        this.tvRecedeView.setOnClickListener(null);
        this.tvRecedeView = null;
        this.tvNumView.setOnClickListener(null);
        this.tvNumView = null;
        this.tvAddView.setOnClickListener(null);
        this.tvAddView = null;
        this.llPmView.setOnClickListener(null);
        this.llPmView = null;
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
        this.tvSureView.setOnClickListener(null);
        this.tvSureView = null;
        this.llLockView.setOnClickListener(null);
        this.llLockView = null;
    }
}
