/*
 * Binds the act_finances_addhd layout's form views to typed fields: two edit fields, a toggle,
 * save and delete text views, containers, a scroll view and a toolbar. Its lookups match the
 * act_finances_add binding, except that the included toolbar is wrapped in an
 * IncludeToolbarTitleorderhdBinding. inflate hands the new root to bind, which fails fast on the
 * first missing id.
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

public final class ActFinancesAddhdBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It refers to the same LinearLayout as llRoot.
     */
    private final LinearLayout rootView;

    public final LinearLayout llBottom;

    public final LinearLayout llContent;

    /**
     * Holds the view bind found under ll_del, which is a TextView despite the ll prefix; llSave
     * follows the same pattern.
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
     * Typed as IncludeToolbarTitleorderhdBinding, so toolbar children are reached through this
     * object, not through a View.
     */
    public final IncludeToolbarTitleorderhdBinding toolbar;

    /**
     * Reachable only from bind, so the constructor can assume every argument was found.
     */
    private ActFinancesAddhdBinding(LinearLayout rootView, LinearLayout llBottom,
            LinearLayout llContent, TextView llDel, LinearLayout llRoot, TextView llSave,
            LinearLayout llStop, EditText metName, EditText metNo, ScrollView scrollView,
            ToggleButton tgbtnGoodsUpdateStopuse, IncludeToolbarTitleorderhdBinding toolbar) {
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

    /**
     * Delegates with a null parent and no attaching; the caller decides where the returned root
     * goes.
     */
    public static ActFinancesAddhdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActFinancesAddhdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater sees the parent only for layout parameters. The explicit addView below does
        // the attaching, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_finances_addhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActFinancesAddhdBinding bind(View rootView) {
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

            // Cast from the root rather than searched for, so it has no missing-id case, and the
            // ClassCastException for a wrong root type can surface here first.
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
            // Only presence is checked here; the view is handed unchanged to the hd toolbar
            // binding.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

            return new ActFinancesAddhdBinding((LinearLayout) rootView, llBottom, llContent, llDel,
                    llRoot, llSave, llStop, metName, metNo, scrollView, tgbtnGoodsUpdateStopuse,
                    binding_toolbar);
        }
        // Reached by break, with id left at the failed lookup. If scrollView is absent, the eight
        // earlier finds succeed and the message ends with "…:id/scrollView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
