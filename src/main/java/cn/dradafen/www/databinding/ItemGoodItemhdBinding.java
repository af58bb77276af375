/*
 * Binds the item_good_itemhd layout, which holds six public view references. Whichever inflate
 * method is used, it ends in bind. bind finds content_horsv, right_container_listview,
 * right_title_container, title_horsv and tv_sname beneath the root, and uses the root itself, cast
 * to LinearLayout, as rlItem. The instance is built only once all five lookups succeed; otherwise
 * a NullPointerException names the first id not found.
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

public final class ItemGoodItemhdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SyncHorizontalScrollView contentHorsv;

    @NonNull
    public final ListViewInScrollView rightContainerListview;

    @NonNull
    public final LinearLayout rightTitleContainer;

    /**
     * Holds the same LinearLayout as rootView, since bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final SyncHorizontalScrollView titleHorsv;

    @NonNull
    public final TextView tvSname;

    /**
     * Only bind calls this, after checking every view for null, so all fields of a built binding
     * are non-null.
     */
    private ItemGoodItemhdBinding(@NonNull LinearLayout rootView, @NonNull SyncHorizontalScrollView contentHorsv,
            @NonNull ListViewInScrollView rightContainerListview, @NonNull LinearLayout rightTitleContainer,
            @NonNull LinearLayout rlItem, @NonNull SyncHorizontalScrollView titleHorsv, @NonNull TextView tvSname) {
        this.rootView = rootView;
        this.contentHorsv = contentHorsv;
        this.rightContainerListview = rightContainerListview;
        this.rightTitleContainer = rightTitleContainer;
        this.rlItem = rlItem;
        this.titleHorsv = titleHorsv;
        this.tvSname = tvSname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodItemhdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodItemhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so that the layout root comes back even when a parent
        // is given. The parent then only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_good_itemhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodItemhdBinding bind(@NonNull View rootView) {
        int id;
        // The five lookups run in the order written. A break leaves id at the first one that
        // failed. Example: if content_horsv and right_container_listview are found but
        // right_title_container is not, the message names right_title_container.
        missingId: {
            id = R.id.content_horsv;
            SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
            if (contentHorsv == null) {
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

            // findChildViewById looks only at descendants, so the root is taken directly by a
            // cast. A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout rlItem = (LinearLayout) rootView;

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

            // Reached only after all five lookups succeed. rootView is cast again for the private
            // root field, which is the same object as rlItem.
            return new ItemGoodItemhdBinding((LinearLayout) rootView, contentHorsv, rightContainerListview,
                    rightTitleContainer, rlItem, titleHorsv, tvSname);
        }
        // Maps the failing integer id to its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
