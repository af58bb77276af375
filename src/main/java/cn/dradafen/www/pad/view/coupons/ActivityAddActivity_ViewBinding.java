/*
 * Binds ActivityAddActivity's view fields and click handling by looking each id up under a root
 * view. Six views, the four clickable text views plus ll_back and ll_save, get a
 * DebouncingOnClickListener that forwards to onViewClicked. The constructor must run before the
 * activity touches its fields. unbind reverses the binding and may be called only once.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ActivityAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ActivityAddActivity target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View tvStarttimeView;
    private View tvEndtimeView;
    private View tvActivityTypeView;
    private View tvCouponsView;
    private View llBackView;
    private View llSaveView;

    /**
     * Uses the window's decor view as the root to search, so every id must exist somewhere in the
     * activity's layout.
     */
    public ActivityAddActivity_ViewBinding(ActivityAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ActivityAddActivity_ViewBinding(final ActivityAddActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing or the view has the wrong type. The text names the field
        // in that error.
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onViewClicked'");
        target.tv_starttime = Utils.castView(view, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
        tvStarttimeView = view;
        // A DebouncingOnClickListener drops a click that arrives before the previous click has
        // been handled, so a fast double tap does not open two pickers or send two saves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'onViewClicked'");
        target.tv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
        tvEndtimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activityType, "field 'tv_activityType' and method 'onViewClicked'");
        target.tv_activityType = Utils.castView(view, R.id.tv_activityType, "field 'tv_activityType'", TextView.class);
        tvActivityTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupons, "field 'tv_coupons' and method 'onViewClicked'");
        target.tv_coupons = Utils.castView(view, R.id.tv_coupons, "field 'tv_coupons'", TextView.class);
        tvCouponsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
        target.tv_totalUse = Utils.findRequiredViewAsType(source, R.id.tv_totalUse, "field 'tv_totalUse'", TextView.class);
        target.ll_editor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'll_editor'", LinearLayout.class);
        // ll_back and ll_save only need click handling, so no field is assigned for them.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityAddActivity target = this.target;
        // A second call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's views be collected, and any later use of them
        // fails at once.
        target.tv_center = null;
        target.met_name = null;
        target.tv_starttime = null;
        target.tv_endtime = null;
        target.tv_activityType = null;
        target.tv_coupons = null;
        target.tv_totalAmount = null;
        target.tv_totalUse = null;
        target.ll_editor = null;

        // Detaching each listener drops its reference to the activity held by the view.
        tvStarttimeView.setOnClickListener(null);
        tvStarttimeView = null;
        tvEndtimeView.setOnClickListener(null);
        tvEndtimeView = null;
        tvActivityTypeView.setOnClickListener(null);
        tvActivityTypeView = null;
        tvCouponsView.setOnClickListener(null);
        tvCouponsView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
    }
}
