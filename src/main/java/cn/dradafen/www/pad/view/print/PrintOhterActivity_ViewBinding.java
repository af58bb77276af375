/*
 * Wires a print-options screen's views to its activity. The constructor looks up each required
 * view by resource ID under a root view, stores ten of them in the activity's fields, and attaches
 * debouncing click listeners to eight views, all routed to the activity's single
 * onViewClicked(View). The views that get listeners are also kept in this object's own fields, so
 * unbind() can later detach every listener and null the activity's references. unbind() may
 * succeed only once per instance.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PrintOhterActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind() sets it to null, which is how a second unbind call
     * is detected.
     */
    private PrintOhterActivity target;

    /**
     * Views that carry click listeners, kept only so unbind() can clear those listeners; otherwise
     * each view would keep its anonymous listener, and through it the activity, reachable.
     */
    private View view1278;
    private View view1427;
    private View view1153;
    private View view525;
    private View view526;
    private View view527;
    private View view528;
    private View view529;

    public PrintOhterActivity_ViewBinding(PrintOhterActivity target) {
        // Uses the window's decor view as the search root, so every bound ID must exist somewhere
        // in the activity's whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public PrintOhterActivity_ViewBinding(final PrintOhterActivity target, View source) {
        this.target = target;

        View view;
        // The back view is both stored in a field and given a click listener, so it is fetched
        // once as a plain View and cast separately. The description string names both uses for the
        // error raised when the ID is missing.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        view1278 = view;
        // DebouncingOnClickListener filters rapid repeat clicks. Every listener here passes the
        // clicked view itself, so onViewClicked must branch on the view's ID to tell the eight
        // sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tgbtn_owing = Utils.findRequiredViewAsType(source, R.id.tgbtn_owing, "field 'tgbtn_owing'", ToggleButton.class);
        target.tgbtn_printfeedetail = Utils.findRequiredViewAsType(source, R.id.tgbtn_printfeedetail, "field 'tgbtn_printfeedetail'", ToggleButton.class);
        target.tgbtn_repeatshopinfo = Utils.findRequiredViewAsType(source, R.id.tgbtn_repeatshopinfo, "field 'tgbtn_repeatshopinfo'", ToggleButton.class);
        target.tv_ordersort = Utils.findRequiredViewAsType(source, R.id.tv_ordersort, "field 'tv_ordersort'", TextView.class);
        target.tgbtn_twodimension = Utils.findRequiredViewAsType(source, R.id.tgbtn_twodimension, "field 'tgbtn_twodimension'", ToggleButton.class);
        // The memo EditText is looked up under the tv_remark ID; the field name and the ID differ,
        // so renaming either one means changing this line.
        target.etMemo = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'etMemo'", EditText.class);
        // The remaining seven views are bound only for clicks and are not stored in activity
        // fields. Save, sort, picture and the four toggle-row containers all share the same
        // handler.
        view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        view1427 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
        view1153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pic, "method 'onViewClicked'");
        view525 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltgbtn_owing, "method 'onViewClicked'");
        view526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltgbtn_printfeedetail, "method 'onViewClicked'");
        view527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltgbtn_repeatshopinfo, "method 'onViewClicked'");
        view528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lltgbtn_twodimension, "method 'onViewClicked'");
        view529 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PrintOhterActivity target = this.target;
        // target is nulled right after this check, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvCenter = null;
        target.toolbar = null;
        target.tvName = null;
        target.tgbtn_owing = null;
        target.tgbtn_printfeedetail = null;
        target.tgbtn_repeatshopinfo = null;
        target.tv_ordersort = null;
        target.tgbtn_twodimension = null;
        target.etMemo = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // into the activity after unbinding.
        view1278.setOnClickListener(null);
        view1278 = null;
        view1427.setOnClickListener(null);
        view1427 = null;
        view1153.setOnClickListener(null);
        view1153 = null;
        view525.setOnClickListener(null);
        view525 = null;
        view526.setOnClickListener(null);
        view526 = null;
        view527.setOnClickListener(null);
        view527 = null;
        view528.setOnClickListener(null);
        view528 = null;
        view529.setOnClickListener(null);
        view529 = null;
    }
}
