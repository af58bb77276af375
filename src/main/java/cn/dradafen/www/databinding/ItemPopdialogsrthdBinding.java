/*
 * Gives typed access to the item_popdialogsrthd layout: a LinearLayout root holding an ImageView
 * and a TextView. Callers inflate through an overload or pass an existing root to bind. bind looks
 * up iv_icon, casts the root into rlItem, then looks up tv_text, and throws if a lookup fails. The
 * root is reachable both through getRoot and through rlItem.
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

public final class ItemPopdialogsrthdBinding implements ViewBinding {
    /**
     * Returned by getRoot. rlItem refers to the same view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * The root itself, cast in bind rather than found by ID.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView tvText;

    private ItemPopdialogsrthdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull LinearLayout rlItem, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlItem = rlItem;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopdialogsrthdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopdialogsrthdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives the root its layout params. Attaching is left to addView, so a
        // null parent with attachToParent true is not allowed.
        View root = inflater.inflate(R.layout.item_popdialogsrthd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopdialogsrthdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The iv_icon lookup comes before the root cast. So a root of the wrong class that lacks
        // iv_icon reports the missing view rather than a ClassCastException.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            LinearLayout rlItem = (LinearLayout) rootView;

            // id now switches to tv_text, so a missing text view is reported by its own name and
            // not as iv_icon.
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ItemPopdialogsrthdBinding((LinearLayout) rootView, ivIcon, rlItem, tvText);
        }
        // Turns the ID left at the break into its package:id/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
