/*
 * Binds the views of the item_good_detail_store layout into one object of typed, final references,
 * so callers reach each child without repeating lookups. Both inflate methods end in bind, and
 * bind can also be given a root that was inflated elsewhere. bind looks up eight descendants by id
 * in a fixed order and builds the instance only when every one is present. The first one missing
 * stops the process with a NullPointerException that names its id. The root must be a
 * LinearLayout, because bind casts it before passing it to the private constructor.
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
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public final class ItemGoodDetailStoreBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot. bind stores here the view it was given,
     * after casting it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SyncHorizontalScrollView contentHorsv;

    @NonNull
    public final ListViewInScrollView leftContainerListview;

    @NonNull
    public final LinearLayout llDetailTable;

    @NonNull
    public final ListViewInScrollView rightContainerListview;

    @NonNull
    public final LinearLayout rightTitleContainer;

    @NonNull
    public final SyncHorizontalScrollView titleHorsv;

    @NonNull
    public final TextView tvSname;

    @NonNull
    public final TextView tvTableCornerTitle;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so each public
     * field is non-null for the life of the binding.
     */
    private ItemGoodDetailStoreBinding(@NonNull LinearLayout rootView, @NonNull SyncHorizontalScrollView contentHorsv,
            @NonNull ListViewInScrollView leftContainerListview, @NonNull LinearLayout llDetailTable,
            @NonNull ListViewInScrollView rightContainerListview, @NonNull LinearLayout rightTitleContainer,
            @NonNull SyncHorizontalScrollView titleHorsv, @NonNull TextView tvSname, @NonNull TextView tvTableCornerTitle) {
        this.rootView = rootView;
        this.contentHorsv = contentHorsv;
        this.leftContainerListview = leftContainerListview;
        this.llDetailTable = llDetailTable;
        this.rightContainerListview = rightContainerListview;
        this.rightTitleContainer = rightTitleContainer;
        this.titleHorsv = titleHorsv;
        this.tvSname = tvSname;
        this.tvTableCornerTitle = tvTableCornerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout_* attributes on the root are not resolved against
        // any container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // parameters from that parent but leaves attaching to the step below. The view returned is
        // therefore the layout root, not the parent.
        View root = inflater.inflate(R.layout.item_good_detail_store, parent, false);
        // When attachToParent is true, the root is added as the parent's last child before
        // binding, so the caller ends up with the view already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodDetailStoreBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the break leaves it set to
        // that id, and the code after the block turns it into the error message.
        int id;
        // The lookups run in the order below, and the first null ends the block. Example: if
        // content_horsv is found but left_container_listview is not, id still equals
        // R.id.left_container_listview at the break, and that is the id reported.
        missingId: {
            id = R.id.content_horsv;
            // findChildViewById searches beneath rootView and returns null rather than throwing
            // when the id is absent; the null checks depend on that.
            SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
            if (contentHorsv == null) {
                break missingId;
            }

            id = R.id.left_container_listview;
            ListViewInScrollView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
            if (leftContainerListview == null) {
                break missingId;
            }

            id = R.id.ll_detail_table;
            LinearLayout llDetailTable = ViewBindings.findChildViewById(rootView, id);
            if (llDetailTable == null) {
                break missingId;
            }

            id = R.id.right_container_listview;
            ListViewInScrollView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
            if (rightContainerListview == null) {
                break missingId;
            }

            id = R.id.right_title_container;
            LinearLayout rightTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleContainer == null) {
                break missingId;
            }

            id = R.id.title_horsv;
            SyncHorizontalScrollView titleHorsv = ViewBindings.findChildViewById(rootView, id);
            if (titleHorsv == null) {
                break missingId;
            }

            id = R.id.tv_sname;
            TextView tvSname = ViewBindings.findChildViewById(rootView, id);
            if (tvSname == null) {
                break missingId;
            }

            id = R.id.tv_table_corner_title;
            TextView tvTableCornerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTableCornerTitle == null) {
                break missingId;
            }

            // Reached only when all eight views were found. The cast throws ClassCastException if
            // the given root is not a LinearLayout.
            return new ItemGoodDetailStoreBinding((LinearLayout) rootView, contentHorsv, leftContainerListview,
                    llDetailTable, rightContainerListview, rightTitleContainer, titleHorsv, tvSname, tvTableCornerTitle);
        }
        // getResourceName gives the full name of the missing id, in the form package:type/entry,
        // so the message names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
