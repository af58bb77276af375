/*
 * Binds the number picker's list view and sends back-area clicks to the picker's no-argument
 * onViewClicked(); unbind() clears both and may be called only once.
 */
package cn.dradafen.www.pad.view.importorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ImportNumberActivity_ViewBinding implements Unbinder {

    private View llBackView;

    private ImportNumberActivity target;

    /**
     * Uses the window's decor view, so the content view must already be set.
     */
    public ImportNumberActivity_ViewBinding(ImportNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImportNumberActivity_ViewBinding(final ImportNumberActivity target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'listView'", RecyclerView.class);
        View llBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        this.llBackView = llBack;
        llBack.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // The click view is ignored, because the activity's handler takes no argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ImportNumberActivity target = this.target;
        // The target is taken and nulled first, so a repeated unbind() throws instead of clearing
        // twice.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        target.listView = null;

        // Detaching the listener drops its captured reference to the activity.
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
    }
}
