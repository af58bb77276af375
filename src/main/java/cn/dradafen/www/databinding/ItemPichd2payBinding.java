/*
 * Binds the item_pichd2pay layout to typed fields: a RelativeLayout root holding a LinearLayout, a
 * plain View and four TextViews. It has the same child set as the item_pichd2 binding, minus the
 * ImageView. The inflate overloads funnel into bind, which resolves the children in a fixed order
 * and fails on the first one absent. The resulting object holds only view references.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemPichd2payBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind stores the same view in rlItem.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAllitem;

    /**
     * Kept as a plain View, so any widget-specific use needs a cast by the caller.
     */
    @NonNull
    public final View llItem;

    /**
     * Same object as rootView, taken by casting the root rather than by a lookup.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvItemno;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvRecedetext;

    private ItemPichd2payBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llAllitem, @NonNull View llItem, @NonNull RelativeLayout rlItem,
            @NonNull TextView tvItemno, @NonNull TextView tvName, @NonNull TextView tvNo,
            @NonNull TextView tvRecedetext) {
        this.rootView = rootView;
        this.llAllitem = llAllitem;
        this.llItem = llItem;
        this.rlItem = rlItem;
        this.tvItemno = tvItemno;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvRecedetext = tvRecedetext;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPichd2payBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent and no attachment, so the root's layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPichd2payBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The parent only supplies layout params, and attaching happens
        // through addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pichd2pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPichd2payBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every search, so leaving the block by break carries the ID of
        // the view that was not found. If ll_item is absent, ll_allitem has already been resolved
        // and tv_itemno onward are skipped.
        missingId: {
            id = R.id.ll_allitem;
            LinearLayout llAllitem = ViewBindings.findChildViewById(rootView, id);
            if (llAllitem == null) {
                break missingId;
            }

            id = R.id.ll_item;
            View llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            // Direct cast of the root, so a root of another class throws ClassCastException here.
            RelativeLayout rlItem = (RelativeLayout) rootView;

            id = R.id.tv_itemno;
            TextView tvItemno = ViewBindings.findChildViewById(rootView, id);
            if (tvItemno == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_recedetext;
            TextView tvRecedetext = ViewBindings.findChildViewById(rootView, id);
            if (tvRecedetext == null) {
                break missingId;
            }

            return new ItemPichd2payBinding((RelativeLayout) rootView, llAllitem, llItem, rlItem,
                    tvItemno, tvName, tvNo, tvRecedetext);
        }
        // Converts the failing ID into its package:id/entry resource name so the exception says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
