/*
 * Binds the item_good_levelhd layout, which has the same shape as the level binding: a
 * LinearLayout root holding seven TextView children found by id. Both inflate paths pass the new
 * tree to bind. bind looks up each id in a fixed order and calls the private constructor only once
 * every view is found. A missing id ends the process with a NullPointerException carrying its
 * resource name.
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

public final class ItemGoodLevelhdBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot. bind fills it by casting the view it
     * received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cetPrice;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPriceShow;

    @NonNull
    public final TextView tvRabete;

    @NonNull
    public final TextView tvRabetePrice;

    @NonNull
    public final TextView tvRecede;

    /**
     * Only reachable through bind, so every field of an existing instance refers to a view that
     * was really found. Because the parameters are all TextView, the order here must line up with
     * the fields.
     */
    private ItemGoodLevelhdBinding(@NonNull LinearLayout rootView, @NonNull TextView cetPrice, @NonNull TextView tvAdd,
            @NonNull TextView tvName, @NonNull TextView tvPriceShow, @NonNull TextView tvRabete,
            @NonNull TextView tvRabetePrice, @NonNull TextView tvRecede) {
        this.rootView = rootView;
        this.cetPrice = cetPrice;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
        this.tvPriceShow = tvPriceShow;
        this.tvRabete = tvRabete;
        this.tvRabetePrice = tvRabetePrice;
        this.tvRecede = tvRecede;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodLevelhdBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attaching. The caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodLevelhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root. Adding it to the
        // parent is handled by the check below.
        View root = inflater.inflate(R.layout.item_good_levelhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodLevelhdBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. Example: if cet_price, tv_add and tv_name are found but
        // tv_price_show is absent, id equals R.id.tv_price_show at the break, and the error names
        // that view.
        missingId: {
            id = R.id.cet_price;
            // Returns null rather than throwing when the id is not found among the root's
            // descendants.
            TextView cetPrice = ViewBindings.findChildViewById(rootView, id);
            if (cetPrice == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price_show;
            TextView tvPriceShow = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceShow == null) {
                break missingId;
            }

            id = R.id.tv_rabete;
            TextView tvRabete = ViewBindings.findChildViewById(rootView, id);
            if (tvRabete == null) {
                break missingId;
            }

            id = R.id.tv_rabete_price;
            TextView tvRabetePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRabetePrice == null) {
                break missingId;
            }

            id = R.id.tv_recede;
            TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
            if (tvRecede == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. A root that is not a LinearLayout
            // throws ClassCastException at this cast.
            return new ItemGoodLevelhdBinding((LinearLayout) rootView, cetPrice, tvAdd, tvName, tvPriceShow,
                    tvRabete, tvRabetePrice, tvRecede);
        }
        // Builds the error text from the resource name of the failing id, not from its integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
