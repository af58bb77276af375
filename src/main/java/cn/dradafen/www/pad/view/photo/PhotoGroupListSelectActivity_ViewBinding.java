/*
 * Connects the activity's view fields and click handler to its layout. The constructor looks up
 * each field's view by id under a root view, which by default is the window's decor view. It
 * routes clicks on the back and save containers to onViewClicked. unbind() reverses all of this
 * exactly once: it nulls the fields and detaches the two listeners.
 */
package cn.dradafen.www.pad.view.photo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PhotoGroupListSelectActivity_ViewBinding implements Unbinder {
    private PhotoGroupListSelectActivity target;

    /**
     * Kept so that unbind can remove the click listeners from these two views.
     */
    private View view7f080211;
    private View view7f080318;

    public PhotoGroupListSelectActivity_ViewBinding(PhotoGroupListSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoGroupListSelectActivity_ViewBinding(final PhotoGroupListSelectActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails immediately if the id is missing from the layout or the view has a
        // different type.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cetSearch = Utils.findRequiredViewAsType(source, R.id.cet_search, "field 'cetSearch'", EditText.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        // The debouncing listener drops a repeated click that arrives before the first is handled,
        // so save cannot run setResult and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        view7f080318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PhotoGroupListSelectActivity target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tv_save = null;
        target.tv_right_btn = null;
        target.toolbar = null;
        target.cetSearch = null;
        target.rl_list = null;
        target.sw_layout = null;
        target.ll_root = null;

        // Detaching the listeners drops their captured reference to the activity.
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f080318.setOnClickListener(null);
        view7f080318 = null;
    }
}
