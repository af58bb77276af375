/*
 * Gives typed access to the item_grid layout: a LinearLayout root and four children, an ImageView,
 * a LinearLayout and two TextViews, each found by id. inflate creates the tree and passes its root
 * to bind. bind returns a binding with every field set, or throws a NullPointerException naming
 * the first missing id.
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

public final class ItemGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Unlike the root, this is a child found by id under the root, so it is a different view from
     * the one getRoot returns.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTextmore;

    private ItemGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout rlItem, @NonNull TextView tvText, @NonNull TextView tvTextmore) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlItem = rlItem;
        this.tvText = tvText;
        this.tvTextmore = tvTextmore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The call passes false so that bind gets the layout root rather than parent. parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGridBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup leaves this block with id still set to that view's id. For
        // example, if iv_icon and rl_item exist but tv_text does not, the message names tv_text
        // and tv_textmore is never searched.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.rl_item;
            LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_textmore;
            TextView tvTextmore = ViewBindings.findChildViewById(rootView, id);
            if (tvTextmore == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the tree passed in is not a
            // LinearLayout, even when all four children were found.
            return new ItemGridBinding((LinearLayout) rootView, ivIcon, rlItem, tvText, tvTextmore);
        }
        // The numeric id is converted into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
