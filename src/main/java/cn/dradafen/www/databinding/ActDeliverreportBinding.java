/*
 * Wraps the act_deliverreport layout: it finds its views by id and stores them, together with a
 * nested binding for an included toolbar, in final fields. inflate builds the tree and hands its
 * root to bind; bind can also be called on a tree that is already inflated. Most views are
 * required, and the first one missing, in bind's lookup order, raises an exception naming its id.
 * ivSortpic and llBottom are looked up without a check and may stay null. The root must be a
 * LinearLayout and is also exposed as llRootAdd.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActDeliverreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TextViewTableRight;

  /**
   * This field holds a nested binding for the included toolbar layout, not a plain view, so its
   * children are reached through it.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding incToolbarTitle;

  /**
   * This field is nullable because bind never requires the view, so callers must null-check it
   * before use; the same applies to llBottom.
   */
  @Nullable
  public final ImageView ivSortpic;

  @NonNull
  public final RecyclerView leftContainerListview;

  @Nullable
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLeftBottom;

  /**
   * llRoot is a CoordinatorLayout found among the root's descendants. It is a different view from
   * llRootAdd, which is the root itself.
   */
  @NonNull
  public final CoordinatorLayout llRoot;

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
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final RecyclerView rlOrdertype;

  @NonNull
  public final TextView tvDay;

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
   * Only bind calls this. All arguments except ivSortpic and llBottom have been null-checked by
   * then.
   */
  private ActDeliverreportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView TextViewTableRight, @NonNull IncludeToolbarTitleorderBinding incToolbarTitle,
      @Nullable ImageView ivSortpic, @NonNull RecyclerView leftContainerListview,
      @Nullable LinearLayout llBottom, @NonNull LinearLayout llLeftBottom,
      @NonNull CoordinatorLayout llRoot, @NonNull LinearLayout llRootAdd,
      @NonNull RelativeLayout llShop, @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
      @NonNull SwipeRefreshLayout pulltorefreshview, @NonNull RecyclerView rightContainerListview,
      @NonNull LinearLayout rightTitleBottom, @NonNull LinearLayout rightTitleContainer,
      @NonNull RelativeLayout rlLeftTop, @NonNull RecyclerView rlOrdertype, @NonNull TextView tvDay,
      @NonNull TextView tvSend, @NonNull TextView tvShop, @NonNull TextView tvState,
      @NonNull TextView tvTableTitleLeft, @NonNull ImageView tvToexcel) {
    this.rootView = rootView;
    this.TextViewTableRight = TextViewTableRight;
    this.incToolbarTitle = incToolbarTitle;
    this.ivSortpic = ivSortpic;
    this.leftContainerListview = leftContainerListview;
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
    this.tvDay = tvDay;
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
  public static ActDeliverreportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDeliverreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root, which bind needs,
    // while parent still supplies layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.act_deliverreport, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDeliverreportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each required lookup first stores its id in id, so a break leaves id holding the id of the
    // view that was not found.
    missingId: {
      id = R.id.TextView_Table_Right;
      TextView TextViewTableRight = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTableRight == null) {
        break missingId;
      }

      id = R.id.inc_toolbar_title;
      // The included layout's root is fetched as a plain View and only checked for presence.
      // Building its nested binding is delegated to IncludeToolbarTitleorderBinding.bind on the
      // next line.
      View incToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (incToolbarTitle == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_incToolbarTitle = IncludeToolbarTitleorderBinding.bind(incToolbarTitle);

      // Optional: may be absent in some layout variants.
      ImageView ivSortpic = ViewBindings.findChildViewById(rootView, R.id.iv_sortpic);

      // The optional lookup just above passes its id directly and leaves id unchanged. This cannot
      // mislabel an error, because every break follows its own fresh assignment of id; the
      // llBottom lookup further down works the same way.
      id = R.id.left_container_listview;
      RecyclerView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerListview == null) {
        break missingId;
      }

      // Optional: may be absent in some layout variants.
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

      // The root is reused as llRootAdd without a lookup. The cast throws ClassCastException for a
      // non-LinearLayout root once the earlier required views have been found.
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
      // The swipe-to-refresh container is stored as found; nothing here sets a refresh listener.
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
      RecyclerView rlOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (rlOrdertype == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      // Required checks keep going in declaration order. If both tv_day and tv_send were absent,
      // only tv_day would be reported, because the first break ends the block.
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

      // ivSortpic and llBottom may arrive here as null, while every other view argument was
      // checked above. binding_incToolbarTitle is passed in place of the raw included view.
      return new ActDeliverreportBinding((LinearLayout) rootView, TextViewTableRight,
          binding_incToolbarTitle, ivSortpic, leftContainerListview, llBottom, llLeftBottom, llRoot, llRootAdd,
          llShop, llTime, llTop, pulltorefreshview, rightContainerListview, rightTitleBottom,
          rightTitleContainer, rlLeftTop, rlOrdertype, tvDay, tvSend, tvShop, tvState,
          tvTableTitleLeft, tvToexcel);
    }
    // Reached only through a break. getResourceName converts id into a name such as
    // package:id/tv_state, so the exception reports which layout view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
