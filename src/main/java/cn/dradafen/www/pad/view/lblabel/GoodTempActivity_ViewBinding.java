/*
 * Connects the goods template activity to its layout by looking up views by resource id, casting
 * them and assigning them to the activity's fields. Ten views get a debounced click listener that
 * forwards to target.onViewClicked; seven of them exist only as click targets, with no field on
 * the activity. The listener views are kept here so unbind can remove their listeners. Construct
 * this after the layout is set; unbind clears it, and it may be unbound only once.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public class GoodTempActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null marks the bindings as cleared.
     */
    private GoodTempActivity target;

    /**
     * These references let unbind detach each listener, including the seven views that are never
     * stored on the activity.
     */
    private View tvSaveView;
    private View ivShowView;
    private View tvAddNumView;
    private View llBackView;
    private View tvTemplateView;
    private View tvRecedeView;
    private View tvAddView;
    private View llRequstBlueView;
    private View llRequstYlView;
    private View llPrintstoreView;

    public GoodTempActivity_ViewBinding(GoodTempActivity target) {
        // Uses the decor view as the search root, so setContentView must run before this
        // constructor or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public GoodTempActivity_ViewBinding(final GoodTempActivity target, View source) {
        this.target = target;

        View view;
        // Missing ids throw IllegalStateException, with the description string naming the field.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        // Debouncing drops a quick second tap, so the shared handler runs once per burst and tells
        // the views apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This is the androidx Toolbar type, so the layout must use that class or the cast fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_show, "field 'iv_show' and method 'onViewClicked'");
        // The image view is both stored and clickable, so it is looked up once and reused for
        // both.
        target.iv_show = Utils.castView(view, R.id.iv_show, "field 'iv_show'", ImageView.class);
        ivShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvSizecolorname = Utils.findRequiredViewAsType(source, R.id.tv_sizecolorname, "field 'tvSizecolorname'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_num, "field 'tvAddNum' and method 'onViewClicked'");
        target.tvAddNum = Utils.castView(view, R.id.tv_add_num, "field 'tvAddNum'", TextView.class);
        tvAddNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'llSize'", LinearLayout.class);
        // The field name listView is bound to the gv_pro id with type GridViewInListView; the id
        // and the type, not the name, decide what is found.
        target.listView = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'listView'", GridViewInListView.class);
        target.explvIn = Utils.findRequiredViewAsType(source, R.id.explv_in, "field 'explvIn'", ListViewInScrollView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        // From here on, each view is bound only for its click, so only the local reference in this
        // object keeps it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_template, "method 'onViewClicked'");
        tvTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recede, "method 'onViewClicked'");
        tvRecedeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two ll_requst views and ll_printstore share the same handler as the rest, so
        // onViewClicked must branch on their ids.
        view = Utils.findRequiredView(source, R.id.ll_requst_blue, "method 'onViewClicked'");
        llRequstBlueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_requst_yl, "method 'onViewClicked'");
        llRequstYlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_printstore, "method 'onViewClicked'");
        llPrintstoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the activity's fields can
        // still be cleared.
        GoodTempActivity target = this.target;
        // Repeated unbind throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields drops its hold on the layout; code that runs after
        // unbind will see nulls.
        target.tvCenter = null;
        target.tvSave = null;
        target.toolbar = null;
        target.iv_show = null;
        target.tvSizecolorname = null;
        target.tvAddNum = null;
        target.llSize = null;
        target.listView = null;
        target.explvIn = null;
        target.ll_bottom = null;
        target.ll_root = null;

        // Removing each listener drops the anonymous class that captured the activity, so the
        // views stop referencing it.
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        ivShowView.setOnClickListener(null);
        ivShowView = null;
        tvAddNumView.setOnClickListener(null);
        tvAddNumView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvTemplateView.setOnClickListener(null);
        tvTemplateView = null;
        tvRecedeView.setOnClickListener(null);
        tvRecedeView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        llRequstBlueView.setOnClickListener(null);
        llRequstBlueView = null;
        llRequstYlView.setOnClickListener(null);
        llRequstYlView = null;
        // The last listener view is detached the same way, which completes the teardown.
        llPrintstoreView.setOnClickListener(null);
        llPrintstoreView = null;

    }
}
