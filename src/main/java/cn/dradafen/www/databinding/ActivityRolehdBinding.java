/*
 * Binds layout activity_rolehd to typed fields: a list, a swipe-refresh container and an included
 * toolbar that gets its own binding. inflate creates the tree and delegates to bind. bind checks
 * rl_list, sw_layout and toolbar in that order and throws on the first one that is absent.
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

public final class ActivityRolehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final IncludeToolbarTitleorder105hdBinding toolbar;

  private ActivityRolehdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarTitleorder105hdBinding toolbar) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRolehdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRolehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching to the parent,
    // when requested, happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rolehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRolehdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.toolbar;
      // The toolbar id marks an include, so it is fetched as a plain View.
      // IncludeToolbarTitleorder105hdBinding.bind then binds the included layout's own views, and
      // any exception it raises comes out of this call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorder105hdBinding binding_toolbar = IncludeToolbarTitleorder105hdBinding.bind(toolbar);

      // The root is cast to LinearLayout only here, after all lookups have passed; a root of
      // another type fails with ClassCastException at this point.
      return new ActivityRolehdBinding((LinearLayout) rootView, rlList, swLayout, binding_toolbar);
    }
    // getResourceName gives the full name, for example "cn.dradafen.www:id/sw_layout", so the message
    // shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
