/*
 * Binds TempFillcottonActivity's title, save text, toolbar and three layouts from a view tree, and
 * sends clicks on the back and save layouts to its onViewClicked. Each clickable view is kept in a
 * field, so unbind can detach its listener after nulling the activity's view fields. Unbind works
 * only once and throws if it is called again.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class TempFillcottonActivity_ViewBinding implements Unbinder {
    private TempFillcottonActivity target;

    private View view7f080211;
    private View view7f080318;

    public TempFillcottonActivity_ViewBinding(TempFillcottonActivity target) {
        // Uses the decor view as the root, so the IDs are looked up across the activity's whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public TempFillcottonActivity_ViewBinding(final TempFillcottonActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ll_show = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'll_show'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        // ll_back and ll_save are bound only for clicks, with no activity field, so they are
        // reached only through the views stored here.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        view7f080318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TempFillcottonActivity target = this.target;
        // Clearing target first makes any second unbind fail here, before it reaches the nulled
        // view references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvSave = null;
        target.toolbar = null;
        target.ll_show = null;
        target.ll_bottom = null;
        target.ll_root = null;

        // Removing the listeners drops the anonymous listeners, which hold a reference to the
        // activity, so the views no longer keep the activity reachable.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f080318.setOnClickListener(null);
        view7f080318 = null;
    }
}
