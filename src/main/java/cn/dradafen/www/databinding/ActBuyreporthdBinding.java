/*
 * Binds the views of the act_buyreporthd layout to typed fields, along the same path as
 * ActBuyreportBinding. inflate builds the tree, bind looks up each id under the root, and the
 * private constructor stores the results. Every field here is required, so bind either returns a
 * binding with all fields set or throws a NullPointerException naming the first id it could not
 * find. The refresh container and its scroll view are an AbPullToRefreshView and a plain
 * ScrollView, not the SwipeRefreshLayout and NestedScrollView of the other binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.pullrefresh.AbPullToRefreshView;

/**
 * Every public field is final and non-null once construction succeeds, so callers need no null
 * checks on any of them, unlike several fields of ActBuyreportBinding.
 */
public final class ActBuyreporthdBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot; llRootAdd refers to the same object.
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
     * Not a separate child: bind sets it to the root cast to LinearLayout rather than looking up
     * an id.
     */
    @NonNull
    public final LinearLayout llRootAdd;

    @NonNull
    public final RelativeLayout llShop;

    /**
     * A ScrollView rather than the NestedScrollView of ActBuyreportBinding, so code shared by both
     * screens cannot treat this field as the same type.
     */
    @NonNull
    public final ScrollView pullRefreshScroll;

    /**
     * Same id as in ActBuyreportBinding but a different class; if the view found under this id is
     * not an AbPullToRefreshView, bind fails with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final AbPullToRefreshView pulltorefreshview;

    @NonNull
    public final ListViewInScrollView rightContainerListview;

    @NonNull
    public final LinearLayout rightTitleBottom;

    @NonNull
    public final LinearLayout rightTitleContainer;

    @NonNull
    public final RecyclerView rlOrdertype;

    @NonNull
    public final RecyclerView rlTitle;

    @NonNull
    public final SyncHorizontalScrollView titleHorsv;

    @NonNull
    public final SyncHorizontalScrollView titleHorsvtotle;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTableTitleLeft;

    /**
     * Private, so instances come only from bind; it stores each argument unchanged and checks
     * nothing itself.
     */
    private ActBuyreporthdBinding(@NonNull LinearLayout rootView,
            @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull ImageView ivSortpic,
            @NonNull ListViewInScrollView leftContainerListview,
            @NonNull LinearLayout llRootAdd, @NonNull RelativeLayout llShop,
            @NonNull ScrollView pullRefreshScroll,
            @NonNull AbPullToRefreshView pulltorefreshview,
            @NonNull ListViewInScrollView rightContainerListview,
            @NonNull LinearLayout rightTitleBottom, @NonNull LinearLayout rightTitleContainer,
            @NonNull RecyclerView rlOrdertype, @NonNull RecyclerView rlTitle,
            @NonNull SyncHorizontalScrollView titleHorsv,
            @NonNull SyncHorizontalScrollView titleHorsvtotle, @NonNull TextView tvDay,
            @NonNull TextView tvShop, @NonNull TextView tvState,
            @NonNull TextView tvTableTitleLeft) {
        this.rootView = rootView;
        this.contentHorsv = contentHorsv;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivSortpic = ivSortpic;
        this.leftContainerListview = leftContainerListview;
        this.llRootAdd = llRootAdd;
        this.llShop = llShop;
        this.pullRefreshScroll = pullRefreshScroll;
        this.pulltorefreshview = pulltorefreshview;
        this.rightContainerListview = rightContainerListview;
        this.rightTitleBottom = rightTitleBottom;
        this.rightTitleContainer = rightTitleContainer;
        this.rlOrdertype = rlOrdertype;
        this.rlTitle = rlTitle;
        this.titleHorsv = titleHorsv;
        this.titleHorsvtotle = titleHorsvtotle;
        this.tvDay = tvDay;
        this.tvShop = tvShop;
        this.tvState = tvState;
        this.tvTableTitleLeft = tvTableTitleLeft;
    }

    /**
     * Returns the root passed to bind, which the caller must add to a container when it inflated
     * without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment, so the root gets no parent layout params and must be added by
     * the caller.
     */
    @NonNull
    public static ActBuyreporthdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it with no
     * check.
     */
    @NonNull
    public static ActBuyreporthdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding afterwards still lets parent shape the layout params,
        // while bind gets the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.act_buyreporthd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes nineteen lookups, every one required, in the order below; the first that comes back
     * null decides the id in the exception, and later ones are never tried.
     */
    @NonNull
    public static ActBuyreporthdBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the throw after it can still read the id of the
        // lookup that failed; it is set before each lookup, never after.
        int id;
        // A failed check breaks out of this block to the throw, and a full pass returns from
        // inside it, so the throw is reached only on failure.
        missingId: {
            id = R.id.content_horsv;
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

            // Uses the root itself, so this step cannot fail the null check and leaves id
            // unchanged.
            LinearLayout llRootAdd = (LinearLayout) rootView;

            id = R.id.ll_shop;
            RelativeLayout llShop = ViewBindings.findChildViewById(rootView, id);
            if (llShop == null) {
                break missingId;
            }

            id = R.id.pull_refresh_scroll;
            ScrollView pullRefreshScroll = ViewBindings.findChildViewById(rootView, id);
            if (pullRefreshScroll == null) {
                break missingId;
            }

            id = R.id.pulltorefreshview;
            // The generic lookup is cast to AbPullToRefreshView at this assignment; a view of
            // another class under this id throws here.
            AbPullToRefreshView pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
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

            // Arguments must follow the constructor's parameter order exactly; several adjacent
            // ones share a type, so a swap would compile and bind the wrong view.
            return new ActBuyreporthdBinding((LinearLayout) rootView, contentHorsv, ivLeft, ivRight,
                    ivSortpic, leftContainerListview, llRootAdd, llShop, pullRefreshScroll,
                    pulltorefreshview, rightContainerListview, rightTitleBottom,
                    rightTitleContainer, rlOrdertype, rlTitle, titleHorsv, titleHorsvtotle, tvDay,
                    tvShop, tvState, tvTableTitleLeft);
        }
        // The error message reports the resource name, for example "cn.dradafen.www:id/tv_state",
        // rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException although nothing was dereferenced; its message carries the name
        // of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
