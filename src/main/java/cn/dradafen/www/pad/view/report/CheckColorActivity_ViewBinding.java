/*
 * Binds the views of CheckColorActivity in ButterKnife style: the constructor finds each required
 * view under a source view, stores it in the activity's fields, and attaches a debounced click
 * listener to the back control that calls onViewClicked. unbind reverses this and can run only
 * once per binding.
 */
package cn.dradafen.www.pad.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CheckColorActivity_ViewBinding implements Unbinder {
    private CheckColorActivity target;

    private View llBackView;

    /**
     * Uses the window's decor view as the source, so the layout must already be inflated, or the
     * required-view lookups fail.
     */
    public CheckColorActivity_ViewBinding(CheckColorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckColorActivity_ViewBinding(final CheckColorActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CheckColorActivity target = this.target;
        // A second unbind call throws here because the target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.rl_list = null;

        // Removing the listener drops the anonymous class's reference to the activity before the
        // view reference is released.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
