/*
 * Wraps the act_checkreporthd layout in typed view fields. inflate creates the tree from the
 * layout resource and forwards its root to bind. bind resolves the required children by id in a
 * fixed order, exits at the first missing one with a NullPointerException naming it, and otherwise
 * builds the binding through the private constructor. The root is treated as a LinearLayout and
 * also fills llRootAdd, while llRoot is a separate CoordinatorLayout found below it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActCheckreporthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout llRoot;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvTotalamount;

  @NonNull
  public final TextView tvTotalcount;

  @NonNull
  public final TextView tvTotalquantity;

  private ActCheckreporthdBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout llRoot, @NonNull LinearLayout llRootAdd,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rlView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TextView tvTotalamount, @NonNull TextView tvTotalcount,
      @NonNull TextView tvTotalquantity) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llRootAdd = llRootAdd;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.tvTotalamount = tvTotalamount;
    this.tvTotalcount = tvTotalcount;
    this.tvTotalquantity = tvTotalquantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCheckreporthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckreporthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_checkreporthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckreporthdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_root;
      CoordinatorLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_totalcount;
      TextView tvTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalcount == null) {
        break missingId;
      }

      id = R.id.tv_totalquantity;
      TextView tvTotalquantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalquantity == null) {
        break missingId;
      }

      return new ActCheckreporthdBinding((LinearLayout) rootView, llRoot, llRootAdd, llSearch,
          llTitle, rlView, swLayout, tvTotalamount, tvTotalcount, tvTotalquantity);
    }
    // id still holds the value from the failing step, for example R.id.ll_search when only that
    // view is missing, and getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
