/*
 * Binds the act_balance_dateorderlist layout to typed fields: a RecyclerView, a
 * SwipeRefreshLayout, six TextViews and a toolbar that is wrapped in its own binding class.
 * inflate creates the tree and passes its root to bind. bind resolves each ID in order, hands the
 * toolbar subtree to IncludeToolbarTitleorder105Binding.bind, and throws naming the first ID it
 * cannot find.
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

public final class ActBalanceDateorderlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Holds the binding object built from the view found under the toolbar ID, not that view itself;
   * the included views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTitleorder105Binding toolbar;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOwing;

  @NonNull
  public final TextView tvPurchaseDistribution;

  @NonNull
  public final TextView tvPurchaseOrder;

  @NonNull
  public final TextView tvTotalamount;

  private ActBalanceDateorderlistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout,
      @NonNull IncludeToolbarTitleorder105Binding toolbar, @NonNull TextView tvActamount,
      @NonNull TextView tvCount, @NonNull TextView tvOwing,
      @NonNull TextView tvPurchaseDistribution, @NonNull TextView tvPurchaseOrder,
      @NonNull TextView tvTotalamount) {
    this.rootView = rootView;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvActamount = tvActamount;
    this.tvCount = tvCount;
    this.tvOwing = tvOwing;
    this.tvPurchaseDistribution = tvPurchaseDistribution;
    this.tvPurchaseOrder = tvPurchaseOrder;
    this.tvTotalamount = tvTotalamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBalanceDateorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBalanceDateorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens via addView, so bind receives the
    // inflated view and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_balance_dateorderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBalanceDateorderlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested binding made next.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind does with the included
      // views happens before tv_actamount and the later IDs are checked.
      IncludeToolbarTitleorder105Binding binding_toolbar = IncludeToolbarTitleorder105Binding.bind(toolbar);

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_owing;
      TextView tvOwing = ViewBindings.findChildViewById(rootView, id);
      if (tvOwing == null) {
        break missingId;
      }

      id = R.id.tv_purchase_distribution;
      TextView tvPurchaseDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDistribution == null) {
        break missingId;
      }

      id = R.id.tv_purchase_order;
      TextView tvPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      return new ActBalanceDateorderlistBinding((LinearLayout) rootView, rlList, swLayout,
          binding_toolbar, tvActamount, tvCount, tvOwing, tvPurchaseDistribution, tvPurchaseOrder,
          tvTotalamount);
    }
    // For example, if tv_count is absent, id still holds R.id.tv_count when the block exits, and
    // the message ends in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
