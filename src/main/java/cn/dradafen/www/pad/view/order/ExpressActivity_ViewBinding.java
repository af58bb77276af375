/*
 * Connects ExpressActivity to its layout for ButterKnife. The constructor finds each annotated
 * view, stores it in the activity's fields, and sends clicks on add, save and back to
 * onViewClicked through debouncing listeners. unbind undoes all of this, clearing the fields and
 * removing the listeners.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public class ExpressActivity_ViewBinding implements Unbinder {
    private ExpressActivity target;

    private View llAddExpressView;
    private View llSaveView;
    private View llBackView;

    /**
     * Uses the window's decor view as the root to search.
     */
    public ExpressActivity_ViewBinding(ExpressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.metExpressNum = Utils.findRequiredViewAsType(source, R.id.met_express_num, "field 'metExpressNum'", ClearEditText.class);
        target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
        // findRequiredView fails when the id is absent, and castView checks the type. The raw view
        // is also kept here so unbind can remove its listener.
        llAddExpressView = Utils.findRequiredView(source, R.id.ll_add_express, "field 'llAddExpress' and method 'onViewClicked'");
        target.llAddExpress = Utils.castView(llAddExpressView, R.id.ll_add_express, "field 'llAddExpress'", TextView.class);
        llAddExpressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        llSaveView = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(llSaveView, R.id.ll_save, "field 'llSave'", TextView.class);
        llSaveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // Back has no field in the activity; only its click listener is bound, and the view is
        // kept for unbind.
        llBackView = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExpressActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw instead of running twice.
        this.target = null;

        target.tvCenter = null;
        target.metExpressNum = null;
        target.llExpress = null;
        target.llAddExpress = null;
        target.llSave = null;
        target.ll_root = null;
        target.ll_bottom = null;

        // Removing the listeners ensures the views no longer call into the activity after
        // unbinding.
        llAddExpressView.setOnClickListener(null);
        llAddExpressView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
