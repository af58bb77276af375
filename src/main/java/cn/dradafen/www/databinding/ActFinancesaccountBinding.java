/*
 * Wraps the list, swipe-refresh container and included toolbar of the R.layout.act_financesaccount
 * layout in one non-null object. The object is built either by inflating the layout or by calling
 * bind on an existing tree.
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

public final class ActFinancesaccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  private ActFinancesaccountBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarTitleorderBinding toolbar) {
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
  public static ActFinancesaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout's own root. Adding that root to
    // parent happens afterward and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_financesaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be named in the error.
    int id;
    // The lookups run in the order rl_list, sw_layout, toolbar. The first null result breaks out
    // with id naming that view and skips the constructor.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar root is kept as its own binding rather than as a raw View.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      // The cast requires rootView to be a LinearLayout. It runs only after all three lookups
      // succeed, so a missing view is reported before a wrong root type would be.
      return new ActFinancesaccountBinding((LinearLayout) rootView, rlList, swLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
