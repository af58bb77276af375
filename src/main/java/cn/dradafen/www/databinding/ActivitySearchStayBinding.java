/*
 * Holds direct references to the views of the activity_search_stay layout, including a name
 * EditText and a ToggleButton, so callers can read and set them directly. Both inflate overloads
 * build that layout and pass its root to bind. bind checks thirteen child ids one after another
 * and wraps the included toolbar in IncludeToolbarTitleorderBinding. Only when all thirteen are
 * found does it call the private constructor. Otherwise it throws a NullPointerException naming
 * the first missing id, so a returned object never has an unset field.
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

public final class ActivitySearchStayBinding implements ViewBinding {
    /**
     * Same object as llRoot: bind casts one rootView for both.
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
     * Typed as EditText because bind assigns the looked-up view to that type; a view of another
     * class under met_name makes bind throw ClassCastException.
     */
    @NonNull
    public final EditText metName;

    @NonNull
    public final ToggleButton tgbtnStay;

    /**
     * Nested binding for the included toolbar layout, not a bare View.
     */
    @NonNull
    public final IncludeToolbarTitleorderBinding toolbar;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Private, so only bind creates instances, after all lookups succeed; values are stored
     * unchanged.
     */
    private ActivitySearchStayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull TextView llCancle, @NonNull LinearLayout llDate, @NonNull LinearLayout llName,
            @NonNull LinearLayout llRoot, @NonNull TextView llSearch, @NonNull LinearLayout llStay,
            @NonNull LinearLayout llTgb, @NonNull EditText metName, @NonNull ToggleButton tgbtnStay,
            @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvEndDate,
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
    public static ActivitySearchStayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no container LayoutParams; the
        // caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchStayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attaching, because LayoutInflater would otherwise return the
        // parent rather than the layout root; parent is still passed so layout attributes resolve
        // against it.
        View root = inflater.inflate(R.layout.activity_search_stay, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchStayBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Any lookup returning null breaks to the code after this block with id still set to the
        // id that failed.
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

            // The root is itself llRoot; the cast throws ClassCastException if bind is handed a
            // root that is not a LinearLayout.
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
            // The ToggleButton type is enforced at this assignment, so a different view class
            // under tgbtn_stay fails here rather than later.
            ToggleButton tgbtnStay = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnStay == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View, then bound through IncludeToolbarTitleorderBinding.bind,
            // which handles the toolbar's inner views.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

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

            // Runs only after all thirteen lookups succeed; rootView is cast once more for the
            // root field, matching llRoot.
            return new ActivitySearchStayBinding((LinearLayout) rootView, llBottom, llCancle, llDate, llName,
                    llRoot, llSearch, llStay, llTgb, metName, tgbtnStay, binding_toolbar, tvEndDate, tvName,
                    tvStartDate);
        }
        // The numeric id becomes its resource name for the message; for instance, if both ll_name
        // and tv_name were absent, ll_name is reported because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
