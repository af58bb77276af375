/*
 * Ties the fragment_reporthd layout to typed references. inflate turns the layout into a View tree
 * and hands it to bind, which looks up twenty-five required children by id; the private
 * constructor then stores them in final public fields along with the root. Callers use inflate, or
 * call bind directly when they already hold an inflated tree, and each field is set once. A tree
 * that lacks any listed id fails in bind with a NullPointerException naming the first absent id in
 * lookup order, and a root that is not a RelativeLayout fails at the cast.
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

/**
 * Has no logic beyond construction. Instances come only from bind because the constructor is
 * private, so every field exposed here was checked as non-null when the object was made.
 */
public final class FragmentReporthdBinding implements ViewBinding {
  /**
   * Holds the view that was passed to bind, kept as a RelativeLayout. It is not searched for by
   * id, so the layout root needs no id of its own for this class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cetText;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llFx;

  @NonNull
  public final LinearLayout llOrdertype;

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
  public final RecyclerView rlOrdertype;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RecyclerView rlTitle;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final SyncHorizontalScrollView titleHorsvtotle;

  /**
   * Holds the binding object that bind builds from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvState;

  /**
   * Only assigns, because bind has already rejected null views. The argument order must match the
   * call in bind: many parameters share a type, so a swap would still compile and wire the wrong
   * widget to a field.
   */
  private FragmentReporthdBinding(@NonNull RelativeLayout rootView, @NonNull TextView cetText,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView ivDel,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llFx,
      @NonNull LinearLayout llOrdertype, @NonNull CoordinatorLayout llRoot,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout llShop, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llZdy, @NonNull LinearLayout rightTitleBottom,
      @NonNull LinearLayout rightTitleContainer, @NonNull RecyclerView rlOrdertype,
      @NonNull RelativeLayout rlState, @NonNull RecyclerView rlTitle, @NonNull RecyclerView rlView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull SyncHorizontalScrollView titleHorsv,
      @NonNull SyncHorizontalScrollView titleHorsvtotle,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvDay,
      @NonNull TextView tvShop, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cetText = cetText;
    this.contentHorsv = contentHorsv;
    this.ivDel = ivDel;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llFx = llFx;
    this.llOrdertype = llOrdertype;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llShop = llShop;
    this.llTop = llTop;
    this.llZdy = llZdy;
    this.rightTitleBottom = rightTitleBottom;
    this.rightTitleContainer = rightTitleContainer;
    this.rlOrdertype = rlOrdertype;
    this.rlState = rlState;
    this.rlTitle = rlTitle;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.titleHorsv = titleHorsv;
    this.titleHorsvtotle = titleHorsvtotle;
    this.toolbar = toolbar;
    this.tvDay = tvDay;
    this.tvShop = tvShop;
    this.tvState = tvState;
  }

  /**
   * Returns the same object that was passed to bind, already narrowed to RelativeLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no container, LayoutInflater cannot build layout params
   * for the root, so the root's layout attributes are dropped and nothing is attached; the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static FragmentReporthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReporthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the returned view is the
    // layout root rather than parent. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_reporthd, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so the first lookup that fails decides which name
   * the exception reports. For example, with both iv_left and tv_shop absent, the message names
   * iv_left.
   */
  @NonNull
  public static FragmentReporthdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cet_text;
      // ViewBindings.findChildViewById returns null when no view below rootView has this id, and
      // that null is what ends the block.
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

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_fx;
      LinearLayout llFx = ViewBindings.findChildViewById(rootView, id);
      if (llFx == null) {
        break missingId;
      }

      id = R.id.ll_ordertype;
      LinearLayout llOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (llOrdertype == null) {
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

      id = R.id.rl_ordertype;
      RecyclerView rlOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (rlOrdertype == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = ViewBindings.findChildViewById(rootView, id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RecyclerView rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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
      // Looked up as a plain View because the field stores a binding rather than a widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the lookup and before tv_day and the later ids are checked. This nested
      // bind therefore runs, and any exception it raises surfaces, even when a later view would
      // have been reported missing.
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentReporthdBinding((RelativeLayout) rootView, cetText, contentHorsv, ivDel,
          ivLeft, ivRight, llFx, llOrdertype, llRoot, llSearch, llShop, llTop, llZdy,
          rightTitleBottom, rightTitleContainer, rlOrdertype, rlState, rlTitle, rlView, swLayout,
          titleHorsv, titleHorsvtotle, binding_toolbar, tvDay, tvShop, tvState);
    }
    // getResourceName gives the package-qualified name, so a missing tv_day yields "Missing
    // required view with ID: cn.dradafen.www:id/tv_day".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a null field, which is what the
    // @NonNull annotations on the fields promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
