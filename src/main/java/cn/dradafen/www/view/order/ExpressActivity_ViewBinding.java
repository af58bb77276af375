/*
 * Connects ExpressActivity's fields to the views of its layout and sends clicks on the back, add
 * and save views to onViewClicked. The constructor looks up each view by id and stores it in the
 * activity. It also keeps each clickable view in a view2131297055-style field so unbind can detach
 * its listener. Clicks pass through DebouncingOnClickListener, which drops clicks that arrive in
 * quick succession. unbind clears the listeners and the activity's fields and may run only once.
 */
package cn.dradafen.www.view.order;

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

    private View view2131297055;
    private View view2131297169;
    private View view2131297190;

    public ExpressActivity_ViewBinding(ExpressActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.metExpressNum = Utils.findRequiredViewAsType(source, R.id.met_express_num, "field 'metExpressNum'", ClearEditText.class);
        target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
        // ll_add_express is both a field and a click target, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.ll_add_express, "field 'llAddExpress' and method 'onViewClicked'");
        target.llAddExpress = Utils.castView(view, R.id.ll_add_express, "field 'llAddExpress'", TextView.class);
        view2131297169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
        view2131297190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // ll_back has no field; it is looked up only to receive clicks.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExpressActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity.
        view2131297169.setOnClickListener(null);
        view2131297169 = null;
        view2131297190.setOnClickListener(null);
        view2131297190 = null;
        view2131297055.setOnClickListener(null);
        view2131297055 = null;
        target.tvCenter = null;
        target.metExpressNum = null;
        target.llExpress = null;
        target.llAddExpress = null;
        target.llSave = null;
        target.ll_root = null;
        target.ll_bottom = null;
    }
}
