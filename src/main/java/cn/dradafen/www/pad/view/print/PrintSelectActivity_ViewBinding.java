/*
 * Binds the picker's title, toolbar and list to the activity's fields and routes back-view clicks
 * to its no-argument onViewClicked(). It keeps the back view so unbind() can later detach its
 * listener and clear the fields; unbind() may succeed only once.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PrintSelectActivity_ViewBinding implements Unbinder {
    private PrintSelectActivity target;

    private View view1278;

    public PrintSelectActivity_ViewBinding(PrintSelectActivity target) {
        // Searches from the window's decor view, so the IDs may sit anywhere in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public PrintSelectActivity_ViewBinding(final PrintSelectActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view1278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PrintSelectActivity target = this.target;
        // target is nulled just below, so a repeated unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.toolbar = null;
        target.rlList = null;

        view1278.setOnClickListener(null);
        view1278 = null;
    }
}
