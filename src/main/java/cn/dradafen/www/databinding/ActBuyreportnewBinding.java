/*
 * Binds the views of the act_buyreportnew layout to typed fields, so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout with one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each child by its ID, checks the required ones and passes them all to the private
 * constructor. Fields marked Nullable may be missing from the inflated layout and are then stored
 * as null. A missing required view makes bind throw instead of returning a partly filled binding,
 * and each field keeps the view found at bind time.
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
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActBuyreportnewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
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
  public final RecyclerView leftContainerListview;

  /**
   * Looked up by bind but never checked, so this stays null whenever the layout has no view with
   * this ID; callers must null-check it, as they must every Nullable field here.
   */
  @Nullable
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llLeftBottom;

  @NonNull
  public final CoordinatorLayout llRoot;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RelativeLayout llShop;

  @Nullable
  public final LinearLayout llappbarlayout;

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
  public final RecycleInScrollView rlOrdertype;

  @NonNull
  public final RecycleInScrollView rlTitle;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final SyncHorizontalScrollView titleHorsvtotle;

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

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, after every NonNull argument has been checked; it stores the arguments
   * as given and runs no checks of its own.
   */
  private ActBuyreportnewBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivSortpic,
      @NonNull RecyclerView leftContainerListview, @Nullable ImageView llBack,
      @NonNull LinearLayout llLeftBottom, @NonNull CoordinatorLayout llRoot,
      @NonNull LinearLayout llRootAdd, @NonNull RelativeLayout llShop,
      @Nullable LinearLayout llappbarlayout, @NonNull SwipeRefreshLayout pulltorefreshview,
      @NonNull RecyclerView rightContainerListview, @NonNull LinearLayout rightTitleBottom,
      @NonNull LinearLayout rightTitleContainer, @NonNull RelativeLayout rlLeftTop,
      @NonNull RecycleInScrollView rlOrdertype, @NonNull RecycleInScrollView rlTitle,
      @NonNull SyncHorizontalScrollView titleHorsv,
      @NonNull SyncHorizontalScrollView titleHorsvtotle, @Nullable Toolbar toolbar,
      @Nullable TextView tvCenter, @NonNull TextView tvDay, @Nullable TextView tvMore,
      @Nullable ImageView tvRightBtn, @Nullable ImageView tvRightSearch, @Nullable TextView tvSave,
      @NonNull TextView tvShop, @NonNull TextView tvState, @NonNull TextView tvTableTitleLeft,
      @NonNull TextView tvTotal) {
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
    this.llappbarlayout = llappbarlayout;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a window or
   * container.
   */
  @NonNull
  public static ActBuyreportnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBuyreportnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from it, but always with
    // attach set to false; attaching is done by the explicit addView below, so bind receives the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.act_buyreportnew, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBuyreportnewBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup writes its ID into id before searching, so a break out of this labeled
    // block leaves id naming the first required view that was not found, in the order listed here,
    // and the later views are not looked up at all. For example, if only tv_day is absent, every
    // earlier check passes, id holds R.id.tv_day at the break, and the exception message ends with
    // a resource name ending in id/tv_day.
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
      RecyclerView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerListview == null) {
        break missingId;
      }

      // Optional view: no null check follows, so a layout without ll_back still binds and the
      // field is null.
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);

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

      // The root itself, taken directly instead of searched for among its children; the cast
      // requires the root to be a LinearLayout.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.ll_shop;
      RelativeLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      // Optional like ll_back, with no break after the lookup.
      id = R.id.llappbarlayout;
      LinearLayout llappbarlayout = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.rl_ordertype;
      RecycleInScrollView rlOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (rlOrdertype == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RecycleInScrollView rlTitle = ViewBindings.findChildViewById(rootView, id);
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

      // This lookup and those for tv_center, tv_more, tv_right_btn, tv_right_search and tv_save
      // are left unchecked, so any of them may be null in the returned binding.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_right_search;
      ImageView tvRightSearch = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view; the root is cast again here for the
      // rootView field, so rootView and llRootAdd end up as the same object.
      return new ActBuyreportnewBinding((LinearLayout) rootView, contentHorsv, ivLeft, ivRight,
          ivSortpic, leftContainerListview, llBack, llLeftBottom, llRoot, llRootAdd, llShop,
          llappbarlayout, pulltorefreshview, rightContainerListview, rightTitleBottom,
          rightTitleContainer, rlLeftTop, rlOrdertype, rlTitle, titleHorsv, titleHorsvtotle, toolbar,
          tvCenter, tvDay, tvMore, tvRightBtn, tvRightSearch, tvSave, tvShop, tvState,
          tvTableTitleLeft, tvTotal);
    }
    // Reached only through a break above; converts the failing numeric ID into its resource name
    // for the message. The local String reuses the label's name, which Java allows because labels
    // and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a binding with a null NonNull field, so
    // callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
