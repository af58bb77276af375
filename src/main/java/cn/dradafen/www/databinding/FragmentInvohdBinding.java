/*
 * Binds the fragment_invohd layout, whose root is a RelativeLayout, to typed references for its
 * text views, scroll views, list, refresh layout and containers. inflate builds the tree and
 * passes the root to bind. bind finds each child by id in a fixed order, wraps the included
 * toolbar in its own binding, and then calls the private constructor. Callers use the public final
 * fields to reach views, and getRoot to add the tree to a screen.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public final class FragmentInvohdBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to RelativeLayout just before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cetText;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final ImageView ivDel;

  /**
   * A CoordinatorLayout child found by id under the RelativeLayout root; it is not the root view.
   */
  @NonNull
  public final CoordinatorLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout llShop;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llZdy;

  @NonNull
  public final LinearLayout rightTitleBottom;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final SyncHorizontalScrollView titleHorsvtotle;

  /**
   * Holds the nested binding built from the included toolbar view, not the View itself, so toolbar
   * views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvShop;

  private FragmentInvohdBinding(@NonNull RelativeLayout rootView, @NonNull TextView cetText,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView ivDel,
      @NonNull CoordinatorLayout llRoot, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout llShop, @NonNull LinearLayout llTop, @NonNull LinearLayout llZdy,
      @NonNull LinearLayout rightTitleBottom, @NonNull LinearLayout rightTitleContainer,
      @NonNull RecyclerView rlView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull SyncHorizontalScrollView titleHorsv,
      @NonNull SyncHorizontalScrollView titleHorsvtotle,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvDay,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.cetText = cetText;
    this.contentHorsv = contentHorsv;
    this.ivDel = ivDel;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llShop = llShop;
    this.llTop = llTop;
    this.llZdy = llZdy;
    this.rightTitleBottom = rightTitleBottom;
    this.rightTitleContainer = rightTitleContainer;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.titleHorsv = titleHorsv;
    this.titleHorsvtotle = titleHorsvtotle;
    this.toolbar = toolbar;
    this.tvDay = tvDay;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvohdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with a null parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvohdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and then added by hand when asked. This needs a
    // non-null parent whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_invohd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvohdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, and any null result breaks out of this block, leaving id
    // set to the first view that was not found. The lookups run in the order shown, so a later
    // missing view is reported only once all earlier ones exist.
    missingId: {
      id = R.id.cet_text;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // if none has the id.
      TextView cetText = ViewBindings.findChildViewById(rootView, id);
      if (cetText == null) {
        break missingId;
      }

      id = R.id.content_horsv;
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_root;
      CoordinatorLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      RelativeLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_zdy;
      LinearLayout llZdy = ViewBindings.findChildViewById(rootView, id);
      if (llZdy == null) {
        break missingId;
      }

      id = R.id.right_title_bottom;
      LinearLayout rightTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleBottom == null) {
        break missingId;
      }

      id = R.id.right_title_container;
      LinearLayout rightTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleContainer == null) {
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

      id = R.id.title_horsv;
      SyncHorizontalScrollView titleHorsv = ViewBindings.findChildViewById(rootView, id);
      if (titleHorsv == null) {
        break missingId;
      }

      id = R.id.title_horsvtotle;
      SyncHorizontalScrollView titleHorsvtotle = ViewBindings.findChildViewById(rootView, id);
      if (titleHorsvtotle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View because the nested binding, not this method, maps the
      // views inside it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_day and tv_shop are checked, and no try surrounds it. An
      // exception it throws propagates unchanged instead of reaching the missing-id path, and the
      // nested binding is discarded if a later lookup fails.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed and the toolbar binding has been built;
      // the RelativeLayout cast is the last check.
      return new FragmentInvohdBinding((RelativeLayout) rootView, cetText, contentHorsv, ivDel,
          llRoot, llSearch, llShop, llTop, llZdy, rightTitleBottom, rightTitleContainer, rlView,
          swLayout, titleHorsv, titleHorsvtotle, binding_toolbar, tvDay, tvShop);
    }
    // getResourceName gives the id as package:type/name. For example, if title_horsv is absent,
    // the twelve lookups before it succeed, id holds R.id.title_horsv, and the message ends in
    // "id/title_horsv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
