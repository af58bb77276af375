/*
 * Binds the item_good_item layout, the largest of these bindings, with fourteen public view
 * references. Callers get an instance either by inflating through inflate, which always passes the
 * new tree to bind, or by calling bind on a tree they already have. bind looks up thirteen
 * descendants by id in a fixed order, and the root itself, cast to LinearLayout, serves as both
 * the private root and rlItem. Construction happens only after every lookup succeeds, so no field
 * of a returned binding is ever null; a missing id is reported by name in a NullPointerException.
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

public final class ItemGoodItemBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is the same object as rlItem, because bind passes rootView for
     * both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SyncHorizontalScrollView contentHorsv;

    @NonNull
    public final ListViewInScrollView leftContainerListview;

    @NonNull
    public final LinearLayout llDetailCard;

    @NonNull
    public final LinearLayout llDetailTable;

    @NonNull
    public final LinearLayout llDetailTabs;

    @NonNull
    public final ListViewInScrollView rightContainerListview;

    @NonNull
    public final LinearLayout rightTitleContainer;

    /**
     * Not looked up by id. bind assigns the cast root view here, so this field and getRoot return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout rlItem;

    @NonNull
    public final SyncHorizontalScrollView titleHorsv;

    @NonNull
    public final TextView tvPendingEmpty;

    @NonNull
    public final TextView tvSname;

    @NonNull
    public final TextView tvTabPending;

    @NonNull
    public final TextView tvTabStock;

    @NonNull
    public final TextView tvTableCornerTitle;

    /**
     * Private, so the only way to get an instance is through bind, which checks every view before
     * calling this. The argument order must match the field list exactly, because several
     * parameters share the types LinearLayout and TextView, and swapping two of them would still
     * compile.
     */
    private ItemGoodItemBinding(@NonNull LinearLayout rootView, @NonNull SyncHorizontalScrollView contentHorsv,
            @NonNull ListViewInScrollView leftContainerListview, @NonNull LinearLayout llDetailCard,
            @NonNull LinearLayout llDetailTable, @NonNull LinearLayout llDetailTabs,
            @NonNull ListViewInScrollView rightContainerListview, @NonNull LinearLayout rightTitleContainer,
            @NonNull LinearLayout rlItem, @NonNull SyncHorizontalScrollView titleHorsv, @NonNull TextView tvPendingEmpty,
            @NonNull TextView tvSname, @NonNull TextView tvTabPending, @NonNull TextView tvTabStock,
            @NonNull TextView tvTableCornerTitle) {
        this.rootView = rootView;
        this.contentHorsv = contentHorsv;
        this.leftContainerListview = leftContainerListview;
        this.llDetailCard = llDetailCard;
        this.llDetailTable = llDetailTable;
        this.llDetailTabs = llDetailTabs;
        this.rightContainerListview = rightContainerListview;
        this.rightTitleContainer = rightTitleContainer;
        this.rlItem = rlItem;
        this.titleHorsv = titleHorsv;
        this.tvPendingEmpty = tvPendingEmpty;
        this.tvSname = tvSname;
        this.tvTabPending = tvTabPending;
        this.tvTabStock = tvTabStock;
        this.tvTableCornerTitle = tvTableCornerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience overload: no parent, no attaching. The root's own layout_* attributes are
        // therefore not applied until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root. The parent
        // still supplies layout parameters when it is non-null.
        View root = inflater.inflate(R.layout.item_good_item, parent, false);
        // Attaching is done by hand after inflation so that the root, not the parent, is what bind
        // receives.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break reports exactly the view that was not
        // found. Example: if the first seven lookups succeed and title_horsv is absent, id is
        // R.id.title_horsv when control leaves the block.
        missingId: {
            id = R.id.content_horsv;
            // findChildViewById returns null instead of throwing for an absent id. Each null check
            // below relies on that to reach the error path.
            SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
            if (contentHorsv == null) {
                break missingId;
            }

            id = R.id.left_container_listview;
            ListViewInScrollView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
            if (leftContainerListview == null) {
                break missingId;
            }

            id = R.id.ll_detail_card;
            LinearLayout llDetailCard = ViewBindings.findChildViewById(rootView, id);
            if (llDetailCard == null) {
                break missingId;
            }

            id = R.id.ll_detail_table;
            LinearLayout llDetailTable = ViewBindings.findChildViewById(rootView, id);
            if (llDetailTable == null) {
                break missingId;
            }

            id = R.id.ll_detail_tabs;
            LinearLayout llDetailTabs = ViewBindings.findChildViewById(rootView, id);
            if (llDetailTabs == null) {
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

            // The root is skipped by the id lookups because findChildViewById searches only
            // beneath it. It is cast here instead, and the cast throws ClassCastException if the
            // root is not a LinearLayout.
            LinearLayout rlItem = (LinearLayout) rootView;

            id = R.id.title_horsv;
            SyncHorizontalScrollView titleHorsv = ViewBindings.findChildViewById(rootView, id);
            if (titleHorsv == null) {
                break missingId;
            }

            id = R.id.tv_pending_empty;
            TextView tvPendingEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvPendingEmpty == null) {
                break missingId;
            }

            id = R.id.tv_sname;
            TextView tvSname = ViewBindings.findChildViewById(rootView, id);
            if (tvSname == null) {
                break missingId;
            }

            id = R.id.tv_tab_pending;
            TextView tvTabPending = ViewBindings.findChildViewById(rootView, id);
            if (tvTabPending == null) {
                break missingId;
            }

            id = R.id.tv_tab_stock;
            TextView tvTabStock = ViewBindings.findChildViewById(rootView, id);
            if (tvTabStock == null) {
                break missingId;
            }

            id = R.id.tv_table_corner_title;
            TextView tvTableCornerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTableCornerTitle == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null views. The argument list
            // follows the constructor's parameter order.
            return new ItemGoodItemBinding((LinearLayout) rootView, contentHorsv, leftContainerListview, llDetailCard,
                    llDetailTable, llDetailTabs, rightContainerListview, rightTitleContainer, rlItem, titleHorsv,
                    tvPendingEmpty, tvSname, tvTabPending, tvTabStock, tvTableCornerTitle);
        }
        // The resource name turns the failing integer id into a readable package:type/entry string
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
