/*
 * Binds the activity_sys layout, whose LinearLayout root must contain a LinearLayout with id
 * ll_add; both inflate overloads end in bind, which either builds the two-field binding or throws
 * an error that names the missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivitySysBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    private ActivitySysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd) {
        this.rootView = rootView;
        this.llAdd = llAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sys, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; the inflate call above never attaches, so
            // this is the one place the tree joins the parent, and a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySysBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException even when ll_add is present.
            return new ActivitySysBinding((LinearLayout) rootView, llAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
