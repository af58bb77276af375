/*
 * Binds OrderTempActivity's views and clicks with ButterKnife. The constructor assigns the title,
 * save button, list and two request views to the activity's fields. It also puts a debounced
 * listener on four clickable views: save, the two request views and back. Each listener calls the
 * same onViewClicked with the tapped view, so that method has to tell the views apart by the view
 * it receives. unbind clears the fields, removes all four listeners and throws if it is called a
 * second time.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class OrderTempActivity_ViewBinding implements Unbinder
{
    private OrderTempActivity target;

    /**
     * This field and the three below hold clickable views only so that unbind can remove their
     * listeners.
     */
    private View tvSaveView;

    private View llRequstYlView;

    private View llRequstBlueView;

    private View llBackView;

    public OrderTempActivity_ViewBinding(OrderTempActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    public OrderTempActivity_ViewBinding(final OrderTempActivity target, View source)
    {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);

        View view;
        // The description names both the field and the method, so a missing id reports both uses
        // of this view.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        // The same view found above is cast into tvSave, and the cast fails unless it is a
        // TextView, so the layout must declare tv_save with that type.
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // Passes the tapped view itself, and onViewClicked uses it to choose between the
                // four actions.
                target.onViewClicked(p0);
            }
        });
        target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_requst_yl, "field 'llRequstYl' and method 'onViewClicked'");
        // Cast to TextView in the same way as tv_save, so this id must also be a TextView in the
        // layout.
        target.llRequstYl = Utils.castView(view, R.id.ll_requst_yl, "field 'llRequstYl'", TextView.class);
        llRequstYlView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_requst_blue, "field 'llRequstBlue' and method 'onViewClicked'");
        target.llRequstBlue = Utils.castView(view, R.id.ll_requst_blue, "field 'llRequstBlue'", TextView.class);
        llRequstBlueView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });

        // Back is bound only through the method, so no activity field is set for it and unbind
        // only removes its listener.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind()
    {
        OrderTempActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Fields are cleared before listeners are removed. The View references held by this class
        // are separate from the activity's fields, so they still reach the views below.
        target.tvCenter = null;
        target.tvSave = null;
        target.rl_show = null;
        target.llRequstYl = null;
        target.llRequstBlue = null;


        tvSaveView.setOnClickListener(null);
        tvSaveView = null;


        llRequstYlView.setOnClickListener(null);
        llRequstYlView = null;


        llRequstBlueView.setOnClickListener(null);
        llRequstBlueView = null;


        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
