/*
 * Binds the act_syncprohd layout to typed fields with the same ten required ids as
 * ActSyncproBinding, except that iv_add is bound as a LinearLayout instead of an ImageView.
 * inflate inflates the layout using the parent only for layout params, adds the root to the parent
 * when asked, and hands it to bind. bind looks up each child in a fixed order. The first absent id
 * stops the lookups and becomes the resource name in a thrown NullPointerException; otherwise the
 * LinearLayout root and all ten children are stored in final fields.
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

public final class ActSyncprohdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextRed cetSearch;

  /**
   * A LinearLayout in this layout, unlike the ImageView that ActSyncproBinding binds for the same
   * id.
   */
  @NonNull
  public final LinearLayout ivAdd;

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

  private ActSyncprohdBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextRed cetSearch,
      @NonNull LinearLayout ivAdd, @NonNull ImageView llBack, @NonNull RecyclerView rlView,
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
  public static ActSyncprohdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSyncprohdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Passing false to the inflater keeps the add as
    // the separate step below, so the root is added only once.
    View root = inflater.inflate(R.layout.act_syncprohd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActSyncprohdBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the first id not found. For
      // example, it holds iv_add when that child is missing, even if later children are missing
      // too.
      id = R.id.cet_search;
      ClearEditTextRed cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // The lookup returns the requested type through an unchecked generic cast, so an iv_add that
      // is not a LinearLayout fails with ClassCastException here rather than reaching the null
      // check.
      LinearLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all ten lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new ActSyncprohdBinding((LinearLayout) rootView, cetSearch, ivAdd, llBack, rlView,
          swLayout, toolbar, tvApplystate, tvCenter, tvCheck, tvUncheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
