/*
 * Binds the activity_shopbalancehd layout. inflate creates the view tree, and bind finds the
 * rl_list RecyclerView and the sw_layout SwipeRefreshLayout below the LinearLayout root. It
 * returns them in a holder whose fields are set once. A lookup that finds nothing ends in a
 * NullPointerException naming the missing resource, so no partly filled binding is returned.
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

public final class ActivityShopbalancehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  private ActivityShopbalancehdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.swLayout = swLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopbalancehdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopbalancehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root here. The view is added by hand when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopbalancehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopbalancehdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. If rl_list is present but sw_layout is not, the exception
    // names sw_layout. When both are missing, the lookup order means rl_list is the one reported.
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

      // The root is cast only here, after both lookups succeed. A non-LinearLayout root therefore
      // surfaces as a ClassCastException.
      return new ActivityShopbalancehdBinding((LinearLayout) rootView, rlList, swLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
