/*
 * Links BirthdayAddActivity's name field, date text and title to their fields, and sends clicks on
 * the date, back and save views to onViewClicked through debouncing listeners. unbind() clears the
 * fields and listeners again.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BirthdayAddActivity_ViewBinding implements Unbinder {
    private BirthdayAddActivity target;

    private View viewCetDate;
    private View viewLlBack;
    private View viewLlSave;

    /**
     * With no root given, the views are searched under the activity window's decor view.
     */
    public BirthdayAddActivity_ViewBinding(BirthdayAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BirthdayAddActivity_ViewBinding(final BirthdayAddActivity target, View source) {
        this.target = target;

        target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
        // cet_date is both a field and a click target, so it is looked up once, cast into the
        // field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.cet_date, "field 'cet_date' and method 'onViewClicked'");
        target.cet_date = Utils.castView(view, R.id.cet_date, "field 'cet_date'", TextView.class);
        viewCetDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        viewLlBack = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewLlSave = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        viewLlSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BirthdayAddActivity target = this.target;
        // The target is cleared at the start of the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's view fields drops its references to the views.
        target.met_name = null;
        target.cet_date = null;
        target.tvCenter = null;

        // Each of the three click targets has its listener removed, so the views no longer call
        // back into the activity.
        viewCetDate.setOnClickListener(null);
        viewCetDate = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewLlSave.setOnClickListener(null);
        viewLlSave = null;
    }
}
