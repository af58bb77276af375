/*
 * Connects GoodUnitActivity's layout views to its fields by id and sends clicks on ll_back to
 * onViewClicked through a debouncing listener. unbind undoes this exactly once.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodUnitActivity_ViewBinding implements Unbinder {
    private GoodUnitActivity target;

    private View llBackView;

    public GoodUnitActivity_ViewBinding(GoodUnitActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public GoodUnitActivity_ViewBinding(final GoodUnitActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and the description text
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.gvStart = Utils.findRequiredViewAsType(source, R.id.gv_start, "field 'gvStart'", RecyclerView.class);
        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodUnitActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting llBack to null also stops delayRun from rescheduling itself in the activity.
        target.llBack = null;
        target.tvCenter = null;
        target.gvStart = null;
        target.tvShow = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
