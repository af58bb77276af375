/*
 * Binds the item_good_input layout. inflate builds the view tree and passes it to bind, which
 * finds iv_show and tv_name beneath the root and throws a NullPointerException naming the first
 * one that is absent. The root must be a LinearLayout, and it is stored twice: as the private root
 * and as the public rlItem.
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

public final class ItemGoodInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShow;

    /**
     * The same object as the root view. bind takes it from rootView rather than by lookup.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView tvName;

    private ItemGoodInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow, @NonNull LinearLayout rlItem,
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
    public static ItemGoodInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here. Adding the view to the
        // parent is left to the attachToParent check.
        View root = inflater.inflate(R.layout.item_good_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodInputBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the value of the last lookup tried, so after a break it names the view that was
        // missing.
        missingId: {
            id = R.id.iv_show;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            // No lookup is done here, because findChildViewById searches only beneath the root.
            // The root's own view is taken by casting rootView, and this cast throws
            // ClassCastException if the root is not a LinearLayout.
            LinearLayout rlItem = (LinearLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemGoodInputBinding((LinearLayout) rootView, ivShow, rlItem, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
