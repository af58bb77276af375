/*
 * Gives typed access to the item_print_dialog layout: a RelativeLayout root holding an ImageView
 * and a TextView. Callers either inflate through an overload or pass an existing root to bind.
 * bind resolves iv_check, casts the root into rlItem, then resolves tv_show, and throws if either
 * child is absent. The root is exposed through both getRoot and rlItem.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemPrintDialogBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. rlItem holds the same reference.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    /**
     * Filled by casting the root in bind, so it always equals rootView.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvShow;

    private ItemPrintDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvShow) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.rlItem = rlItem;
        this.tvShow = tvShow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrintDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrintDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_print_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrintDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Searches run iv_check first, then tv_show, each after storing its ID in id. A null
        // result breaks out, so the error names the first view not found.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            // The cast sits between the two lookups, so a root of another class throws
            // ClassCastException only after iv_check is found.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_show;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
                break missingId;
            }

            return new ItemPrintDialogBinding((RelativeLayout) rootView, ivCheck, rlItem, tvShow);
        }
        // Converts the ID held at the break into its package:id/entry resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
