/*
 * Wires a DeliverReportReportSearchActivity to its layout. Each required view is looked up by id
 * and stored in one of the activity's fields, and thirteen of them get a debounced click listener
 * that passes the clicked view to the activity's onViewClicked. The views that get listeners are
 * also kept in this object's own fields, because unbind must detach those listeners after it has
 * cleared the activity's fields. Construct this once the activity's content is set, and call
 * unbind exactly once; a second call throws.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class DeliverReportReportSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private DeliverReportReportSearchActivity target;

    /**
     * Each of these holds a view that was given a click listener, kept only so unbind can remove
     * that listener. Views bound without a listener need no field here.
     */
    private View llBackView;
    private View tvDeliverstate0View;
    private View tvDeliverstate2View;
    private View tvDeliverstate1View;
    private View tvSelectSupplierView;
    private View tvSelectProView;
    private View tvStartDateView;
    private View tvEndDateView;
    private View tvPropertys2View;
    private View tvColors2View;
    private View tvSizes2View;
    private View llSaveaddView;
    private View llSaveView;

    /**
     * Searches the window's decor view, so every id below must already be in the content the
     * activity has set; call this after setContentView.
     */
    public DeliverReportReportSearchActivity_ViewBinding(DeliverReportReportSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView and findRequiredViewAsType throw if the id is not found under source, and
     * castView throws if the view found is not of the requested class. A layout change that drops
     * or retypes one of these ids therefore fails here at construction rather than later.
     */
    public DeliverReportReportSearchActivity_ViewBinding(final DeliverReportReportSearchActivity target, View source) {
        this.target = target;

        // Holder reused for each clickable view, so the view can be cast into the activity field
        // and also remembered for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackView = view;
        // Every listener in this constructor calls the same onViewClicked, so the activity tells
        // the clicked views apart only by the view it receives. The debouncing base class drops a
        // click that arrives while an earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step and need no field of
        // their own here.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_deliverstate0, "field 'tvDeliverstate0' and method 'onViewClicked'");
        target.tvDeliverstate0 = Utils.castView(view, R.id.tv_deliverstate0, "field 'tvDeliverstate0'", TextView.class);
        tvDeliverstate0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deliverstate2, "field 'tvDeliverstate2' and method 'onViewClicked'");
        target.tvDeliverstate2 = Utils.castView(view, R.id.tv_deliverstate2, "field 'tvDeliverstate2'", TextView.class);
        tvDeliverstate2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_deliverstate1, "field 'tvDeliverstate1' and method 'onViewClicked'");
        target.tvDeliverstate1 = Utils.castView(view, R.id.tv_deliverstate1, "field 'tvDeliverstate1'", TextView.class);
        tvDeliverstate1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llDeliverstate = Utils.findRequiredViewAsType(source, R.id.ll_deliverstate, "field 'llDeliverstate'", LinearLayout.class);
        // The activity field rl_list is bound to the view with id rl_shop, so renaming either side
        // must keep this pairing.
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecycleInScrollView.class);
        target.llShops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_supplier, "field 'tv_select_supplier' and method 'onViewClicked'");
        target.tv_select_supplier = Utils.castView(view, R.id.tv_select_supplier, "field 'tv_select_supplier'", TextView.class);
        tvSelectSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tv_select_pro' and method 'onViewClicked'");
        target.tv_select_pro = Utils.castView(view, R.id.tv_select_pro, "field 'tv_select_pro'", TextView.class);
        tvSelectProView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        tvStartDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        tvEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_propertys2, "field 'tv_propertys2' and method 'onViewClicked'");
        target.tv_propertys2 = Utils.castView(view, R.id.tv_propertys2, "field 'tv_propertys2'", TextView.class);
        tvPropertys2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_colors2, "field 'tv_colors2' and method 'onViewClicked'");
        target.tv_colors2 = Utils.castView(view, R.id.tv_colors2, "field 'tv_colors2'", TextView.class);
        tvColors2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sizes2, "field 'tv_sizes2' and method 'onViewClicked'");
        target.tv_sizes2 = Utils.castView(view, R.id.tv_sizes2, "field 'tv_sizes2'", TextView.class);
        tvSizes2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llSaveadd and llSave are cast to TextView, so the views with these ids must be a
        // TextView or a subclass of it for binding to succeed.
        view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
        target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
        llSaveaddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
        target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the target to a local before clearing the field, so the rest of the method can
        // still reach the activity while any later call sees null and throws.
        DeliverReportReportSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view reference the constructor set on the activity, so the activity no
        // longer holds its view tree through these fields.
        target.llBack = null;
        target.tvCenter = null;
        target.tvDeliverstate0 = null;
        target.tvDeliverstate2 = null;
        target.tvDeliverstate1 = null;
        target.llDeliverstate = null;
        target.rl_list = null;
        target.llShops = null;
        target.tv_select_supplier = null;
        target.tv_select_pro = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tv_propertys2 = null;
        target.tv_colors2 = null;
        target.tv_sizes2 = null;
        target.llSaveadd = null;
        target.llSave = null;
        target.llBottom = null;
        target.llRoot = null;
        target.tv_name = null;

        // Detaches each stored listener before dropping the view, because each listener holds the
        // activity through target.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvDeliverstate0View.setOnClickListener(null);
        tvDeliverstate0View = null;
        tvDeliverstate2View.setOnClickListener(null);
        tvDeliverstate2View = null;
        tvDeliverstate1View.setOnClickListener(null);
        tvDeliverstate1View = null;
        tvSelectSupplierView.setOnClickListener(null);
        tvSelectSupplierView = null;
        tvSelectProView.setOnClickListener(null);
        tvSelectProView = null;
        tvStartDateView.setOnClickListener(null);
        tvStartDateView = null;
        tvEndDateView.setOnClickListener(null);
        tvEndDateView = null;
        tvPropertys2View.setOnClickListener(null);
        tvPropertys2View = null;
        tvColors2View.setOnClickListener(null);
        tvColors2View = null;
        tvSizes2View.setOnClickListener(null);
        tvSizes2View = null;
        llSaveaddView.setOnClickListener(null);
        llSaveaddView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
    }
}
