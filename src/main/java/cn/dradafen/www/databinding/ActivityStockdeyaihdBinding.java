/*
 * Wraps the activity_stockdeyaihd layout in an object whose final fields hold its views by type: a
 * LinearLayout root, an ImageView, a RecyclerView, a SwipeRefreshLayout, a Toolbar and two
 * TextViews. Both inflate overloads build the view tree and hand it to bind. bind is also the
 * entry point for a tree that is already inflated. It looks up each required child by id and
 * passes all of them to the private constructor, or throws if any id is absent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityStockdeyaihdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView llBack;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SwipeRefreshLayout swLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvSave;

    private ActivityStockdeyaihdBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
            @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
            @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar,
            @NonNull TextView tvCenter, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.llRoot = llRoot;
        this.rlList = rlList;
        this.swLayout = swLayout;
        this.toolbar = toolbar;
        this.tvCenter = tvCenter;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStockdeyaihdBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false, so the tree gets no layout params from any parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStockdeyaihdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // the tree is added by hand below, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_stockdeyaihd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStockdeyaihdBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.ll_back;
            ImageView llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            // This is the root itself cast to LinearLayout, not a looked-up child, so llRoot and
            // getRoot() return the same object; a root of another type throws ClassCastException
            // here.
            LinearLayout llRoot = (LinearLayout) rootView;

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

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            return new ActivityStockdeyaihdBinding((LinearLayout) rootView, llBack, llRoot,
                    rlList, swLayout, toolbar, tvCenter, tvSave);
        }
        // id still holds the value set just before the failed lookup, so only the first missing
        // view in lookup order is named; if rl_list and toolbar were both absent, the message
        // would name rl_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
