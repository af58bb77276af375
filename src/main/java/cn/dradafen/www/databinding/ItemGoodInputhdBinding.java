/*
 * Binds the item_good_inputhd layout in the same way as the input binding, with the same three
 * view references. Inflating goes through bind. bind finds iv_show and tv_name under the root,
 * reuses the root itself as rlItem, and throws a NullPointerException naming the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemGoodInputhdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShow;

    /**
     * Refers to the same view as rootView, so changes made through rlItem and through getRoot
     * affect one object.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView tvName;

    private ItemGoodInputhdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow, @NonNull LinearLayout rlItem,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivShow = ivShow;
        this.rlItem = rlItem;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodInputhdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodInputhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated with attachToRoot false, so the returned value is this layout's
        // root and not the parent, which bind requires.
        View root = inflater.inflate(R.layout.item_good_inputhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodInputhdBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labelled block skips the constructor call and falls through to the
        // error path, with id still set to the lookup that failed.
        missingId: {
            id = R.id.iv_show;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            // The root cannot be found by findChildViewById, which looks only at descendants, so
            // it is cast directly. A non-LinearLayout root fails here with ClassCastException.
            LinearLayout rlItem = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemGoodInputhdBinding((LinearLayout) rootView, ivShow, rlItem, tvName);
        }
        // Converts the integer id into its resource name so that the exception text identifies
        // which view was not in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
