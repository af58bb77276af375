/*
 * Gives typed access to the item_gpcodehd layout, which has a SwipeItemLayout root that is exposed
 * both by getRoot and as llRoot, plus five children found by id. inflate builds the tree and calls
 * bind on its root, or bind can be called on an existing tree. Each lookup must succeed; otherwise
 * bind throws a NullPointerException naming the first id without a view.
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
import cn.dradafen.www.widget.dialog.SwipeItemLayout;

public final class ItemGpcodehdBinding implements ViewBinding {
    @NonNull
    private final SwipeItemLayout rootView;

    @NonNull
    public final TextView delete;

    @NonNull
    public final LinearLayout holder;

    @NonNull
    public final ImageView ivCheck;

    /**
     * This is the root view itself, the same object as rootView, assigned by cast in bind.
     */
    @NonNull
    public final SwipeItemLayout llRoot;

    @NonNull
    public final LinearLayout llRoot2;

    @NonNull
    public final TextView tvPrecode;

    private ItemGpcodehdBinding(@NonNull SwipeItemLayout rootView, @NonNull TextView delete,
            @NonNull LinearLayout holder, @NonNull ImageView ivCheck, @NonNull SwipeItemLayout llRoot,
            @NonNull LinearLayout llRoot2, @NonNull TextView tvPrecode) {
        this.rootView = rootView;
        this.delete = delete;
        this.holder = holder;
        this.ivCheck = ivCheck;
        this.llRoot = llRoot;
        this.llRoot2 = llRoot2;
        this.tvPrecode = tvPrecode;
    }

    @Override
    @NonNull
    public SwipeItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGpcodehdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGpcodehdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false returns the layout root rather than parent. Attachment happens
        // afterwards, and only when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_gpcodehd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGpcodehdBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, and a null result breaks out, leaving id on
        // the absent view. For example, a tree lacking tv_precode fails only after the other four
        // lookups succeed.
        missingId: {
            id = R.id.delete;
            TextView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.holder;
            LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            // The root is taken by cast, not by id. A root of any other type throws
            // ClassCastException.
            SwipeItemLayout llRoot = (SwipeItemLayout) rootView;

            id = R.id.ll_root2;
            LinearLayout llRoot2 = ViewBindings.findChildViewById(rootView, id);
            if (llRoot2 == null) {
                break missingId;
            }

            id = R.id.tv_precode;
            TextView tvPrecode = ViewBindings.findChildViewById(rootView, id);
            if (tvPrecode == null) {
                break missingId;
            }

            return new ItemGpcodehdBinding((SwipeItemLayout) rootView, delete, holder, ivCheck, llRoot, llRoot2,
                    tvPrecode);
        }
        // The resource name of id goes into the message, so the failing view is named rather than
        // numbered.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
