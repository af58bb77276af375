/*
 * Binds the act_syncpro layout to typed fields: a ClearEditTextRed, two ImageViews, a
 * RecyclerView, a SwipeRefreshLayout, a Toolbar and four TextViews. inflate inflates the layout
 * using the parent only for layout params, adds the root to the parent when asked, then calls
 * bind. bind looks up all ten required children by id in a fixed order and builds the instance
 * only when each is found. The first absent child ends the lookups and is reported by resource
 * name in a NullPointerException. The root must be a LinearLayout and is what getRoot returns.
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
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public final class ActSyncproBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's ClearEditTextRed, so the layout's cet_search must be that view for
   * bind's assignment to succeed.
   */
  @NonNull
  public final ClearEditTextRed cetSearch;

  /**
   * An ImageView here, while ActSyncprohdBinding binds the same iv_add id as a LinearLayout. Code
   * written against one binding's ivAdd type therefore does not fit the other.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApplystate;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvUncheck;

  private ActSyncproBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextRed cetSearch,
      @NonNull ImageView ivAdd, @NonNull ImageView llBack, @NonNull RecyclerView rlView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvApplystate, @NonNull TextView tvCenter, @NonNull TextView tvCheck,
      @NonNull TextView tvUncheck) {
    this.rootView = rootView;
    this.cetSearch = cetSearch;
    this.ivAdd = ivAdd;
    this.llBack = llBack;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvApplystate = tvApplystate;
    this.tvCenter = tvCenter;
    this.tvCheck = tvCheck;
    this.tvUncheck = tvUncheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSyncproBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSyncproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the root is added through
    // parent.addView after inflation.
    View root = inflater.inflate(R.layout.act_syncpro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSyncproBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of checks fixes which id is reported. If cet_search is present but iv_add and
      // tv_uncheck are both absent, id is left at iv_add when the block breaks.
      id = R.id.cet_search;
      ClearEditTextRed cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_applystate;
      TextView tvApplystate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplystate == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_uncheck;
      TextView tvUncheck = ViewBindings.findChildViewById(rootView, id);
      if (tvUncheck == null) {
        break missingId;
      }

      return new ActSyncproBinding((LinearLayout) rootView, cetSearch, ivAdd, llBack, rlView,
          swLayout, toolbar, tvApplystate, tvCenter, tvCheck, tvUncheck);
    }
    // getResourceName gives the "package:type/entry" form of the stored id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
