/*
 * Binds the act_intelisthd layout: a LinearLayout root with four required children, a
 * RecyclerView, a SwipeRefreshLayout and two TextViews. Either inflate method builds the tree and
 * passes its root to bind. bind finds the children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Instances only carry these references.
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
 * Final fields set once by the private constructor; bind is the only path that creates instances.
 */
public final class ActIntelisthdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SwipeRefreshLayout swLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvServicetype;

    private ActIntelisthdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlList,
            @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvDate,
            @NonNull TextView tvServicetype) {
        this.rootView = rootView;
        this.rlList = rlList;
        this.swLayout = swLayout;
        this.tvDate = tvDate;
        this.tvServicetype = tvServicetype;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActIntelisthdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActIntelisthdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches, so bind always receives
        // the layout root; attachment, when requested, is done by addView and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.act_intelisthd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActIntelisthdBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run rl_list, sw_layout, tv_date, tv_servicetype; if only tv_servicetype is
        // absent, the first three succeed and the message names tv_servicetype.
        missingId: {
            id = R.id.rl_list;
            RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
            if (rlList == null) {
                break missingId;
            }

            id = R.id.sw_layout;
            SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
            if (swLayout == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_servicetype;
            TextView tvServicetype = ViewBindings.findChildViewById(rootView, id);
            if (tvServicetype == null) {
                break missingId;
            }

            // The root cast to LinearLayout fails with ClassCastException if the layout's root has
            // another type.
            return new ActIntelisthdBinding((LinearLayout) rootView, rlList, swLayout, tvDate,
                    tvServicetype);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
