/*
 * Binds the item_poscus layout: a RelativeLayout root with an ImageView and a TextView under it.
 * The inflate overloads produce the view tree and hand it to bind. bind finds iv_check, casts the
 * root into rlItem, then finds tv_text, and throws on the first missing child. Both getRoot and
 * rlItem return the root.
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

public final class ItemPoscusBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is the same object as rlItem.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    /**
     * Set by casting the root in bind, not by an ID lookup.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvText;

    private ItemPoscusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.rlItem = rlItem;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPoscusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPoscusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done only by addView below, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_poscus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPoscusBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // iv_check is searched before the root is cast. A lookup that fails here throws the
        // missing-view error before the cast is reached.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            RelativeLayout rlItem = (RelativeLayout) rootView;

            // id is reassigned before this second search, so if only tv_text is absent the message
            // names tv_text and not iv_check.
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            return new ItemPoscusBinding((RelativeLayout) rootView, ivCheck, rlItem, tvText);
        }
        // The ID left at the break is converted to package:id/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
