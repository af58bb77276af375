/*
 * Binds ShareOrderXlsActivity's annotated views and click handlers in the ButterKnife style. The
 * constructor looks up each id in the source view and fails if one is missing. It stores the views
 * in the target's fields and routes clicks on the back and share views to onViewClicked. unbind
 * undoes all of this, and it can run only once.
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

public class ShareOrderXlsActivity_ViewBinding implements Unbinder {
    private ShareOrderXlsActivity target;

    private View llBackView;
    private View tvShareView;

    public ShareOrderXlsActivity_ViewBinding(ShareOrderXlsActivity target) {
        // The one-argument form searches the window's decor view, so the layout must already be
        // set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    public ShareOrderXlsActivity_ViewBinding(final ShareOrderXlsActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_setting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tv_setting'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rightListView = Utils.findRequiredViewAsType(source, R.id.right_container_listview, "field 'rightListView'", ListViewInScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShareOrderXlsActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tv_setting = null;
        target.toolbar = null;
        target.rightListView = null;

        // The listeners are removed so these views no longer reach the activity through the
        // anonymous listener classes.
        llBackView.setOnClickListener(null);
        llBackView = null; tvShareView.setOnClickListener(null);
        tvShareView = null;
    }
}
