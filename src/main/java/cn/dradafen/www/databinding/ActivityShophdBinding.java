/*
 * Binds the activity_shophd layout. inflate creates the views, and bind pulls out the rl_list
 * RecyclerView and the sw_layout SwipeRefreshLayout under the LinearLayout root. It stores them in
 * a holder whose fields are fixed at construction. If either view is absent, bind throws a
 * NullPointerException naming the absent resource instead of returning.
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

public final class ActivityShophdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  private ActivityShophdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout) {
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
  public static ActivityShophdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShophdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's root.
    // addView then attaches it only on request, and a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.activity_shophd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShophdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means that, after a break, it names the first view not found,
    // for example sw_layout when rl_list exists but sw_layout does not.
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

      // Reached only when both views were found. The root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityShophdBinding((LinearLayout) rootView, rlList, swLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
