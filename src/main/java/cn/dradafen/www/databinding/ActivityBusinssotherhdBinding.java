/*
 * Gives typed access to ten child views of the activity_businssotherhd layout through the same
 * inflate-then-bind flow as ActivityBusinssotherBinding. bind looks up each ID in turn and stops
 * at the first missing one to throw with its resource name. Otherwise it builds a binding whose
 * root is cast to LinearLayout. Unlike that class, it has no left list or left title text, and
 * right_container_listview is a RecyclerView.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.pullrefresh.AbPullToRefreshView;

/**
 * Fields are final and set once by the private constructor, so a binding never changes which views
 * it holds.
 */
public final class ActivityBusinssotherhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final ScrollView pullRefreshScroll;

  @NonNull
  public final AbPullToRefreshView pulltorefreshview;

  /**
   * Typed as RecyclerView, so the layout's view with this ID must be a RecyclerView or a subclass
   * of it.
   */
  @NonNull
  public final RecyclerView rightContainerListview;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  private ActivityBusinssotherhdBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull LinearLayout llOther,
      @NonNull LinearLayout llShow, @NonNull ScrollView pullRefreshScroll,
      @NonNull AbPullToRefreshView pulltorefreshview,
      @NonNull RecyclerView rightContainerListview,
      @NonNull LinearLayout rightTitleContainer, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull SyncHorizontalScrollView titleHorsv) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.llOther = llOther;
    this.llShow = llShow;
    this.pullRefreshScroll = pullRefreshScroll;
    this.pulltorefreshview = pulltorefreshview;
    this.rightContainerListview = rightContainerListview;
    this.rightTitleContainer = rightTitleContainer;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.titleHorsv = titleHorsv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinssotherhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinssotherhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_businssotherhd, parent, false);
    // With attachToParent true, the root is added before bind runs, so a missing view still throws
    // after the root has joined parent; parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinssotherhdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // For example, if content_horsv, ll_other and ll_show are found but pull_refresh_scroll is
    // not, id is R.id.pull_refresh_scroll when the block exits, and the message names it.
    missingId: {
      id = R.id.content_horsv;
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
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
      // A view of another class under this ID makes the assignment throw ClassCastException
      // instead of reaching the missing-ID message.
      RecyclerView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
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

      // The LinearLayout cast runs only after all ten lookups have passed.
      return new ActivityBusinssotherhdBinding((LinearLayout) rootView, contentHorsv, llOther,
          llShow, pullRefreshScroll, pulltorefreshview, rightContainerListview, rightTitleContainer,
          rlList, swLayout, titleHorsv);
    }
    // getResourceName returns the full name in the form package:id/entry, so the message
    // identifies the missing view by name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
