/*
 * Finds the views of a SminfoActivity layout, stores them in the activity's fields and sends taps
 * on three of them to the activity's Click method. unbind later undoes all of this. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. Every lookup is required, so binding must run after the layout is set, and
 * unbind may run only once.
 */
package cn.dradafen.www.view.coupons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class SminfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being filled in. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private SminfoActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners. ll_back has no activity
     * field, so viewBack is its only reference here.
     */
    private View viewPreday;
    private View viewSave;
    private View viewBack;

    public SminfoActivity_ViewBinding(SminfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SminfoActivity_ViewBinding(final SminfoActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is missing from source or the view is
        // not of the given class. The quoted text names the field in that error message.
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecycleInScrollView.class);
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.ll_birth = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'll_birth'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_preday, "field 'tv_preday' and method 'Click'");
        target.tv_preday = Utils.castView(view, R.id.tv_preday, "field 'tv_preday'", TextView.class);
        viewPreday = view;
        // The debouncing listener collapses rapid repeat taps, so a double tap reaches Click once.
        // tv_preday, tv_save and ll_back all share one Click method, which must tell them apart by
        // the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        target.rl_listtemplist = Utils.findRequiredViewAsType(source, R.id.rl_listtemplist, "field 'rl_listtemplist'", RecycleInScrollView.class);
        target.ll_template_header = Utils.findRequiredViewAsType(source, R.id.ll_template_header, "field 'll_template_header'", LinearLayout.class);
        target.tv_listtemplist = Utils.findRequiredViewAsType(source, R.id.tv_listtemplist, "field 'tv_listtemplist'", TextView.class);
        target.tv_no_template_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_template_hint, "field 'tv_no_template_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'Click'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'Click'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
    }

    @Override
    public void unbind() {
        SminfoActivity target = this.target;
        // target is read and cleared before any field is reset, so a second unbind fails at once
        // instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_list = null;
        target.tv_center = null;
        target.tv_reason = null;
        target.ll_birth = null;
        target.tv_preday = null;
        target.rl_listtemplist = null;
        target.ll_template_header = null;
        target.tv_listtemplist = null;
        target.tv_no_template_hint = null;
        target.tv_save = null;

        // Listeners are removed as well as fields, because each anonymous listener holds the
        // activity and would keep it reachable from its view.
        viewPreday.setOnClickListener(null);
        viewPreday = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
