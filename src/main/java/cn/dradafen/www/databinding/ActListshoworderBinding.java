/*
 * Wraps the act_listshoworder layout and keeps typed references to its views, so callers do not
 * look them up again. Both inflate overloads end in bind. bind looks up five ids under the root
 * and reuses the root itself as llRootAdd. It then either builds the holder with every reference
 * set or throws, naming the first id it could not find.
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

/**
 * The public fields are never null after construction, because bind is the only caller of the
 * private constructor and it rejects any missing view.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActListshoworderBinding implements ViewBinding {
    // Backs getRoot; the same object is also published as llRootAdd.
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView llBack;

    @NonNull
    public final LinearLayout llRootAdd;

    @NonNull
    public final RecyclerView lvList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvClear;

    private ActListshoworderBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
            @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvList, @NonNull Toolbar toolbar,
            @NonNull TextView tvCenter, @NonNull TextView tvClear) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.llRootAdd = llRootAdd;
        this.lvList = lvList;
        this.toolbar = toolbar;
        this.tvCenter = tvCenter;
        this.tvClear = tvClear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActListshoworderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // The parent goes to the inflater only so that it can shape the root's layout params; attach
    // is forced to false and done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws.
    @NonNull
    public static ActListshoworderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_listshoworder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActListshoworderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in field order, and the first null jumps past the return to the error path.
        // Later ids are then never checked, and id still holds the one that failed. For example, a
        // layout missing both lv_list and toolbar reports only lv_list.
        missingId: {
            id = R.id.ll_back;
            ImageView llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            // The root doubles as llRootAdd; this cast throws ClassCastException when the layout
            // root is not a LinearLayout.
            LinearLayout llRootAdd = (LinearLayout) rootView;

            id = R.id.lv_list;
            RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
            if (lvList == null) {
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

            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            return new ActListshoworderBinding((LinearLayout) rootView, llBack, llRootAdd, lvList,
                    toolbar, tvCenter, tvClear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
