/*
 * Binds the act_clientfeeinfolist layout's view tree to typed final fields. inflate builds the
 * tree and calls bind, which resolves each child by id in a fixed order and wraps the toolbar
 * include with IncludeToolbarTitleorderBinding. bind then either returns a complete instance or
 * throws naming the first missing id. The binding holds a RecyclerView and a SwipeRefreshLayout,
 * but nothing here attaches an adapter or refresh listener, so callers set those up after binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActClientfeeinfolistBinding implements ViewBinding {
  /**
   * Same object as llRootAdd; both are the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llAmount2;

  @NonNull
  public final LinearLayout llInAmount;

  @NonNull
  public final LinearLayout llOutAmount;

  /**
   * Not looked up by id; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Typed as IncludeToolbarTitleorderBinding, not the IncludeToolbarTitleorderhdBinding used by
   * ActClientfeeinfoShowhdBinding, so the two screens' toolbar bindings are separate types.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount1;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount21;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvInAmount1;

  @NonNull
  public final TextView tvOutAmount;

  @NonNull
  public final TextView tvOutAmount1;

  @NonNull
  public final TextView tvOverstart;

  @NonNull
  public final TextView tvStop;

  /**
   * Eleven TextView parameters sit in a row, so bind must pass them in this exact order; swapping
   * two of them compiles but mis-wires both fields.
   */
  private ActClientfeeinfolistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llAmount2,
      @NonNull LinearLayout llInAmount, @NonNull LinearLayout llOutAmount,
      @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvAmount, @NonNull TextView tvAmount1, @NonNull TextView tvAmount2,
      @NonNull TextView tvAmount21, @NonNull TextView tvDate, @NonNull TextView tvInAmount,
      @NonNull TextView tvInAmount1, @NonNull TextView tvOutAmount, @NonNull TextView tvOutAmount1,
      @NonNull TextView tvOverstart, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.llAmount2 = llAmount2;
    this.llInAmount = llInAmount;
    this.llOutAmount = llOutAmount;
    this.llRootAdd = llRootAdd;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmount1 = tvAmount1;
    this.tvAmount2 = tvAmount2;
    this.tvAmount21 = tvAmount21;
    this.tvDate = tvDate;
    this.tvInAmount = tvInAmount;
    this.tvInAmount1 = tvInAmount1;
    this.tvOutAmount = tvOutAmount;
    this.tvOutAmount1 = tvOutAmount1;
    this.tvOverstart = tvOverstart;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActClientfeeinfolistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActClientfeeinfolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and, when asked, adds the root by hand below; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_clientfeeinfolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eighteen id lookups plus one cast of the root. The cast comes after the first four
   * lookups, so a root that is not a ViewGroup reports ll_amount as missing, not a
   * ClassCastException.
   */
  @NonNull
  public static ActClientfeeinfolistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_amount2;
      LinearLayout llAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (llAmount2 == null) {
        break missingId;
      }

      id = R.id.ll_in_amount;
      LinearLayout llInAmount = ViewBindings.findChildViewById(rootView, id);
      if (llInAmount == null) {
        break missingId;
      }

      id = R.id.ll_out_amount;
      LinearLayout llOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (llOutAmount == null) {
        break missingId;
      }

      // As with the other lookups, findChildViewById covers only descendants, so the root is cast
      // rather than searched for by id.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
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
      // The toolbar's children are resolved by IncludeToolbarTitleorderBinding.bind, not checked
      // in this method.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount1;
      TextView tvAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_amount2;
      TextView tvAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2 == null) {
        break missingId;
      }

      id = R.id.tv_amount21;
      TextView tvAmount21 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount21 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_in_amount;
      TextView tvInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAmount == null) {
        break missingId;
      }

      id = R.id.tv_in_amount1;
      TextView tvInAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_out_amount;
      TextView tvOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAmount == null) {
        break missingId;
      }

      id = R.id.tv_out_amount1;
      TextView tvOutAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAmount1 == null) {
        break missingId;
      }

      id = R.id.tv_overstart;
      TextView tvOverstart = ViewBindings.findChildViewById(rootView, id);
      if (tvOverstart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView is passed as both rootView and
      // llRootAdd.
      return new ActClientfeeinfolistBinding((LinearLayout) rootView, llAmount, llAmount2,
          llInAmount, llOutAmount, llRootAdd, lvList, swLayout, binding_toolbar, tvAmount,
          tvAmount1, tvAmount2, tvAmount21, tvDate, tvInAmount, tvInAmount1, tvOutAmount,
          tvOutAmount1, tvOverstart, tvStop);
    }
    // id is the last one assigned, which is the first lookup that failed. If tv_date and tv_stop
    // are both absent, the message names only tv_date, as "cn.dradafen.www:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a failed bind leaves no binding for the caller to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
