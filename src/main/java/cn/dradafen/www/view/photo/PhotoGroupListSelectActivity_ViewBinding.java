/*
 * Connects PhotoGroupListSelectActivity's annotated fields to the views in its layout and sends
 * taps on ll_back and ll_save to onViewClicked. unbind undoes both the field assignments and the
 * click listeners.
 */
package cn.dradafen.www.view.photo;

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
    /**
     * Set in the constructor and cleared in unbind; while it is non-null, the bindings are live.
     */
    private PhotoGroupListSelectActivity target;

    private View llBackView;
    private View llSaveView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    public PhotoGroupListSelectActivity_ViewBinding(PhotoGroupListSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoGroupListSelectActivity_ViewBinding(final PhotoGroupListSelectActivity target, View view) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tvCenter = Utils.findRequiredViewAsType(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.tv_right_btn = Utils.findRequiredViewAsType(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.cetSearch = Utils.findRequiredViewAsType(view, R.id.cet_search, "field 'cetSearch'", EditText.class);
        target.rl_list = Utils.findRequiredViewAsType(view, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        target.sw_layout = Utils.findRequiredViewAsType(view, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        target.ll_root = Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'll_root'", LinearLayout.class);

        View view2;
        // These two views have no field on the activity; they are kept here only so unbind can
        // remove their listeners.
        view2 = Utils.findRequiredView(view, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view2;
        // DebouncingOnClickListener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap on save calls onViewClicked once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2 = Utils.findRequiredView(view, R.id.ll_save, "method 'onViewClicked'");
        llSaveView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        PhotoGroupListSelectActivity target = this.target;
        // target is cleared first, so a second call to unbind throws instead of running again.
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

        // Removing the listeners drops the anonymous classes, and with them the views' references
        // to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;

    }
}
