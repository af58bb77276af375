/*
 * Binds the views of the act_buyreport layout to typed fields, so callers can reach them without
 * their own findViewById calls. Both inflate methods build the view tree and pass its root to
 * bind. bind looks up each id under that root, checks the required ones in a fixed order and hands
 * every result to the private constructor. A required view that cannot be found ends bind with a
 * NullPointerException that names its id. The eight fields marked Nullable just hold null when
 * their view is absent. An instance only stores view references and keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the one view
 * tree it was built from; getRoot is how code written against ViewBinding reaches that tree.
 */
public final class ActBuyreportBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the root to LinearLayout, so a
     * root of any other class fails there with a ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SyncHorizontalScrollView contentHorsv;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivSortpic;

    @NonNull
    public final ListViewInScrollView leftContainerListview;

    /**
     * Null when no view with id ll_back exists under the root, because bind looks it up without
     * failing; callers must check it, and every other Nullable field here, before use.
     */
    @Nullable
    public final ImageView llBack;

    @NonNull
    public final LinearLayout llLeftBottom;

    @NonNull
    public final CoordinatorLayout llRoot;

    /**
     * Not a child view: bind sets it to the root itself cast to LinearLayout, so it is the same
     * object that getRoot returns.
     */
    @NonNull
    public final LinearLayout llRootAdd;

    @NonNull
    public final RelativeLayout llShop;

    @NonNull
    public final NestedScrollView pullRefreshScroll;

    @NonNull
    public final SwipeRefreshLayout pulltorefreshview;

    @NonNull
    public final ListViewInScrollView rightContainerListview;

    @NonNull
    public final LinearLayout rightTitleBottom;

    @NonNull
    public final LinearLayout rightTitleContainer;

    @NonNull
    public final RelativeLayout rlLeftTop;

    @NonNull
    public final RecyclerView rlOrdertype;

    @NonNull
    public final RecyclerView rlTitle;

    @NonNull
    public final SyncHorizontalScrollView titleHorsv;

    @NonNull
    public final SyncHorizontalScrollView titleHorsvtotle;

    /**
     * Like llBack, allowed to be null; none of the Nullable lookups can make bind throw.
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
    public final TextView tvShop;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTableTitleLeft;

    @Nullable
    public final TextView tvTotal;

    /**
     * Private, so instances come only from bind; it stores each argument unchanged and does no
     * null checks of its own, relying on bind to have rejected any missing required view first.
     */
    private ActBuyreportBinding(@NonNull LinearLayout rootView,
            @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull ImageView ivSortpic,
            @NonNull ListViewInScrollView leftContainerListview, @Nullable ImageView llBack,
            @NonNull LinearLayout llLeftBottom, @NonNull CoordinatorLayout llRoot,
            @NonNull LinearLayout llRootAdd, @NonNull RelativeLayout llShop,
            @NonNull NestedScrollView pullRefreshScroll,
            @NonNull SwipeRefreshLayout pulltorefreshview,
            @NonNull ListViewInScrollView rightContainerListview,
            @NonNull LinearLayout rightTitleBottom, @NonNull LinearLayout rightTitleContainer,
            @NonNull RelativeLayout rlLeftTop, @NonNull RecyclerView rlOrdertype,
            @NonNull RecyclerView rlTitle, @NonNull SyncHorizontalScrollView titleHorsv,
            @NonNull SyncHorizontalScrollView titleHorsvtotle, @Nullable Toolbar toolbar,
            @Nullable TextView tvCenter, @NonNull TextView tvDay, @Nullable TextView tvMore,
            @Nullable ImageView tvRightBtn, @Nullable ImageView tvRightSearch,
            @Nullable TextView tvSave, @NonNull TextView tvShop, @NonNull TextView tvState,
            @NonNull TextView tvTableTitleLeft, @Nullable TextView tvTotal) {
        // Plain assignments whose order has no effect; each final field must be set exactly once
        // here.
        this.rootView = rootView;
        this.contentHorsv = contentHorsv;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivSortpic = ivSortpic;
        this.leftContainerListview = leftContainerListview;
        this.llBack = llBack;
        this.llLeftBottom = llLeftBottom;
        this.llRoot = llRoot;
        this.llRootAdd = llRootAdd;
        this.llShop = llShop;
        this.pullRefreshScroll = pullRefreshScroll;
        this.pulltorefreshview = pulltorefreshview;
        this.rightContainerListview = rightContainerListview;
        this.rightTitleBottom = rightTitleBottom;
        this.rightTitleContainer = rightTitleContainer;
        this.rlLeftTop = rlLeftTop;
        this.rlOrdertype = rlOrdertype;
        this.rlTitle = rlTitle;
        this.titleHorsv = titleHorsv;
        this.titleHorsvtotle = titleHorsvtotle;
        this.toolbar = toolbar;
        this.tvCenter = tvCenter;
        this.tvDay = tvDay;
        this.tvMore = tvMore;
        this.tvRightBtn = tvRightBtn;
        this.tvRightSearch = tvRightSearch;
        this.tvSave = tvSave;
        this.tvShop = tvShop;
        this.tvState = tvState;
        this.tvTableTitleLeft = tvTableTitleLeft;
        this.tvTotal = tvTotal;
    }

    /**
     * Returns the LinearLayout given to bind, which is the view a caller must add to its window or
     * parent when it inflated without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout params from a
     * parent and must be added to a container by the caller.
     */
    @NonNull
    public static ActBuyreportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since parent.addView is called on it
     * directly; with a null parent that call throws a NullPointerException.
     */
    @NonNull
    public static ActBuyreportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand afterwards still lets the inflater use parent
        // to build the root's layout params, while bind always receives the layout's own root
        // rather than the parent that inflating with attachment would return.
        View root = inflater.inflate(R.layout.act_buyreport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, whether or not it came from inflate; when
     * several required views are absent, only the first in lookup order is reported, e.g. with
     * both iv_left and tv_day missing the message names iv_left.
     */
    @NonNull
    public static ActBuyreportBinding bind(@NonNull View rootView) {
        // Views that may be absent in some layout variants are looked up without a check.
        int id;
        // Each failed check breaks straight to the throw after this block with id still holding
        // the id just tried; a full pass returns from inside the block and never reaches the
        // throw.
        missingId: {
            id = R.id.content_horsv;
            // findChildViewById is generic, so its result is assigned to the declared type without
            // a visible cast; a view with this id but of a different class fails here with a
            // ClassCastException.
            SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
            if (contentHorsv == null) {
                break missingId;
            }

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

            id = R.id.iv_sortpic;
            ImageView ivSortpic = ViewBindings.findChildViewById(rootView, id);
            if (ivSortpic == null) {
                break missingId;
            }

            id = R.id.left_container_listview;
            ListViewInScrollView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
            if (leftContainerListview == null) {
                break missingId;
            }

            // No null check and no update of id: a missing ll_back leaves llBack null, and id
            // keeps the previous required id, so a later failure still reports the right name.
            ImageView llBack = ViewBindings.findChildViewById(rootView, R.id.ll_back);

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

            // Taken from rootView itself instead of a lookup, so it can never be missing and does
            // not change id.
            LinearLayout llRootAdd = (LinearLayout) rootView;

            id = R.id.ll_shop;
            RelativeLayout llShop = ViewBindings.findChildViewById(rootView, id);
            if (llShop == null) {
                break missingId;
            }

            id = R.id.pull_refresh_scroll;
            NestedScrollView pullRefreshScroll = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshScroll == null) {
                break missingId;
            }

            id = R.id.pulltorefreshview;
            SwipeRefreshLayout pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
            if (pulltorefreshview == null) {
                break missingId;
            }

            id = R.id.right_container_listview;
            ListViewInScrollView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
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
            RelativeLayout rlLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (rlLeftTop == null) {
                break missingId;
            }

            id = R.id.rl_ordertype;
            RecyclerView rlOrdertype = ViewBindings.findChildViewById(rootView, id);
            if (rlOrdertype == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RecyclerView rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.title_horsv;
            SyncHorizontalScrollView titleHorsv = ViewBindings.findChildViewById(rootView, id);
            if (titleHorsv == null) {
                break missingId;
            }

            id = R.id.title_horsvtotle;
            SyncHorizontalScrollView titleHorsvtotle = ViewBindings.findChildViewById(rootView, id);
            if (titleHorsvtotle == null) {
                break missingId;
            }

            // This lookup and the other unchecked ones below follow the same rule as llBack:
            // absence is allowed and is stored as null.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

            TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);

            ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, R.id.tv_right_btn);

            ImageView tvRightSearch = ViewBindings.findChildViewById(rootView, R.id.tv_right_search);

            TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);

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

            TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tv_total);

            // Reached only when every required lookup succeeded; the argument order must match the
            // constructor's parameter list exactly, since many neighbouring parameters share a
            // type and a swap would still compile.
            return new ActBuyreportBinding((LinearLayout) rootView, contentHorsv, ivLeft, ivRight,
                    ivSortpic, leftContainerListview, llBack, llLeftBottom, llRoot, llRootAdd,
                    llShop, pullRefreshScroll, pulltorefreshview, rightContainerListview,
                    rightTitleBottom, rightTitleContainer, rlLeftTop, rlOrdertype, rlTitle,
                    titleHorsv, titleHorsvtotle, toolbar, tvCenter, tvDay, tvMore, tvRightBtn,
                    tvRightSearch, tvSave, tvShop, tvState, tvTableTitleLeft, tvTotal);
        }
        // id is the last required id tried. getResourceName turns it into a readable form such as
        // "cn.dradafen.www:id/tv_day", so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException although no null was dereferenced here; its message is
        // the only thing that tells which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
