/*
 * Connects the six views of the act_financesaccount_flow layout to typed final fields: a list, a
 * swipe-refresh container and four amount text views. inflate builds the tree and passes its root
 * to bind. bind checks each child by ID and then calls the private constructor. A missing child
 * ends binding with a NullPointerException naming that ID.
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

/**
 * Built only through bind, which guarantees that every field is non-null.
 */
public final class ActFinancesaccountFlowBinding implements ViewBinding {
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

  private ActFinancesaccountFlowBinding(@NonNull LinearLayout rootView,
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
  public static ActFinancesaccountFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters. A null parent together with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.act_financesaccount_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six children in declaration order, and the first one missing stops the search with
   * its ID kept in id.
   */
  @NonNull
  public static ActFinancesaccountFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block is the only way to reach the exception, because success returns
    // inside it.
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

      // The root is cast only here. A root that is not a LinearLayout therefore fails with a
      // ClassCastException, but only after all six lookups have succeeded.
      return new ActFinancesaccountFlowBinding((LinearLayout) rootView, rlList, swLayout, tvAmount,
          tvInAmount, tvInitAmount, tvOutAmount);
    }
    // Names only the first missing view. For example, if rl_list and tv_out_amount are both
    // absent, the message names rl_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
