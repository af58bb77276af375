/*
 * Binds the act_onwayreport layout. The root is exposed as llRootAdd, and seven descendants are
 * looked up and stored: a LinearLayout, three RecyclerViews, a SwipeRefreshLayout and two
 * TextViews. The inflate overloads inflate the tree and hand it to bind. bind stops at the first
 * missing id and throws NullPointerException with that id's resource name. A returned instance
 * therefore has every field set, and it only points into the tree it was given.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Final holder with no behaviour of its own; every public field is assigned once in the private
 * constructor.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActOnwayreportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRootAdd;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RecyclerView lvSource;

    // Stored under its layout id name as is; callers reach the refresh container through this
    // field.
    @NonNull
    public final SwipeRefreshLayout pulltorefreshview;

    @NonNull
    public final RecyclerView rlCs;

    @NonNull
    public final RecyclerView rlDc;

    @NonNull
    public final TextView tvColorsize;

    @NonNull
    public final TextView tvLeft;

    // The argument order must match the field order in bind's return statement, because several
    // parameters share a type and a swap would still compile.
    private ActOnwayreportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootAdd,
            @NonNull LinearLayout llTop, @NonNull RecyclerView lvSource,
            @NonNull SwipeRefreshLayout pulltorefreshview, @NonNull RecyclerView rlCs,
            @NonNull RecyclerView rlDc, @NonNull TextView tvColorsize, @NonNull TextView tvLeft) {
        this.rootView = rootView;
        this.llRootAdd = llRootAdd;
        this.llTop = llTop;
        this.lvSource = lvSource;
        this.pulltorefreshview = pulltorefreshview;
        this.rlCs = rlCs;
        this.rlDc = rlDc;
        this.tvColorsize = tvColorsize;
        this.tvLeft = tvLeft;
    }

    // Returns the same LinearLayout object as llRootAdd, typed more narrowly than the ViewBinding
    // interface.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActOnwayreportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOnwayreportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, and adding to the parent is done separately below. The
        // parent still serves the inflater for layout params. attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.act_onwayreport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOnwayreportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root stands in for llRootAdd without a lookup; a root of another class throws
            // ClassCastException here.
            LinearLayout llRootAdd = (LinearLayout) rootView;

            id = R.id.ll_top;
            // Each lookup searches only below the root and returns null when the id is absent. A
            // null sends control to the error path with id still set, so ll_top missing reports
            // ll_top even if lv_source is also gone.
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.lv_source;
            RecyclerView lvSource = ViewBindings.findChildViewById(rootView, id);
            if (lvSource == null) {
                break missingId;
            }

            id = R.id.pulltorefreshview;
            // The result is cast to SwipeRefreshLayout, so a view of another class under
            // pulltorefreshview throws ClassCastException rather than hitting the null path.
            SwipeRefreshLayout pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
            if (pulltorefreshview == null) {
                break missingId;
            }

            id = R.id.rl_cs;
            RecyclerView rlCs = ViewBindings.findChildViewById(rootView, id);
            if (rlCs == null) {
                break missingId;
            }

            id = R.id.rl_dc;
            RecyclerView rlDc = ViewBindings.findChildViewById(rootView, id);
            if (rlDc == null) {
                break missingId;
            }

            id = R.id.tv_colorsize;
            TextView tvColorsize = ViewBindings.findChildViewById(rootView, id);
            if (tvColorsize == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned views; the root is passed twice, once
            // as rootView and once as llRootAdd.
            return new ActOnwayreportBinding((LinearLayout) rootView, llRootAdd, llTop, lvSource,
                    pulltorefreshview, rlCs, rlDc, tvColorsize, tvLeft);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
