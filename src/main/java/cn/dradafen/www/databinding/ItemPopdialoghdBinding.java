/*
 * Binds the item_popdialoghd layout to typed fields: a LinearLayout root with a TextView and a
 * plain View. The structure matches the item_popdialog binding, except that it inflates
 * item_popdialoghd. bind casts the root, then finds the two children, and throws if either is
 * absent. rlItem and getRoot return the same view.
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

public final class ItemPopdialoghdBinding implements ViewBinding {
    /**
     * The layout root. getRoot returns it, and rlItem is the same reference.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not searched for: bind casts the root into this field.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final View vView;

    private ItemPopdialoghdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
            @NonNull TextView tvText, @NonNull View vView) {
        this.rootView = rootView;
        this.rlItem = rlItem;
        this.tvText = tvText;
        this.vView = vView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopdialoghdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and its root layout params are not
        // resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopdialoghdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attaching uses addView, which needs parent to be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_popdialoghd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopdialoghdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The cast comes first, so a root of the wrong class throws ClassCastException before
            // any lookup runs.
            LinearLayout rlItem = (LinearLayout) rootView;

            // id is set before each search, so a break reports that exact view. A missing tv_text
            // stops the method before v_view is looked up.
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.v_view;
            View vView = ViewBindings.findChildViewById(rootView, id);
            if (vView == null) {
                break missingId;
            }

            return new ItemPopdialoghdBinding((LinearLayout) rootView, rlItem, tvText, vView);
        }
        // Builds a readable package:id/entry name from the ID for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
