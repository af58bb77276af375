/*
 * Wraps the inflated fragment_deliverhd layout in an object holding typed references to its views,
 * so callers reach them as fields instead of repeated id lookups. Either inflate overload inflates
 * the layout and hands the resulting root to bind, which looks up every required child by id and
 * passes them all to the private constructor. bind can also be called on a view inflated
 * elsewhere. The root must be a LinearLayout and every listed id must be present below it;
 * otherwise bind fails with an exception, and it never returns a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.SyncHorizontalScrollView;

/**
 * Instances do not change after construction: every field is final and is set once, in the
 * constructor, from views that bind has already checked for null.
 */
public final class FragmentDeliverhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cetText;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout llShop;

  @NonNull
  public final LinearLayout rightTitleBottom;

  @NonNull
  public final LinearLayout rightTitleContainer;

  @NonNull
  public final RecyclerView rlOrdertype;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final SyncHorizontalScrollView titleHorsv;

  @NonNull
  public final SyncHorizontalScrollView titleHorsvtotle;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final ImageView tvToexcel;

  /**
   * Private, so bind is the only route to an instance; the argument order must match the call at
   * the end of bind, since several parameters share a type and a swap would still compile.
   */
  private FragmentDeliverhdBinding(@NonNull LinearLayout rootView, @NonNull TextView cetText,
      @NonNull SyncHorizontalScrollView contentHorsv, @NonNull ImageView ivDel,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSearch, @NonNull RelativeLayout llShop,
      @NonNull LinearLayout rightTitleBottom, @NonNull LinearLayout rightTitleContainer,
      @NonNull RecyclerView rlOrdertype, @NonNull RelativeLayout rlState,
      @NonNull RecyclerView rlView, @NonNull SwipeRefreshLayout swLayout,
      @NonNull SyncHorizontalScrollView titleHorsv, @NonNull SyncHorizontalScrollView titleHorsvtotle,
      @NonNull TextView tvDay, @NonNull TextView tvSend, @NonNull TextView tvShop,
      @NonNull TextView tvState, @NonNull ImageView tvToexcel) {
    this.rootView = rootView;
    this.cetText = cetText;
    this.contentHorsv = contentHorsv;
    this.ivDel = ivDel;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llShop = llShop;
    this.rightTitleBottom = rightTitleBottom;
    this.rightTitleContainer = rightTitleContainer;
    this.rlOrdertype = rlOrdertype;
    this.rlState = rlState;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.titleHorsv = titleHorsv;
    this.titleHorsvtotle = titleHorsvtotle;
    this.tvDay = tvDay;
    this.tvSend = tvSend;
    this.tvShop = tvShop;
    this.tvState = tvState;
    this.tvToexcel = tvToexcel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the view a fragment would hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentDeliverhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // for that parent without adding the view, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_deliverhd, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverhdBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently under way, so after a break it names the first view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the exception below. Lookups run in the listed order, so with cet_text,
    // content_horsv and iv_del found but ll_search absent, id still equals R.id.ll_search when the
    // block is left.
    missingId: {
      id = R.id.cet_text;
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

      // The root itself becomes llRoot without a lookup; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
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

      id = R.id.tv_toexcel;
      ImageView tvToexcel = ViewBindings.findChildViewById(rootView, id);
      if (tvToexcel == null) {
        break missingId;
      }

      return new FragmentDeliverhdBinding((LinearLayout) rootView, cetText, contentHorsv, ivDel,
          llRoot, llSearch, llShop, rightTitleBottom, rightTitleContainer, rlOrdertype, rlState,
          rlView, swLayout, titleHorsv, titleHorsvtotle, tvDay, tvSend, tvShop, tvState, tvToexcel);
    }
    // Resolves the numeric id to its full resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
