/*
 * Connects a GoodsTempCodeDeliverQtViewActivity to its layout. The constructor stores nine views
 * in the activity's fields and routes clicks from eight views to the activity's single
 * onViewClicked handler through debouncing listeners. The counter-like views tv_recede, tv_num and
 * tv_add, along with the text input, the ll_pm row, back, confirm and lock areas, all reach that
 * handler, which must tell them apart by the view passed in. A missing id or a view of the wrong
 * type makes construction throw IllegalStateException. unbind, allowed once, nulls the fields and
 * removes all eight listeners.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsTempCodeDeliverQtViewActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here makes any further unbind throw.
     */
    private GoodsTempCodeDeliverQtViewActivity target;

    /**
     * Views holding click listeners, kept here because unbind nulls the activity's fields first
     * and because the ll_back, tv_sure and ll_lock views have no activity field.
     */
    private View tvInputtextView;
    private View tvRecedeView;
    private View tvNumView;
    private View tvAddView;
    private View llPmView;
    private View llBackView;
    private View tvSureView;
    private View llLockView;

    public GoodsTempCodeDeliverQtViewActivity_ViewBinding(GoodsTempCodeDeliverQtViewActivity target) {
        // Looks views up under the window's decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsTempCodeDeliverQtViewActivity_ViewBinding(final GoodsTempCodeDeliverQtViewActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is missing under source or
        // the view is not of the requested class; the quoted text only labels the error.
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        // The view is found untyped once, so the same object becomes the activity's typed field
        // and the listener holder kept by this binding.
        view = Utils.findRequiredView(source, R.id.tv_inputtext, "field 'tv_inputtext' and method 'onViewClicked'");
        target.tv_inputtext = Utils.castView(view, R.id.tv_inputtext, "field 'tv_inputtext'", TextView.class);
        tvInputtextView = view;
        // DebouncingOnClickListener drops a second rapid click until the first is dispatched, so a
        // quick double tap on a button such as tv_add reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recede, "field 'tv_recede' and method 'onViewClicked'");
        target.tv_recede = Utils.castView(view, R.id.tv_recede, "field 'tv_recede'", TextView.class);
        tvRecedeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onViewClicked'");
        target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        tvNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'onViewClicked'");
        target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_lock is looked up as an ImageView despite its prefix; a TextView at this id would
        // fail the type check.
        target.tv_lock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tv_lock'", ImageView.class);
        target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RecyclerView.class);
        // ll_pm is both a stored LinearLayout and a click target, while iv_pm inside the same row
        // is stored without a listener.
        view = Utils.findRequiredView(source, R.id.ll_pm, "field 'll_pm' and method 'onViewClicked'");
        target.ll_pm = Utils.castView(view, R.id.ll_pm, "field 'll_pm'", LinearLayout.class);
        llPmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_pm = Utils.findRequiredViewAsType(source, R.id.iv_pm, "field 'iv_pm'", ImageView.class);
        // ll_back, tv_sure and ll_lock are bound for clicks only and are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_lock, "method 'onViewClicked'");
        llLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsTempCodeDeliverQtViewActivity target = this.target;
        // The target is copied to a local and the field cleared before anything else, so a
        // repeated unbind throws rather than repeating the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released even if the activity object
        // stays reachable.
        target.tv_center = null;
        target.tv_inputtext = null;
        target.tv_recede = null;
        target.tv_num = null;
        target.tv_add = null;
        target.tv_lock = null;
        target.rl_show = null;
        target.ll_pm = null;
        target.iv_pm = null;

        // Each anonymous listener captures the activity, so any listener left attached would keep
        // the activity reachable through its view.
        tvInputtextView.setOnClickListener(null);
        tvInputtextView = null;
        tvRecedeView.setOnClickListener(null);
        tvRecedeView = null;
        tvNumView.setOnClickListener(null);
        tvNumView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        llPmView.setOnClickListener(null);
        llPmView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
        llLockView.setOnClickListener(null);
        llLockView = null;
    }
}
