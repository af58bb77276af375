/*
 * Binds the item_pichditem layout: a RelativeLayout root with an ImageView, four TextViews and a
 * plain View under it. The inflate overloads create the tree and pass it to bind, which resolves
 * every child by ID and builds the binding. If any lookup returns null, bind throws instead of
 * returning a partly filled object. No field other than rootView refers to the root.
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

public final class ItemPichditemBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. This binding has no separate field that aliases it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvColor;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    /**
     * Only a plain View is required here, so the binding works for whatever widget class carries
     * v_line in the layout.
     */
    @NonNull
    public final View vLine;

    private ItemPichditemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
            @NonNull TextView tvAmount, @NonNull TextView tvColor, @NonNull TextView tvNum,
            @NonNull TextView tvPrice, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivDel = ivDel;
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
    public static ItemPichditemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPichditemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches. The parent only provides layout params, and attaching
        // is done by addView, so parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_pichditem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPichditemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Six lookups run in field order, each first storing its ID in id. A break therefore
        // reports the first missing view: if tv_color is absent, iv_del and tv_amount were found
        // and tv_num, tv_price and v_line are not searched.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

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

            // The root cast happens only after every child is found, so a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new ItemPichditemBinding((RelativeLayout) rootView, ivDel, tvAmount, tvColor,
                    tvNum, tvPrice, vLine);
        }
        // Maps the numeric ID to a package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
