/*
 * Gives typed access to the views of the item_pichd2 layout: a RelativeLayout root with an
 * ImageView, a LinearLayout, a plain View and four TextViews under it. Both inflate overloads end
 * in bind, and a caller holding an already inflated root can call bind directly. bind looks up
 * each child once and passes them to the private constructor. The object only holds those view
 * references and keeps no other state.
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

public final class ItemPichd2Binding implements ViewBinding {
    /**
     * Layout root returned by getRoot. rlItem refers to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final LinearLayout llAllitem;

    /**
     * Typed as a plain View, so a caller that needs a specific widget class must cast it.
     */
    @NonNull
    public final View llItem;

    /**
     * Not found by a child lookup: bind casts the root into this field, so it is always identical
     * to rootView.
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

    private ItemPichd2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
            @NonNull LinearLayout llAllitem, @NonNull View llItem, @NonNull RelativeLayout rlItem,
            @NonNull TextView tvItemno, @NonNull TextView tvName, @NonNull TextView tvNo,
            @NonNull TextView tvRecedetext) {
        this.rootView = rootView;
        this.ivDel = ivDel;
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
    public static ItemPichd2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPichd2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root.
        // Attaching is left to the addView call below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_pichd2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPichd2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // view not found. For example, if iv_del is found but ll_allitem is not, the exception
        // names ll_allitem and the later IDs are never searched.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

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

            // Cast rather than searched. A root that is not a RelativeLayout fails here with
            // ClassCastException, not the missing-view error.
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

            return new ItemPichd2Binding((RelativeLayout) rootView, ivDel, llAllitem, llItem, rlItem,
                    tvItemno, tvName, tvNo, tvRecedetext);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a readable name
        // of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
