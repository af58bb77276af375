/*
 * Binds the act_financesaccount_flowhd layout, which holds a swipe-refresh container, a
 * RecyclerView and four TextViews, to typed fields. inflate builds the view tree, and bind looks
 * up each id under the root before calling the private constructor. A missing view makes bind
 * throw a NullPointerException with that view's resource name.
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

public final class ActFinancesaccountFlowhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvInitAmount;

  @NonNull
  public final TextView tvOutAmount;

  /**
   * Private, so only bind creates instances. The four TextView arguments share a type, so their
   * order must match the call in bind.
   */
  private ActFinancesaccountFlowhdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TextView tvAmount, @NonNull TextView tvInAmount, @NonNull TextView tvInitAmount,
      @NonNull TextView tvOutAmount) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.tvAmount = tvAmount;
    this.tvInAmount = tvInAmount;
    this.tvInitAmount = tvInitAmount;
    this.tvOutAmount = tvOutAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFinancesaccountFlowhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountFlowhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching is done explicitly, so the root itself
    // is returned for bind.
    View root = inflater.inflate(R.layout.act_financesaccount_flowhd, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountFlowhdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id being searched when a break occurs. For example, if sw_layout is missing,
    // rl_list is found and the exception names sw_layout.
    missingId: {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_in_amount;
      TextView tvInAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAmount == null) {
        break missingId;
      }

      id = R.id.tv_init_amount;
      TextView tvInitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInitAmount == null) {
        break missingId;
      }

      id = R.id.tv_out_amount;
      TextView tvOutAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutAmount == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActFinancesaccountFlowhdBinding((LinearLayout) rootView, rlList, swLayout,
          tvAmount, tvInAmount, tvInitAmount, tvOutAmount);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
