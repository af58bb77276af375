/*
 * Connects InInCmActivity's title, toolbar and four ListViewInScrollView fields to the views of
 * its layout, and sends clicks on the back, tv_newsize and tv_add views to clickView. The
 * constructor does every lookup by id and keeps the three clickable views in view2131297055-style
 * fields so unbind can detach their listeners. Clicks pass through DebouncingOnClickListener,
 * which drops clicks that arrive in quick succession. unbind removes the listeners, nulls the
 * activity's fields and throws if it is called a second time.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public class InInCmActivity_ViewBinding implements Unbinder {
    private InInCmActivity target;

    private View view2131297055;
    private View view2131297391;
    private View view2131297419;

    public InInCmActivity_ViewBinding(InInCmActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public InInCmActivity_ViewBinding(final InInCmActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the view is missing or has another type; the quoted text
        // names the field in that error.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.leftListView = Utils.findRequiredViewAsType(source, R.id.left_container_listview, "field 'leftListView'", ListViewInScrollView.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", ListViewInScrollView.class);
        target.left_new = Utils.findRequiredViewAsType(source, R.id.left_new, "field 'left_new'", ListViewInScrollView.class);
        target.right_new = Utils.findRequiredViewAsType(source, R.id.right_new, "field 'right_new'", ListViewInScrollView.class);
        // The three click targets have no activity fields; they are held here only so unbind can
        // remove their listeners.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'clickView'");
        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_newsize, "method 'clickView'");
        view2131297419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'clickView'");
        view2131297391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InInCmActivity target = this.target;
        // A second unbind fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Listeners are detached before the references are dropped, so the views stop calling
        // clickView.
        view2131297055.setOnClickListener(null);
        view2131297055 = null;
        view2131297419.setOnClickListener(null);
        view2131297419 = null;
        view2131297391.setOnClickListener(null);
        view2131297391 = null;
        target.tvCenter = null;
        target.toolbar = null;
        target.leftListView = null;
        target.rightListView = null;
        target.left_new = null;
        target.right_new = null;
    }
}
