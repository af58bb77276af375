/*
 * Connects BirthdayPersonActivity to its layout: it finds each required view under a root view,
 * stores it in the activity's field, and routes taps on the back button and both date labels to
 * onViewClicked through ButterKnife's debouncing listener. unbind reverses this by clearing the
 * fields and removing the listeners, and may be called once.
 */
package cn.dradafen.www.view.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BirthdayPersonActivity_ViewBinding implements Unbinder {
    private BirthdayPersonActivity target;

    /**
     * Kept so unbind can remove the click listeners after the target's fields are cleared.
     */
    private View tvBdateView;
    private View tvEdateView;
    private View llBackView;

    public BirthdayPersonActivity_ViewBinding(BirthdayPersonActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must be in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public BirthdayPersonActivity_ViewBinding(final BirthdayPersonActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the tvBdate field and its click handler; findRequiredView throws
        // if the id is absent, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
        target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
        tvBdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
        target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
        tvEdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
        target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SwipeRefreshLayout.class);
        // The back button gets only a click listener, because the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BirthdayPersonActivity target = this.target;
        // Clearing target first makes a second unbind fail here instead of running on
        // already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.tvCenter = null;
        target.toolbar = null;
        target.tvBdate = null;
        target.tvEdate = null;
        target.rlList = null;
        target.swLayout = null;

        // Removing the listeners drops their references to the activity.
        tvBdateView.setOnClickListener(null);
        tvBdateView = null;
        tvEdateView.setOnClickListener(null);
        tvEdateView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
