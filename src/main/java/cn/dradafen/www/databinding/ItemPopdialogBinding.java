/*
 * Gives typed access to the item_popdialog layout: a LinearLayout root holding a TextView and a
 * plain View. The inflate overloads build the tree and call bind, which finds the two children and
 * casts the root. The root is exposed twice, through getRoot and through rlItem.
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

public final class ItemPopdialogBinding implements ViewBinding {
    /**
     * Returned by getRoot. rlItem holds the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Alias of the root, filled by a cast in bind rather than by a lookup.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final View vView;

    private ItemPopdialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
            @NonNull TextView tvText, @NonNull View vView) {
        this.rootView = rootView;
        this.rlItem = rlItem;
        this.tvText = tvText;
        this.vView = vView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopdialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens only through addView below, so parent must be non-null when
        // attachToParent is true. Otherwise it only supplies layout params.
        View root = inflater.inflate(R.layout.item_popdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopdialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Cast before any ID is assigned, so a root that is not a LinearLayout throws
            // ClassCastException before either child is searched.
            LinearLayout rlItem = (LinearLayout) rootView;

            // Every break follows an assignment to id, which is what lets the message code after
            // the block read it. If tv_text is missing, v_view is never searched.
            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.v_view;
            View vView = ViewBindings.findChildViewById(rootView, id);
            if (vView == null) {
                break missingId;
            }

            return new ItemPopdialogBinding((LinearLayout) rootView, rlItem, tvText, vView);
        }
        // Turns the ID held at the break into a package:id/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
