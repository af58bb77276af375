/*
 * Turns an inflated act_invoic_detail2 layout into one object whose final fields hold its views.
 * Both inflate overloads build the view tree and pass the root to bind. bind finds each view by id
 * and then calls the private constructor, which only stores what it is given. A view that bind
 * checks is never null in a returned binding, and if one is absent bind throws instead of
 * returning. The seven @Nullable views are stored as found, so any of them can be null.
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

public final class ActInvoicDetail2Binding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the view it is given to LinearLayout, so it
   * is the same object as llRootAdd.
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
   * This field and toolbar, tvCenter, tvMore, tvRightBtn, tvRightSearch and tvSave are null when
   * the bound tree has no view with that id, because bind does not stop on them; check for null
   * before use.
   */
  @Nullable
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llLeftBottom;

  @NonNull
  public final CoordinatorLayout llRoot;

  /**
   * Holds the root view itself, not a separate child, so changes made through it also show through
   * getRoot().
   */
  @NonNull
  public final LinearLayout llRootAdd;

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
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final SyncHorizontalScrollView titleHorsvtotle;

  @Nullable
  public final Toolbar toolbar;

  @Nullable
  public final TextView tvCenter;

  @Nullable
  public final TextView tvMore;

  @Nullable
  public final ImageView tvRightBtn;

  @Nullable
  public final ImageView tvRightSearch;

  @Nullable
  public final TextView tvSave;

  @NonNull
  public final TextView tvTableTitleLeft;

  @NonNull
  public final TextView tvTitle;

  private ActInvoicDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView ivSortpic,
      @NonNull RecyclerView leftContainerListview, @Nullable ImageView llBack,
      @NonNull LinearLayout llLeftBottom, @NonNull CoordinatorLayout llRoot,
      @NonNull LinearLayout llRootAdd, @NonNull SwipeRefreshLayout pulltorefreshview,
      @NonNull RecyclerView rightContainerListview, @NonNull LinearLayout rightTitleBottom,
      @NonNull LinearLayout rightTitleContainer, @NonNull RelativeLayout rlLeftTop,
      @NonNull RecyclerView rlOrdertype, @NonNull SyncHorizontalScrollView titleHorsv,
      @NonNull SyncHorizontalScrollView titleHorsvtotle, @Nullable Toolbar toolbar,
      @Nullable TextView tvCenter, @Nullable TextView tvMore, @Nullable ImageView tvRightBtn,
      @Nullable ImageView tvRightSearch, @Nullable TextView tvSave, @NonNull TextView tvTableTitleLeft,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.ivSortpic = ivSortpic;
    this.leftContainerListview = leftContainerListview;
    this.llBack = llBack;
    this.llLeftBottom = llLeftBottom;
    this.llRoot = llRoot;
    this.llRootAdd = llRootAdd;
    this.pulltorefreshview = pulltorefreshview;
    this.rightContainerListview = rightContainerListview;
    this.rightTitleBottom = rightTitleBottom;
    this.rightTitleContainer = rightTitleContainer;
    this.rlLeftTop = rlLeftTop;
    this.rlOrdertype = rlOrdertype;
    this.titleHorsv = titleHorsv;
    this.titleHorsvtotle = titleHorsvtotle;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvMore = tvMore;
    this.tvRightBtn = tvRightBtn;
    this.tvRightSearch = tvRightSearch;
    this.tvSave = tvSave;
    this.tvTableTitleLeft = tvTableTitleLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInvoicDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and the caller must place getRoot() in a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInvoicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater returns the layout's own root rather
    // than the parent, and bind gets the right view; a non-null parent still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.act_invoic_detail2, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInvoicDetail2Binding bind(@NonNull View rootView) {
    // Optional views (not present in every layout variant) are looked up without a null check.
    int id;
    // Each checked lookup writes its id into id before searching, so a break leaves id naming the
    // first missing view in this order; the successful path returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.content_horsv;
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

      // Written without assigning id, so the value from the previous check stays in place and a
      // missing ll_back never reaches the error path.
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

      // No lookup is needed because the root is the view; if the view passed to bind is not a
      // LinearLayout, this cast throws ClassCastException before any later check runs.
      LinearLayout llRootAdd = (LinearLayout) rootView;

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
      RecyclerView rlOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (rlOrdertype == null) {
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

      // These five lookups and the one for tv_save store whatever is found, null included.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);

      TextView tvMore = ViewBindings.findChildViewById(rootView, R.id.tv_more);

      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, R.id.tv_right_btn);

      ImageView tvRightSearch = ViewBindings.findChildViewById(rootView, R.id.tv_right_search);

      TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);

      id = R.id.tv_table_title_left;
      TextView tvTableTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActInvoicDetail2Binding((LinearLayout) rootView, contentHorsv, ivSortpic,
          leftContainerListview, llBack, llLeftBottom, llRoot, llRootAdd, pulltorefreshview,
          rightContainerListview, rightTitleBottom, rightTitleContainer, rlLeftTop, rlOrdertype,
          titleHorsv, titleHorsvtotle, toolbar, tvCenter, tvMore, tvRightBtn, tvRightSearch, tvSave,
          tvTableTitleLeft, tvTitle);
    }
    // Converts the numeric id into its full resource name, of the form package:id/name. For
    // example, if right_title_bottom is absent, the break after its lookup leaves id =
    // R.id.right_title_bottom and the message ends in ":id/right_title_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
