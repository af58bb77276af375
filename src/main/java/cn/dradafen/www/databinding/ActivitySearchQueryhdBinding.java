/*
 * Holds direct references to the views of the activity_search_queryhd layout, giving callers typed
 * access without their own lookups. The inflate overloads build that layout and hand its root to
 * bind. bind resolves each required child by id and binds the included toolbar through
 * IncludeToolbarSshdBinding before calling the private constructor. A missing child ends binding
 * with a NullPointerException naming its id, so no instance exists with an unset field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * 搜索查询
 */
public final class ActivitySearchQueryhdBinding implements ViewBinding {
    /**
     * Returned by getRoot and cast from the same view bind uses for llRoot, so both refer to one
     * object.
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
    public final LinearLayout llRoot;

    @NonNull
    public final TextView llSearch;

    @NonNull
    public final LinearLayout llshop;

    @NonNull
    public final RecycleInScrollView rlShop;

    /**
     * Typed as IncludeToolbarSshdBinding, so the toolbar's own views are reached through this
     * nested binding.
     */
    @NonNull
    public final IncludeToolbarSshdBinding toolbar;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Only bind calls this, and only after every required view was found.
     */
    private ActivitySearchQueryhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull TextView llCancle, @NonNull LinearLayout llDate, @NonNull LinearLayout llRoot,
            @NonNull TextView llSearch, @NonNull LinearLayout llshop, @NonNull RecycleInScrollView rlShop,
            @NonNull IncludeToolbarSshdBinding toolbar, @NonNull TextView tvEndDate,
            @NonNull TextView tvStartDate) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llCancle = llCancle;
        this.llDate = llDate;
        this.llRoot = llRoot;
        this.llSearch = llSearch;
        this.llshop = llshop;
        this.rlShop = rlShop;
        this.toolbar = toolbar;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchQueryhdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and receives no container LayoutParams
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchQueryhdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach stays false here because LayoutInflater would otherwise return the parent;
        // passing parent still lets the root's layout attributes be read against it.
        View root = inflater.inflate(R.layout.activity_search_queryhd, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, as addView is invoked on it
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchQueryhdBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Every null lookup breaks out of this block, leaving id set to the id that failed, which
        // the code below reports.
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

            // No lookup here: the root view is the LinearLayout kept as llRoot, and the cast fails
            // with ClassCastException for any other root type.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ll_search;
            TextView llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.llshop;
            LinearLayout llshop = ViewBindings.findChildViewById(rootView, id);
            if (llshop == null) {
                break missingId;
            }

            id = R.id.rl_shop;
            RecycleInScrollView rlShop = ViewBindings.findChildViewById(rootView, id);
            if (rlShop == null) {
                break missingId;
            }

            // The included toolbar is found as a plain View, then IncludeToolbarSshdBinding.bind
            // resolves the views inside it.
            id = R.id.toolbar;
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

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            // Nine lookups precede this return; rootView is cast again for the root field, so root
            // and llRoot match.
            return new ActivitySearchQueryhdBinding((LinearLayout) rootView, llBottom, llCancle, llDate, llRoot,
                    llSearch, llshop, rlShop, binding_toolbar, tvEndDate, tvStartDate);
        }
        // Example: if tv_start_date alone is missing, every earlier check passes and the message
        // carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
