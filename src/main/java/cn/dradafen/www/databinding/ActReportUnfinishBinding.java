/*
 * Binds the views of the act_report_unfinish layout to typed fields, with inflate creating the
 * tree and bind looking up each view by id. Nineteen views are required and abort bind with a
 * NullPointerException naming the first one missing. Nine more are looked up without a check and
 * stay null when the tree lacks them. One further field, llRootAdd, is not looked up at all but is
 * the root view itself. Callers must null-check the nine nullable fields before use; all fields
 * are set once and never change.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Built only through bind, because the constructor is private.
 */
public final class ActReportUnfinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the id TextView_Table_Right; unlike the other fields its name starts with a
     * capital letter, so references must match that case.
     */
    @NonNull
    public final TextView TextViewTableRight;

    /**
     * bind stores whatever the lookup of iv_sortpic returns, so this is null when the tree has no
     * such view. The same holds for llBack, llBottom, toolbar, tvCenter, tvMore, tvRightBtn,
     * tvRightSearch and tvSave.
     */
    @Nullable
    public final ImageView ivSortpic;

    @NonNull
    public final RecyclerView leftContainerListview;

    /**
     * Typed ImageView, as are tvRightBtn, tvRightSearch and tvToexcel, so treating any of them as
     * a layout or a text view needs a different type here and in bind.
     */
    @Nullable
    public final ImageView llBack;

    @Nullable
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llLeftBottom;

    /**
     * A CoordinatorLayout found below the root by id ll_root; it is a different view from
     * llRootAdd, which is the root itself.
     */
    @NonNull
    public final CoordinatorLayout llRoot;

    /**
     * Not looked up but set to the root view, so it is the same object that getRoot returns, and
     * changes made through one are visible through the other.
     */
    @NonNull
    public final LinearLayout llRootAdd;

    @NonNull
    public final RelativeLayout llShop;

    @NonNull
    public final LinearLayout llTime;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final SwipeRefreshLayout pulltorefreshview;

    @NonNull
    public final RecyclerView rightContainerListview;

    @NonNull
    public final LinearLayout rightTitleBottom;

    @NonNull
    public final LinearLayout rightTitleContainer;

    @NonNull
    public final LinearLayout rlLeftTop;

    @NonNull
    public final RecyclerView rlOrdertype;

    /**
     * This is the androidx appcompat Toolbar, not the platform one, so the view with id toolbar
     * must be that class; it may be null like the other optional views.
     */
    @Nullable
    public final Toolbar toolbar;

    @Nullable
    public final TextView tvCenter;

    @NonNull
    public final TextView tvDay;

    @Nullable
    public final TextView tvMore;

    @Nullable
    public final ImageView tvRightBtn;

    @Nullable
    public final ImageView tvRightSearch;

    @Nullable
    public final TextView tvSave;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTableTitleLeft;

    @NonNull
    public final ImageView tvToexcel;

    /**
     * Parameters follow field order and are passed by position from bind; nullable ones may arrive
     * as null, and nothing here checks them.
     */
    private ActReportUnfinishBinding(@NonNull LinearLayout rootView,
            @NonNull TextView TextViewTableRight, @Nullable ImageView ivSortpic,
            @NonNull RecyclerView leftContainerListview, @Nullable ImageView llBack,
            @Nullable LinearLayout llBottom, @NonNull LinearLayout llLeftBottom,
            @NonNull CoordinatorLayout llRoot, @NonNull LinearLayout llRootAdd,
            @NonNull RelativeLayout llShop, @NonNull LinearLayout llTime,
            @NonNull LinearLayout llTop, @NonNull SwipeRefreshLayout pulltorefreshview,
            @NonNull RecyclerView rightContainerListview, @NonNull LinearLayout rightTitleBottom,
            @NonNull LinearLayout rightTitleContainer, @NonNull LinearLayout rlLeftTop,
            @NonNull RecyclerView rlOrdertype, @Nullable Toolbar toolbar,
            @Nullable TextView tvCenter, @NonNull TextView tvDay, @Nullable TextView tvMore,
            @Nullable ImageView tvRightBtn, @Nullable ImageView tvRightSearch,
            @Nullable TextView tvSave, @NonNull TextView tvSend, @NonNull TextView tvShop,
            @NonNull TextView tvState, @NonNull TextView tvTableTitleLeft,
            @NonNull ImageView tvToexcel) {
        this.rootView = rootView;
        this.TextViewTableRight = TextViewTableRight;
        this.ivSortpic = ivSortpic;
        this.leftContainerListview = leftContainerListview;
        this.llBack = llBack;
        this.llBottom = llBottom;
        this.llLeftBottom = llLeftBottom;
        this.llRoot = llRoot;
        this.llRootAdd = llRootAdd;
        this.llShop = llShop;
        this.llTime = llTime;
        this.llTop = llTop;
        this.pulltorefreshview = pulltorefreshview;
        this.rightContainerListview = rightContainerListview;
        this.rightTitleBottom = rightTitleBottom;
        this.rightTitleContainer = rightTitleContainer;
        this.rlLeftTop = rlLeftTop;
        this.rlOrdertype = rlOrdertype;
        this.toolbar = toolbar;
        this.tvCenter = tvCenter;
        this.tvDay = tvDay;
        this.tvMore = tvMore;
        this.tvRightBtn = tvRightBtn;
        this.tvRightSearch = tvRightSearch;
        this.tvSave = tvSave;
        this.tvSend = tvSend;
        this.tvShop = tvShop;
        this.tvState = tvState;
        this.tvTableTitleLeft = tvTableTitleLeft;
        this.tvToexcel = tvToexcel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActReportUnfinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActReportUnfinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get suitable layout params. Attaching is done by the
        // next step, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_report_unfinish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required view is missing, the exception is thrown after the root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Searches the descendants of rootView, not rootView itself, for each id. Required and
     * optional lookups are interleaved in field order.
     */
    @NonNull
    public static ActReportUnfinishBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing required view;
        // views that are not required may be null.
        int id;
        missingId: {
            // id is set before each required lookup so that, when a break happens, it names the
            // view that was not found.
            id = R.id.TextView_Table_Right;
            TextView TextViewTableRight = ViewBindings.findChildViewById(rootView, id);
            if (TextViewTableRight == null) {
                break missingId;
            }

            // Optional lookups pass R.id directly and leave id alone. Each later required lookup
            // reassigns id before it can break, so the reported name is always that of a required
            // view.
            ImageView ivSortpic = ViewBindings.findChildViewById(rootView, R.id.iv_sortpic);

            id = R.id.left_container_listview;
            RecyclerView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
            if (leftContainerListview == null) {
                break missingId;
            }

            ImageView llBack = ViewBindings.findChildViewById(rootView, R.id.ll_back);

            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);

            id = R.id.ll_left_bottom;
            LinearLayout llLeftBottom = ViewBindings.findChildViewById(rootView, id);
            if (llLeftBottom == null) {
                break missingId;
            }

            id = R.id.ll_root;
            CoordinatorLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            // The cast happens partway through the lookups. A non-LinearLayout root therefore
            // throws ClassCastException here, after TextView_Table_Right, left_container_listview,
            // ll_left_bottom and ll_root were found, but before any later check.
            LinearLayout llRootAdd = (LinearLayout) rootView;

            id = R.id.ll_shop;
            RelativeLayout llShop = ViewBindings.findChildViewById(rootView, id);
            if (llShop == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.pulltorefreshview;
            SwipeRefreshLayout pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
            if (pulltorefreshview == null) {
                break missingId;
            }

            id = R.id.right_container_listview;
            RecyclerView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
            if (rightContainerListview == null) {
                break missingId;
            }

            id = R.id.right_title_bottom;
            LinearLayout rightTitleBottom = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleBottom == null) {
                break missingId;
            }

            id = R.id.right_title_container;
            LinearLayout rightTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleContainer == null) {
                break missingId;
            }

            id = R.id.rl_left_top;
            LinearLayout rlLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (rlLeftTop == null) {
                break missingId;
            }

            id = R.id.rl_ordertype;
            RecyclerView rlOrdertype = ViewBindings.findChildViewById(rootView, id);
            if (rlOrdertype == null) {
                break missingId;
            }

            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

            TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);

            // Required. For example, a tree that lacks tv_day but has every earlier required view
            // breaks here, and the message ends with ":id/tv_day".
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // Optional, so a tree missing both tv_more and tv_send still reports only tv_send,
            // because the tv_more lookup never breaks.
            TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);

            ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, R.id.tv_right_btn);

            ImageView tvRightSearch = ViewBindings.findChildViewById(rootView, R.id.tv_right_search);

            TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_table_title_left;
            TextView tvTableTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTableTitleLeft == null) {
                break missingId;
            }

            id = R.id.tv_toexcel;
            ImageView tvToexcel = ViewBindings.findChildViewById(rootView, id);
            if (tvToexcel == null) {
                break missingId;
            }

            // Reached with all nineteen required views found. The nine optional ones are passed
            // through as the lookups returned them, null or not.
            return new ActReportUnfinishBinding((LinearLayout) rootView, TextViewTableRight,
                    ivSortpic, leftContainerListview, llBack, llBottom, llLeftBottom, llRoot,
                    llRootAdd, llShop, llTime, llTop, pulltorefreshview, rightContainerListview,
                    rightTitleBottom, rightTitleContainer, rlLeftTop, rlOrdertype, toolbar,
                    tvCenter, tvDay, tvMore, tvRightBtn, tvRightSearch, tvSave, tvSend, tvShop,
                    tvState, tvTableTitleLeft, tvToexcel);
        }
        // Runs only after a break, and turns the failing id into a name of the form
        // package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
