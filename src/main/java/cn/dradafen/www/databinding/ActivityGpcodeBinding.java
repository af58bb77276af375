/*
 * Wraps the activity_gpcode layout, whose LinearLayout root holds a list, a swipe-refresh
 * container and an included toolbar. inflate builds the tree and passes its root to bind, which
 * can also bind an existing tree. bind looks up the three required children in order and either
 * returns a binding with every field set or throws, naming the first view that was absent.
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

public final class ActivityGpcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * A nested binding over the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  /**
   * Private, so instances only come from bind after every argument was found.
   */
  private ActivityGpcodeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView lvList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarTitleorderBinding toolbar) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a given parent only supplies layout params,
    // and a true attachToParent with a null parent throws a NullPointerException below.
    View root = inflater.inflate(R.layout.activity_gpcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If lv_list is present but sw_layout is not, the block exits with id equal to R.id.sw_layout,
    // and that name appears in the error.
    missingId: {
      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only reached once the toolbar view exists; the nested binding wraps that view.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      // Assumes the layout's root is a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ActivityGpcodeBinding((LinearLayout) rootView, lvList, swLayout, binding_toolbar);
    }
    // Reached only through a break, so id is the first required view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
