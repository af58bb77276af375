/*
 * Binds the act_invoic layout, whose views include three SyncHorizontalScrollViews, two
 * RecyclerViews, a SwipeRefreshLayout and a CoordinatorLayout. bind treats views in two ways.
 * Required views are checked in order, and the first missing id is reported in a
 * NullPointerException. Optional views are looked up once and stored as they come back, possibly
 * null. The fields carry @NonNull or @Nullable to match, so code using the seven optional ones
 * (llBack, toolbar, tvCenter, tvMore, tvRightBtn, tvRightSearch, tvSave) has to check them for
 * null first.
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
import cn.dradafen.www.widget.SyncHorizontalScrollView;

/**
 * Final fields set once by the private constructor; instances come only from bind.
 */
public final class ActInvoicBinding implements ViewBinding {
    /**
     * Same object as llRootAdd; bind passes the cast root into both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SyncHorizontalScrollView contentHorsv;

    @NonNull
    public final ImageView ivSortpic;

    @NonNull
    public final RecyclerView leftContainerListview;

    /**
     * May be null because bind does not require ll_back; any code that touches it must check
     * first.
     */
    @Nullable
    public final ImageView llBack;

    @NonNull
    public final LinearLayout llLeftBottom;

    /**
     * A CoordinatorLayout found by id beneath the root; the root itself is held by llRootAdd.
     */
    @NonNull
    public final CoordinatorLayout llRoot;

    /**
     * The layout root cast to LinearLayout, not a looked-up child.
     */
    @NonNull
    public final LinearLayout llRootAdd;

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
    public final RelativeLayout rlLeftTop;

    @NonNull
    public final SyncHorizontalScrollView titleHorsv;

    @NonNull
    public final SyncHorizontalScrollView titleHorsvtotle;

    /**
     * May be null; stored as a plain Toolbar view, with no nested binding built from it.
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
    public final TextView tvTableTitleLeft;

    /**
     * Arguments must arrive in the order bind passes them; the nullable ones receive whatever the
     * optional lookups returned, null included.
     */
    private ActInvoicBinding(@NonNull LinearLayout rootView,
            @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView ivSortpic,
            @NonNull RecyclerView leftContainerListview, @Nullable ImageView llBack,
            @NonNull LinearLayout llLeftBottom, @NonNull CoordinatorLayout llRoot,
            @NonNull LinearLayout llRootAdd, @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
            @NonNull SwipeRefreshLayout pulltorefreshview, @NonNull RecyclerView rightContainerListview,
            @NonNull LinearLayout rightTitleBottom, @NonNull LinearLayout rightTitleContainer,
            @NonNull RelativeLayout rlLeftTop, @NonNull SyncHorizontalScrollView titleHorsv,
            @NonNull SyncHorizontalScrollView titleHorsvtotle, @Nullable Toolbar toolbar,
            @Nullable TextView tvCenter, @NonNull TextView tvDay, @Nullable TextView tvMore,
            @Nullable ImageView tvRightBtn, @Nullable ImageView tvRightSearch, @Nullable TextView tvSave,
            @NonNull TextView tvShop, @NonNull TextView tvTableTitleLeft) {
        this.rootView = rootView;
        this.contentHorsv = contentHorsv;
        this.ivSortpic = ivSortpic;
        this.leftContainerListview = leftContainerListview;
        this.llBack = llBack;
        this.llLeftBottom = llLeftBottom;
        this.llRoot = llRoot;
        this.llRootAdd = llRootAdd;
        this.llTime = llTime;
        this.llTop = llTop;
        this.pulltorefreshview = pulltorefreshview;
        this.rightContainerListview = rightContainerListview;
        this.rightTitleBottom = rightTitleBottom;
        this.rightTitleContainer = rightTitleContainer;
        this.rlLeftTop = rlLeftTop;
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
        this.tvTableTitleLeft = tvTableTitleLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActInvoicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActInvoicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; when attachToParent is true the root is added by
        // addView below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.act_invoic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActInvoicBinding bind(@NonNull View rootView) {
        // Only required lookups assign this variable, so at a break it always names a required
        // view.
        int id;
        missingId: {
            id = R.id.content_horsv;
            // The result of findChildViewById is cast to the declared type on assignment, so a
            // view with this id but of another type fails with ClassCastException rather than a
            // null.
            SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
            if (contentHorsv == null) {
                break missingId;
            }

            id = R.id.iv_sortpic;
            ImageView ivSortpic = ViewBindings.findChildViewById(rootView, id);
            if (ivSortpic == null) {
                break missingId;
            }

            id = R.id.left_container_listview;
            RecyclerView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
            if (leftContainerListview == null) {
                break missingId;
            }

            // Optional view, may be absent from the layout
            ImageView llBack = ViewBindings.findChildViewById(rootView, R.id.ll_back);

            // The ll_back lookup just above passed its id directly without touching id and is
            // never checked, so its absence cannot stop bind.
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

            // Casts the root itself rather than searching for it, since child lookups never match
            // the root; a root that is not a LinearLayout fails here.
            LinearLayout llRootAdd = (LinearLayout) rootView;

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
            RelativeLayout rlLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (rlLeftTop == null) {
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

            // Optional views, may be absent from the layout
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

            // No null check follows, so a layout without tv_center leaves tvCenter null instead of
            // throwing.
            TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);

            // Example: if toolbar, tv_center and tv_day are all absent, only tv_day is reported,
            // because the optional misses never break.
            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // Optional views, may be absent from the layout
            TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);

            // tvRightBtn and tvRightSearch are optional ImageViews; either may end up null.
            ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, R.id.tv_right_btn);

            ImageView tvRightSearch = ViewBindings.findChildViewById(rootView, R.id.tv_right_search);

            TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);

            id = R.id.tv_shop;
            TextView tvShop = ViewBindings.findChildViewById(rootView, id);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_table_title_left;
            TextView tvTableTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTableTitleLeft == null) {
                break missingId;
            }

            // Reached only after all seventeen required lookups succeed; nullable fields may still
            // be null at this point.
            return new ActInvoicBinding((LinearLayout) rootView, contentHorsv, ivSortpic,
                    leftContainerListview, llBack, llLeftBottom, llRoot, llRootAdd, llTime, llTop,
                    pulltorefreshview, rightContainerListview, rightTitleBottom,
                    rightTitleContainer, rlLeftTop, titleHorsv, titleHorsvtotle, toolbar, tvCenter,
                    tvDay, tvMore, tvRightBtn, tvRightSearch, tvSave, tvShop, tvTableTitleLeft);
        }
        // getResourceName turns the numeric id into its full package:id/name form, so the message
        // names the missing view, such as tv_shop, instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
