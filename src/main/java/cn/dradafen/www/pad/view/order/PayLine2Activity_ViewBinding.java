/*
 * Binds the views of the second line-payment screen to fields of a PayLine2Activity and sends
 * clicks on five views to its onViewClicked method. The constructor looks up six display views and
 * five clickable views. It keeps each clickable view in its own field so that unbind can later
 * detach its listener. unbind may be called only once; it nulls the target's fields and the stored
 * views, so the activity's views are released.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PayLine2Activity_ViewBinding implements Unbinder {
    private PayLine2Activity target;

    private View view2131232301;
    private View view2131232460;
    private View view2131232746;
    private View view2131232810;
    private View view2131231249;

    /**
     * Binds against the activity window's decor view, so the activity's layout must already be set
     * before this runs, or the required views are not found.
     */
    public PayLine2Activity_ViewBinding(PayLine2Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayLine2Activity_ViewBinding(final PayLine2Activity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the quoted field if the id is missing
        // or the view has another type, so a layout change shows up at bind time.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
        target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
        target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        // Each clickable view is kept in its field because unbind needs it to remove the listener;
        // the target method receives the clicked view and can tell which one it was by its id.
        view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
        view2131232301 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable post has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ercodepay, "method 'onViewClicked'");
        view2131232460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paystate, "method 'onViewClicked'");
        view2131232746 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qsm, "method 'onViewClicked'");
        view2131232810 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131231249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayLine2Activity target = this.target;
        // A second unbind finds target already null and throws, which exposes a double cleanup.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCenter = null;
        target.tv_amount = null;
        target.tv_amount2 = null;
        target.tv_show = null;
        target.textview = null;
        target.iv_icon = null;

        // Removing the listeners drops the anonymous classes that hold the target, so these views
        // no longer keep the activity reachable.
        view2131232301.setOnClickListener(null);
        view2131232301 = null;
        view2131232460.setOnClickListener(null);
        view2131232460 = null;
        view2131232746.setOnClickListener(null);
        view2131232746 = null;
        view2131232810.setOnClickListener(null);
        view2131232810 = null;
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
    }
}
