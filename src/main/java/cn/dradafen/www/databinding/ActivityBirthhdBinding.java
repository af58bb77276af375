/*
 * Binds the activity_birthhd layout: inflate produces the tree and gives its root to bind. bind
 * keeps the root as llRoot and finds the list and the refresh layout by id. It also finds the
 * included toolbar, whose own binding class resolves its inner views. Fields are final and set
 * only through the private constructor, and a missing required view ends bind with a
 * NullPointerException naming it.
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

public final class ActivityBirthhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Nested binding for the included toolbar, created from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  private ActivityBirthhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar) {
    this.rootView = rootView;
    this.llRoot = llRoot;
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
  public static ActivityBirthhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_birthhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthhdBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, named in the error if it is missing.
    int id;
    missingId: {
      // The cast is done before any lookup, so a wrong root type fails with ClassCastException
      // first.
      LinearLayout llRoot = (LinearLayout) rootView;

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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        // The toolbar is checked last; if rl_list and toolbar were both missing, only rl_list
        // would be reported.
        break missingId;
      }
      // The found view is the root of the included layout and is handed to that layout's bind to
      // get its typed fields.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      return new ActivityBirthhdBinding((LinearLayout) rootView, llRoot, rlList, swLayout,
          binding_toolbar);
    }
    // Only a break reaches here, so id holds the missing view's id, turned into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
