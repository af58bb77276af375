/*
 * Binds BirthdayListActivity's views and click handlers from a root view, and clears them again.
 * The constructor finds each required view by id and stores it in the activity's fields. Clicks on
 * the right button and on the back layout go through DebouncingOnClickListener to onViewClicked.
 * The two clickable views are kept in fields so unbind can remove their listeners. unbind then
 * nulls the activity's view fields and can run only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BirthdayListActivity_ViewBinding implements Unbinder {
    private BirthdayListActivity target;

    private View view2131232867;
    private View view2131231249;

    public BirthdayListActivity_ViewBinding(BirthdayListActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BirthdayListActivity_ViewBinding(final BirthdayListActivity target, View source) {
        this.target = target;

        View view;
        // The findRequiredView helpers fail if the id is missing from source, and name the field
        // or method in the error.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        view2131232867 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view2131231249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BirthdayListActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tv_right_btn = null;
        target.rlList = null;
        target.swLayout = null;

        // Removing the listeners drops their hold on target, since each anonymous listener refers
        // to it.
        view2131232867.setOnClickListener(null);
        view2131232867 = null;
        view2131231249.setOnClickListener(null);
        view2131231249 = null;
    }
}
