/*
 * Binds the template list activity's rl_list field and sends taps on ll_back to its back method.
 * unbind clears both, and only once.
 */
package cn.dradafen.www.view.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SysTemplateListvActivity_ViewBinding implements Unbinder {
    private SysTemplateListvActivity target;

    private View viewBack;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    public SysTemplateListvActivity_ViewBinding(SysTemplateListvActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SysTemplateListvActivity_ViewBinding(final SysTemplateListvActivity target, View source) {
        this.target = target;

        View view;
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back(v);
            }
        });
    }

    @Override
    public void unbind() {
        SysTemplateListvActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_list = null;

        // Removing the listener drops the anonymous listener's hold on the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
