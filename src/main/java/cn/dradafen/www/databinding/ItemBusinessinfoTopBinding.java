/*
 * Binds the views of the item_businessinfo_top layout to typed fields. inflate builds the layout
 * and passes its root to bind. bind looks up seven children by id in field order, from iv_left to
 * tv_xsname, and throws naming the first one missing. Otherwise it casts the root to LinearLayout
 * and returns an instance holding every view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemBusinessinfoTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llIn;

    /**
     * A child found by the rl_top id, not the root, which is a LinearLayout.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvIn;

    @NonNull
    public final TextView tvOut;

    @NonNull
    public final TextView tvXsname;

    private ItemBusinessinfoTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull LinearLayout llIn,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvIn, @NonNull TextView tvOut,
            @NonNull TextView tvXsname) {
        this.rootView = rootView;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llIn = llIn;
        this.rlTop = rlTop;
        this.tvIn = tvIn;
        this.tvOut = tvOut;
        this.tvXsname = tvXsname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusinessinfoTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessinfoTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand when asked. Passing the parent
        // still lets the inflater build layout params. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_businessinfo_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusinessinfoTopBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // For example, if iv_left through rl_top are found but tv_in is not, id holds R.id.tv_in
        // at the break. tv_out and tv_xsname are never searched, and the message names tv_in.
        missingId: {
            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_in;
            LinearLayout llIn = ViewBindings.findChildViewById(rootView, id);
            if (llIn == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_in;
            TextView tvIn = ViewBindings.findChildViewById(rootView, id);
            if (tvIn == null) {
                break missingId;
            }

            id = R.id.tv_out;
            TextView tvOut = ViewBindings.findChildViewById(rootView, id);
            if (tvOut == null) {
                break missingId;
            }

            id = R.id.tv_xsname;
            TextView tvXsname = ViewBindings.findChildViewById(rootView, id);
            if (tvXsname == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here rather than a missing-view error.
            return new ItemBusinessinfoTopBinding((LinearLayout) rootView, ivLeft, ivRight, llIn,
                    rlTop, tvIn, tvOut, tvXsname);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
