/*
 * Wraps the item_pichd layout, a LinearLayout root with a RelativeLayout and two ImageViews under
 * it, in an object with typed fields. The inflate overloads create the view tree and hand it to
 * bind, which searches for the three children and throws if any is absent. Unlike several sibling
 * bindings, no field aliases the root.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemPichdBinding implements ViewBinding {
    /**
     * Root of the layout. getRoot returns it, and no other field refers to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cardview;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivShow;

    private ItemPichdBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardview,
            @NonNull ImageView ivDel, @NonNull ImageView ivShow) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.ivDel = ivDel;
        this.ivShow = ivShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPichdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPichdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets LayoutInflater create layout params for the root. Attaching is done
        // by addView below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pichd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPichdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order cardview, iv_del, iv_show. The first null breaks out with id
        // still holding that view's ID, which becomes the exception message.
        missingId: {
            id = R.id.cardview;
            RelativeLayout cardview = ViewBindings.findChildViewById(rootView, id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_show;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all three children are found, so a
            // root of the wrong class throws ClassCastException at this point.
            return new ItemPichdBinding((LinearLayout) rootView, cardview, ivDel, ivShow);
        }
        // The numeric ID is turned into its package:id/entry name so the failure names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
