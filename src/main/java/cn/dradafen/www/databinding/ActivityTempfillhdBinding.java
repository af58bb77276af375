/*
 * Binds the activity_tempfillhd layout, which needs the same views as the tempfill binding: a
 * LinearLayout root with LinearLayouts ll_bottom and ll_show and a TextView ll_save. Both inflate
 * overloads finish in bind, which resolves the ids in order and throws on the first one it cannot
 * find.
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

public final class ActivityTempfillhdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView llSave;

    @NonNull
    public final LinearLayout llShow;

    private ActivityTempfillhdBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
            @NonNull LinearLayout llShow) {
        this.rootView = rootView;
        this.llBottom = llBottom;
        this.llRoot = llRoot;
        this.llSave = llSave;
        this.llShow = llShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTempfillhdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTempfillhdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; when attachToParent is true the root is added below,
        // and a null parent then fails with NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_tempfillhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTempfillhdBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // llRoot is the root cast to LinearLayout, not a separate child, so it and getRoot()
            // are the same view.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ll_save;
            // ll_save is declared as a TextView in this binding, so code that uses llSave can only
            // call TextView methods on it.
            TextView llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.ll_show;
            LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
            if (llShow == null) {
                break missingId;
            }

            return new ActivityTempfillhdBinding((LinearLayout) rootView, llBottom, llRoot, llSave,
                    llShow);
        }
        // The message carries the resolved resource name of the first missing id in lookup order,
        // so only one missing view is reported per failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
