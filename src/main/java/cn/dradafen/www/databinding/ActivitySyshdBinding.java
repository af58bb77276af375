/*
 * Binds the activity_syshd layout, whose LinearLayout root must hold a LinearLayout with id
 * ll_add; inflate builds the tree and passes it to bind, which either returns the binding or
 * throws an error that names the missing id.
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

public final class ActivitySyshdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdd;

    private ActivitySyshdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAdd) {
        this.rootView = rootView;
        this.llAdd = llAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySyshdBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached tree whose root keeps no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySyshdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_syshd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySyshdBinding bind(@NonNull View rootView) {
        // Required views are looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.ll_add;
            // The lookup searches under rootView, so the root's own id does not count as a match.
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            return new ActivitySyshdBinding((LinearLayout) rootView, llAdd);
        }
        // getResourceName turns the stored id into its full resource name so the message is
        // readable; the exception type is NullPointerException even though nothing was
        // dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
