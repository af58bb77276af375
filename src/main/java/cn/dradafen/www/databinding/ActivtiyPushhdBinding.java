/*
 * Binds the activtiy_pushhd layout to typed fields for its save container, list, swipe-refresh
 * view, one date text view and the included toolbar. Both inflate overloads end in bind. bind
 * casts the root to LinearLayout, then resolves five children in order, with the toolbar view
 * wrapped in IncludeToolbarTitleorderhdBinding. Construction happens only when all five resolve.
 * Otherwise a NullPointerException names the first id that was not found.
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

public final class ActivtiyPushhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root cast to LinearLayout, not a separate child, so it equals rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Nested binding over the included toolbar; reach its inner views through this field.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvDate;

  private ActivtiyPushhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSave, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtiyPushhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtiyPushhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. False makes the inflater return the root, not the
    // parent.
    View root = inflater.inflate(R.layout.activtiy_pushhd, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root becomes its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtiyPushhdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast precedes every lookup, so a wrong root type fails before any id is assigned.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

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
      // Kept as a View so the hd toolbar binding can resolve its own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached after ll_save, rl_list, sw_layout, toolbar and tv_date all resolved.
      return new ActivtiyPushhdBinding((LinearLayout) rootView, llRoot, llSave, rlList, swLayout,
          binding_toolbar, tvDate);
    }
    // If only tv_date is missing, id is R.id.tv_date and the message names package:id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
