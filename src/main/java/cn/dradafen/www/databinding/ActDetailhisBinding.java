/*
 * Wraps the act_detailhis layout, a LinearLayout root holding a RecyclerView, a
 * StickyHeaderLayout, a SwipeRefreshLayout and an included toolbar layout. inflate builds the tree
 * and passes its root to bind, which resolves the four ids in order and throws, naming the id,
 * when one is missing. The toolbar is stored as a nested IncludeToolbarTitleorderBinding rather
 * than as a view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public final class ActDetailhisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * The field named toolbar holds a nested binding for the included layout, so its views are
   * reached through this object.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  private ActDetailhisBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlView,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarTitleorderBinding toolbar) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.stickyLayout = stickyLayout;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActDetailhisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDetailhisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not the parent, is returned for bind;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.act_detailhis, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDetailhisBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included layout's root is fetched as a plain View, then wrapped by
      // IncludeToolbarTitleorderBinding.bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      // The root is cast only here, so a non-LinearLayout root fails with ClassCastException after
      // all four views have been found.
      return new ActDetailhisBinding((LinearLayout) rootView, rlView, stickyLayout, swLayout,
          binding_toolbar);
    }
    // Reached only by a break. id still holds the id of the missing view, which getResourceName
    // converts to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
