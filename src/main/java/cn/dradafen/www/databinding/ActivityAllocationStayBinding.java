/*
 * Binds the activity_allocation_stay layout to typed fields. That layout includes a toolbar with
 * its own binding. inflate builds the tree and bind looks up each required child by id. The
 * toolbar view is wrapped by IncludeToolbarTitleorderBinding.bind, so callers reach its inner
 * views through the nested binding. Any required view that is absent makes bind throw with that
 * id's resource name.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityAllocationStayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llCancle;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSearch;

  @NonNull
  public final EditText metName;

  /**
   * Stored as a nested binding rather than a raw view, so toolbar children are reached as
   * toolbar's own fields.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartDate;

  private ActivityAllocationStayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView llCancle, @NonNull LinearLayout llName,
      @NonNull LinearLayout llRoot, @NonNull TextView llSearch, @NonNull EditText metName,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvEndDate,
      @NonNull TextView tvName, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCancle = llCancle;
    this.llName = llName;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.metName = metName;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllocationStayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllocationStayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a supplied parent only provides layout params; the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_allocation_stay, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllocationStayBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      TextView llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The root itself, so there is no lookup; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_search;
      TextView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.met_name;
      EditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the nested binding's bind needs it; that call is made
      // only after this null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root reference fills both rootView and llRoot, and the nested toolbar binding replaces
      // the raw toolbar view.
      return new ActivityAllocationStayBinding((LinearLayout) rootView, llBottom, llCancle, llName,
          llRoot, llSearch, metName, binding_toolbar, tvEndDate, tvName, tvStartDate);
    }
    // Resolves the failing id to a package:id/entry name for the message; an unresolvable id makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
