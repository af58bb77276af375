/*
 * Binds the activity_systemp layout to a LinearLayout root plus an ImageView, a RecyclerView, a
 * Toolbar and a TextView. inflate creates the tree from the layout resource, and bind resolves
 * each required child by id in a fixed order before calling the private constructor. The first id
 * that cannot be found stops the lookups and produces an exception that names it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivitySystempBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView llBack;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCenter;

    private ActivitySystempBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
            @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList, @NonNull Toolbar toolbar,
            @NonNull TextView tvCenter) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.llRoot = llRoot;
        this.rlList = rlList;
        this.toolbar = toolbar;
        this.tvCenter = tvCenter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystempBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the addView below, so the parent's layout params still apply to
        // the root when attachToParent is false.
        View root = inflater.inflate(R.layout.activity_systemp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystempBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.ll_back;
            ImageView llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            // llRoot is just rootView cast to LinearLayout, so it is the same object getRoot()
            // returns; it needs no lookup and so cannot cause the missing-view error.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.rl_list;
            // Unlike the similar stock binding, this layout needs no SwipeRefreshLayout, so
            // rl_list is followed directly by toolbar.
            RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            return new ActivitySystempBinding((LinearLayout) rootView, llBack, llRoot, rlList,
                    toolbar, tvCenter);
        }
        // The order of the lookups decides the message: with both toolbar and tv_center absent, id
        // stops at toolbar, and that is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
