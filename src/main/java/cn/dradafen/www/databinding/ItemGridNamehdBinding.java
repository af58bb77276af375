/*
 * Gives typed access to the item_grid_namehd layout, which holds a LinearLayout root and one
 * TextView found by id. inflate creates the tree and hands its root to bind, which may also be
 * called directly on an existing tree. If the TextView cannot be found, bind throws a
 * NullPointerException naming its id.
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

public final class ItemGridNamehdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemGridNamehdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridNamehdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridNamehdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The call passes false so that the returned view is the layout root rather than parent.
        // Attachment happens afterwards and only when asked for, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_grid_namehd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridNamehdBinding bind(@NonNull View rootView) {
        int id;
        // This block has one lookup, so the break can only leave id as R.id.tv_name.
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemGridNamehdBinding((LinearLayout) rootView, tvName);
        }
        // The resource name of tv_name is put into the message, so the missing view is named in
        // the failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
