/*
 * Binds the item_good_level layout, whose root is a LinearLayout holding seven TextView children
 * that are found by id. inflate always ends in bind. bind looks up cet_price, tv_add, tv_name,
 * tv_price_show, tv_rabete, tv_rabete_price and tv_recede in that order, and builds the binding
 * only when all of them are present. The first id that cannot be found is reported by name in a
 * NullPointerException.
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

public final class ItemGoodLevelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so only TextView methods are reachable without a cast, whatever subclass
     * of TextView the layout declares for this id.
     */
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
     * Private, and called only from bind after every view is checked. All seven TextView
     * parameters share one type, so their order must match the fields, because swapping two would
     * still compile.
     */
    private ItemGoodLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView cetPrice, @NonNull TextView tvAdd,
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
    public static ItemGoodLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false for attachToRoot makes the inflater return the layout root itself. This is
        // the view bind expects.
        View root = inflater.inflate(R.layout.item_good_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodLevelBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and leaves id set to that lookup, so the code
        // after the block knows which view was missing.
        missingId: {
            id = R.id.cet_price;
            // findChildViewById searches beneath the root and yields null when the id is absent,
            // which the check below turns into the error path.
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

            // Reached only if all seven lookups succeeded. The cast throws ClassCastException if
            // the root of the given tree is not a LinearLayout.
            return new ItemGoodLevelBinding((LinearLayout) rootView, cetPrice, tvAdd, tvName, tvPriceShow, tvRabete,
                    tvRabetePrice, tvRecede);
        }
        // getResourceName turns the failing integer id into a readable package:type/entry name for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
