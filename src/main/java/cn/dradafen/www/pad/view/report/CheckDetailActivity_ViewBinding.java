/*
 * Binds CheckDetailActivity's title, toolbar and list fields from a source view and attaches a
 * debounced click listener on the back control that calls onViewClicked. unbind clears the fields
 * and the listener, and throws if it is called again.
 */
package cn.dradafen.www.pad.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CheckDetailActivity_ViewBinding implements Unbinder {
    private CheckDetailActivity target;

    private View llBackView;

    /**
     * The decor view is the default lookup root, so setContentView must already have run, or the
     * required lookups fail.
     */
    public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckDetailActivity_ViewBinding(final CheckDetailActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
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
        CheckDetailActivity target = this.target;
        // Setting target to null first makes any repeated unbind throw instead of touching fields
        // that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.toolbar = null;
        target.rlList = null;

        // The listener is removed so the back view no longer holds the activity through the
        // anonymous listener.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
