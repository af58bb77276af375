/*
 * Connects a CheckMergeActivity to its layout: the title, list and refresh views are looked up by
 * id and assigned to the activity's fields, and the save and back views get debouncing click
 * listeners that call the activity's onViewClicked. unbind() reverses this once, nulling the
 * fields and detaching both listeners.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CheckMergeActivity_ViewBinding implements Unbinder {
    private CheckMergeActivity target;

    /**
     * Views that hold click listeners, kept so unbind() can clear them; the back view is held only
     * here.
     */
    private View view7f090248;
    private View view7f090a14;

    public CheckMergeActivity_ViewBinding(CheckMergeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckMergeActivity_ViewBinding(final CheckMergeActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // ll_save is both a field and a click target, so it is found once, cast for the field and
        // then given the listener; a missing id or wrong type throws here.
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
        target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
        view7f090a14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CheckMergeActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind() throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCenter = null;
        target.rl_list = null;
        target.sw_layout = null;
        target.ll_save = null;

        view7f090a14.setOnClickListener(null);
        view7f090a14 = null;
        view7f090248.setOnClickListener(null);
        view7f090248 = null;
    }
}
