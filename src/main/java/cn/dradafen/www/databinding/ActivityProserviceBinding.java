/*
 * Binds the activity_proservice layout, where the root LinearLayout also serves as the ll_root
 * field, plus a list and a swipe-refresh container. The inflate overloads create the tree and pass
 * its root to bind. bind looks up the two child ids in order and throws, naming the first missing
 * one, if either is absent.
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

public final class ActivityProserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  private ActivityProserviceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.swLayout = swLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_proservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProserviceBinding bind(@NonNull View rootView) {
    // The root view itself is the ll_root view.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    // If rl_list is missing, the error names rl_list even when sw_layout is missing too.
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

      return new ActivityProserviceBinding((LinearLayout) rootView, llRoot, rlList, swLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
