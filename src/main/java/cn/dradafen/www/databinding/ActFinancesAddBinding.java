/*
 * Binds the act_finances_add form to typed fields: two edit fields, a toggle, save and delete text
 * views, several LinearLayout containers, a scroll view and an included toolbar. inflate builds
 * the tree and hands its root to bind. bind looks up each child by id and throws, naming the first
 * one that is missing. It also wraps the toolbar include in an IncludeToolbarTitleorderBinding, so
 * the toolbar's inner views are reached through the toolbar field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActFinancesAddBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as llRoot, because both come from the one cast of
     * the root in bind.
     */
    private final LinearLayout rootView;

    public final LinearLayout llBottom;

    public final LinearLayout llContent;

    /**
     * Typed as a TextView to match what bind finds under ll_del, as llSave is for ll_save, so
     * callers must treat both as TextViews.
     */
    public final TextView llDel;

    public final LinearLayout llRoot;

    public final TextView llSave;

    public final LinearLayout llStop;

    public final EditText metName;

    public final EditText metNo;

    public final ScrollView scrollView;

    public final ToggleButton tgbtnGoodsUpdateStopuse;

    /**
     * A nested binding rather than a View, built by binding the view found under R.id.toolbar.
     */
    public final IncludeToolbarTitleorderBinding toolbar;

    /**
     * Only bind calls this, after every lookup has passed its null check.
     */
    private ActFinancesAddBinding(LinearLayout rootView, LinearLayout llBottom,
            LinearLayout llContent, TextView llDel, LinearLayout llRoot, TextView llSave,
            LinearLayout llStop, EditText metName, EditText metNo, ScrollView scrollView,
            ToggleButton tgbtnGoodsUpdateStopuse, IncludeToolbarTitleorderBinding toolbar) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llContent = llContent;
        this.llDel = llDel;
        this.llRoot = llRoot;
        this.llSave = llSave;
        this.llStop = llStop;
        this.metName = metName;
        this.metNo = metNo;
        this.scrollView = scrollView;
        this.tgbtnGoodsUpdateStopuse = tgbtnGoodsUpdateStopuse;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActFinancesAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the view is added to it
     * explicitly after inflating with attachToRoot false.
     */
    public static ActFinancesAddBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_finances_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActFinancesAddBinding bind(View rootView) {
        // Looks up each required child in order; the first missing one is reported by id.
        int id;
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_del;
            TextView llDel = ViewBindings.findChildViewById(rootView, id);
            if (llDel == null) {
                break missingId;
            }

            // The root itself, taken without a lookup, so it can never be the missing view and
            // sets no id. If the next lookup fails, id names ll_save, not the root.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ll_save;
            TextView llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_stop;
            LinearLayout llStop = ViewBindings.findChildViewById(rootView, id);
            if (llStop == null) {
                break missingId;
            }

            id = R.id.met_name;
            EditText metName = ViewBindings.findChildViewById(rootView, id);
            if (metName == null) {
                break missingId;
            }

            id = R.id.met_no;
            EditText metNo = ViewBindings.findChildViewById(rootView, id);
            if (metNo == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tgbtn_goods_update_stopuse;
            ToggleButton tgbtnGoodsUpdateStopuse = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnGoodsUpdateStopuse == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View and checked only for null; its typed wrapping is left to the
            // nested binding on the next line.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after the outer null check, so a missing include is reported by the outer
            // message, not from inside the nested bind.
            IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

            return new ActFinancesAddBinding((LinearLayout) rootView, llBottom, llContent, llDel,
                    llRoot, llSave, llStop, metName, metNo, scrollView, tgbtnGoodsUpdateStopuse,
                    binding_toolbar);
        }
        // id holds whatever the last lookup set. If met_no is absent, the seven lookups before it
        // pass, and the thrown message ends with a resource name such as "…:id/met_no".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
