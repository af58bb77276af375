/*
 * Gives typed access to twelve child views of the activity_businssother layout. inflate inflates
 * the layout and passes its root to bind. bind looks up each view by ID in declaration order and
 * throws with the ID's resource name at the first one not found. Otherwise it wraps the views in a
 * binding whose root must be a LinearLayout. The fields mix platform and androidx widgets with the
 * app's own view classes, and each lookup result is cast to its field's type when assigned.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.pullrefresh.AbPullToRefreshView;

/**
 * Only bind can construct this class, so every public field refers to a view that was actually
 * found.
 */
public final class ActivityBusinssotherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final ListViewInScrollView leftContainerListview;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final ScrollView pullRefreshScroll;

  @NonNull
  public final AbPullToRefreshView pulltorefreshview;

  @NonNull
  public final ListViewInScrollView rightContainerListview;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final TextView tvTableTitleLeft;

  private ActivityBusinssotherBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv,
      @NonNull ListViewInScrollView leftContainerListview, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llShow, @NonNull ScrollView pullRefreshScroll,
      @NonNull AbPullToRefreshView pulltorefreshview,
      @NonNull ListViewInScrollView rightContainerListview,
      @NonNull LinearLayout rightTitleContainer, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull SyncHorizontalScrollView titleHorsv,
      @NonNull TextView tvTableTitleLeft) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.leftContainerListview = leftContainerListview;
    this.llOther = llOther;
    this.llShow = llShow;
    this.pullRefreshScroll = pullRefreshScroll;
    this.pulltorefreshview = pulltorefreshview;
    this.rightContainerListview = rightContainerListview;
    this.rightTitleContainer = rightTitleContainer;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.titleHorsv = titleHorsv;
    this.tvTableTitleLeft = tvTableTitleLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinssotherBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent; the caller adds
    // getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinssotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at this step; attaching happens below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_businssother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinssotherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // For example, if the first five lookups succeed and pulltorefreshview is absent, id holds
    // R.id.pulltorefreshview at the break and the remaining six IDs are never looked up.
    missingId: {
      id = R.id.content_horsv;
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.left_container_listview;
      // The layout must declare left_container_listview as a ListViewInScrollView or a subclass; a
      // different class throws ClassCastException on this assignment rather than breaking to the
      // missing-ID path.
      ListViewInScrollView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerListview == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.pull_refresh_scroll;
      ScrollView pullRefreshScroll = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshScroll == null) {
        break missingId;
      }

      id = R.id.pulltorefreshview;
      AbPullToRefreshView pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
      if (pulltorefreshview == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      // Here right_container_listview is typed as a ListViewInScrollView, while
      // ActivityBusinssotherhdBinding types the same ID as a RecyclerView, so each binding fits
      // only the layout it inflates.
      ListViewInScrollView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerListview == null) {
        break missingId;
      }

      id = R.id.right_title_container;
      LinearLayout rightTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleContainer == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.title_horsv;
      SyncHorizontalScrollView titleHorsv = ViewBindings.findChildViewById(rootView, id);
      if (titleHorsv == null) {
        break missingId;
      }

      id = R.id.tv_table_title_left;
      TextView tvTableTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleLeft == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order, and the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBusinssotherBinding((LinearLayout) rootView, contentHorsv,
          leftContainerListview, llOther, llShow, pullRefreshScroll, pulltorefreshview,
          rightContainerListview, rightTitleContainer, rlList, swLayout, titleHorsv,
          tvTableTitleLeft);
    }
    // Only reached through a break, so id names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
