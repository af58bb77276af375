/*
 * Links the back row of ActivityUnCloseQuery to its onViewClicked handler, and unbind() removes
 * that link so the view no longer calls into the activity.
 */
package cn.dradafen.www.view.customer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ActivityUnCloseQuery_ViewBinding implements Unbinder {
    private ActivityUnCloseQuery target;

    private View viewLlBack;

    /**
     * With no root given, the lookup searches the activity window's whole decor view.
     */
    public ActivityUnCloseQuery_ViewBinding(ActivityUnCloseQuery target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityUnCloseQuery_ViewBinding(final ActivityUnCloseQuery target, View source) {
        this.target = target;


        // The view must exist; the text names the handler that needs it and appears in the error
        // if the id is missing.
        viewLlBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityUnCloseQuery target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        viewLlBack.setOnClickListener(null);
        viewLlBack = null;

    }
}
