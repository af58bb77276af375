/*
 * Holds direct references to the views of the activity_search_stayhd layout: a name EditText, a
 * ToggleButton, date text views and action views. The inflate overloads build that layout and pass
 * its root to bind. bind checks thirteen child ids in a fixed sequence, binds the included toolbar
 * through IncludeToolbarSshdBinding, and then calls the private constructor. A missing id raises a
 * NullPointerException naming it, so an instance exists only with every field filled.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivitySearchStayhdBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object stored in llRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final TextView llCancle;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView llSearch;

    @NonNull
    public final LinearLayout llStay;

    @NonNull
    public final LinearLayout llTgb;

    /**
     * Declared EditText, so bind throws ClassCastException if the view found under met_name is of
     * another class.
     */
    @NonNull
    public final EditText metName;

    @NonNull
    public final ToggleButton tgbtnStay;

    /**
     * Typed as IncludeToolbarSshdBinding, so the toolbar's views are reached through this nested
     * binding.
     */
    @NonNull
    public final IncludeToolbarSshdBinding toolbar;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Only bind can call this, and only once every lookup has returned a view.
     */
    private ActivitySearchStayhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull TextView llCancle, @NonNull LinearLayout llDate, @NonNull LinearLayout llName,
            @NonNull LinearLayout llRoot, @NonNull TextView llSearch, @NonNull LinearLayout llStay,
            @NonNull LinearLayout llTgb, @NonNull EditText metName, @NonNull ToggleButton tgbtnStay,
            @NonNull IncludeToolbarSshdBinding toolbar, @NonNull TextView tvEndDate,
            @NonNull TextView tvName, @NonNull TextView tvStartDate) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llCancle = llCancle;
        this.llDate = llDate;
        this.llName = llName;
        this.llRoot = llRoot;
        this.llSearch = llSearch;
        this.llStay = llStay;
        this.llTgb = llTgb;
        this.metName = metName;
        this.tgbtnStay = tgbtnStay;
        this.toolbar = toolbar;
        this.tvEndDate = tvEndDate;
        this.tvName = tvName;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchStayhdBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, stays detached, and has no container LayoutParams
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchStayhdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps attach false so LayoutInflater returns the layout root rather than the parent;
        // parent is passed so the root's layout attributes resolve against it.
        View root = inflater.inflate(R.layout.activity_search_stayhd, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, since addView is called without a
            // check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchStayhdBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Every failed lookup jumps past this block, with id left at the value that was not found.
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_cancle;
            TextView llCancle = ViewBindings.findChildViewById(rootView, id);
            if (llCancle == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            // llRoot is the root view itself; a root that is not a LinearLayout makes this cast
            // throw ClassCastException.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ll_search;
            TextView llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.ll_stay;
            LinearLayout llStay = ViewBindings.findChildViewById(rootView, id);
            if (llStay == null) {
                break missingId;
            }

            id = R.id.ll_tgb;
            LinearLayout llTgb = ViewBindings.findChildViewById(rootView, id);
            if (llTgb == null) {
                break missingId;
            }

            id = R.id.met_name;
            EditText metName = ViewBindings.findChildViewById(rootView, id);
            if (metName == null) {
                break missingId;
            }

            id = R.id.tgbtn_stay;
            // The ToggleButton type is checked at this assignment, so a mismatched view class
            // under tgbtn_stay stops binding here.
            ToggleButton tgbtnStay = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnStay == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Located as a plain View; IncludeToolbarSshdBinding.bind then resolves the toolbar's
            // inner views.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarSshdBinding binding_toolbar = IncludeToolbarSshdBinding.bind(toolbar);

            id = R.id.tv_end_date;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            // Thirteen successful lookups lead here; rootView is cast again for the root field, so
            // root and llRoot agree.
            return new ActivitySearchStayhdBinding((LinearLayout) rootView, llBottom, llCancle, llDate,
                    llName, llRoot, llSearch, llStay, llTgb, metName, tgbtnStay, binding_toolbar,
                    tvEndDate, tvName, tvStartDate);
        }
        // Example: if met_name and tv_end_date are both absent, the message names met_name, since
        // it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
