/*
 * Binds the activity_interlisthd layout to typed fields: an ImageView, a title TextView, a
 * RecyclerView, a SwipeRefreshLayout, an androidx Toolbar and a LinearLayout, with the root itself
 * exposed as llRoot. inflate builds the tree, and bind resolves six children in a fixed order.
 * bind returns a binding only when every child is found and otherwise throws, naming the first id
 * that is missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityInterlisthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Bound directly as an androidx.appcompat Toolbar view, not through a nested binding class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final LinearLayout tvRightSearch;

  private ActivityInterlisthdBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull LinearLayout tvRightSearch) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvRightSearch = tvRightSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterlisthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without being attached, then added by hand only when
   * attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityInterlisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interlisthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterlisthdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the remaining lookups, so later views are
    // never checked once one is missing.
    missingId: {
      id = R.id.ll_back;
      // The result of the generic lookup is cast to ImageView on assignment, so the view at
      // ll_back must be an ImageView or a subclass of it.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only at descendants;
      // llRoot is the same object that getRoot returns.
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
      // A view at R.id.toolbar that is not an androidx.appcompat Toolbar throws ClassCastException
      // here instead of breaking to the missing-view path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_right_search;
      LinearLayout tvRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSearch == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ActivityInterlisthdBinding((LinearLayout) rootView, llBack, llRoot, rlList,
          swLayout, toolbar, tvCenter, tvRightSearch);
    }
    // Only breaks reach this line, so id is the one whose lookup failed; its resource name is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
