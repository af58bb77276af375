/*
 * Binds the item_pichditempay layout: a RelativeLayout root with four TextViews and a plain View
 * under it. It has the same children as the item_pichditem binding, without the ImageView. Callers
 * inflate through either overload or bind an existing root. bind resolves each child once and
 * throws on the first one that is absent.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemPichditempayBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. No other field refers to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    /**
     * Typed as View only, so callers cast it themselves if they need a subclass.
     */
    @NonNull
    public final View vLine;

    private ItemPichditempayBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvColor, @NonNull TextView tvNum, @NonNull TextView tvPrice,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvColor = tvColor;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPichditempayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, leaving the root's layout params unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPichditempayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching goes through addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_pichditempay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPichditempayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each search in the order tv_amount, tv_color, tv_num, tv_price,
        // v_line. When a lookup returns null, the break keeps that ID for the message and the
        // remaining lookups are skipped.
        missingId: {
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_color;
            TextView tvColor = ViewBindings.findChildViewById(rootView, id);
            if (tvColor == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Casting the root only at construction means a root of another class throws
            // ClassCastException after all lookups succeed.
            return new ItemPichditempayBinding((RelativeLayout) rootView, tvAmount, tvColor, tvNum,
                    tvPrice, vLine);
        }
        // Resolves the ID to its package:id/entry name so the thrown message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
