/*
 * Holds direct references to the views of the activity_search_query layout, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds each required child by id, wraps the included toolbar in
 * IncludeToolbarTitleorderBinding, and only then calls the private constructor. Any absent child
 * aborts binding with a NullPointerException naming that id, so a returned instance has every
 * field set.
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
public final class ActivitySearchQueryBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot; bind casts the same view for llRoot, so the two fields hold
     * one object.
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
     * Binding of the included toolbar layout rather than the raw View, so the toolbar's inner
     * views are reached through this object.
     */
    @NonNull
    public final IncludeToolbarTitleorderBinding toolbar;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Private, so instances come only from bind once every lookup has succeeded; arguments are
     * stored as given.
     */
    private ActivitySearchQueryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
            @NonNull TextView llCancle, @NonNull LinearLayout llDate, @NonNull LinearLayout llRoot,
            @NonNull TextView llSearch, @NonNull LinearLayout llshop, @NonNull RecycleInScrollView rlShop,
            @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvEndDate,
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
    public static ActivitySearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams from a container and stays detached;
        // the caller places getRoot() itself, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, because LayoutInflater would otherwise
        // return the parent instead of the layout root; parent is still passed so the root's
        // layout attributes resolve against it.
        View root = inflater.inflate(R.layout.activity_search_query, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchQueryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // A failed lookup breaks to the code after this block with id still holding the id not
        // found; the return inside is the only normal way out.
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

            // The root itself is llRoot; this cast throws ClassCastException if bind is given a
            // view that is not a LinearLayout.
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

            // Looked up as a plain View and handed to IncludeToolbarTitleorderBinding.bind, which
            // resolves the toolbar's inner views.
            id = R.id.toolbar;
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

            id = R.id.tv_start_date;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; rootView fills both the root
            // and llRoot slots.
            return new ActivitySearchQueryBinding((LinearLayout) rootView, llBottom, llCancle, llDate, llRoot,
                    llSearch, llshop, rlShop, binding_toolbar, tvEndDate, tvStartDate);
        }
        // Turns the numeric id into its resource name for the message; if ll_date and tv_end_date
        // were both absent, the error names ll_date because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
