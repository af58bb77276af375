/*
 * Binds the views of the item_businessinfo layout to typed fields. inflate builds the layout and
 * passes its root to bind. bind looks up two images, a nested LinearLayout and two text views by
 * id, and throws naming the first one missing. The root must be a LinearLayout, and it is kept
 * both as rootView and as rlItem.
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

public final class ItemBusinessinfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivShow;

    /**
     * A child found by the ll_item id, distinct from the root.
     */
    @NonNull
    public final LinearLayout llItem;

    /**
     * The root view itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvName;

    private ItemBusinessinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
            @NonNull ImageView ivShow, @NonNull LinearLayout llItem,
            @NonNull LinearLayout rlItem, @NonNull TextView tvCount, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.ivShow = ivShow;
        this.llItem = llItem;
        this.rlItem = rlItem;
        this.tvCount = tvCount;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBusinessinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBusinessinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root by hand when asked. Passing the parent
        // still lets the inflater build layout params. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_businessinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBusinessinfoBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // For example, if iv_right, iv_show and ll_item are found but tv_count is not, id holds
        // R.id.tv_count at the break, and tv_name is never searched.
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_show;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root of the wrong type throws ClassCastException
            // only after iv_right, iv_show and ll_item were all found. A missing one of those is
            // reported first.
            LinearLayout rlItem = (LinearLayout) rootView;

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemBusinessinfoBinding((LinearLayout) rootView, ivRight, ivShow, llItem,
                    rlItem, tvCount, tvName);
        }
        // getResourceName gives the id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
