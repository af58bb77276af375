/*
 * Wraps the act_balance_dateorderlisthd layout in typed, non-null handles to its LinearLayout root
 * and eleven child views, one of which is a nested binding for an included toolbar. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by ID and is the
 * only caller of the private constructor, so a binding exists only when every required view was
 * found. Callers then read the public final fields, which are set once and never reassigned.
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

public final class ActBalanceDateorderlisthdBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface expects.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llOrder;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SwipeRefreshLayout swLayout;

    /**
     * Holds the include's own binding object rather than the raw View, so callers get that
     * include's typed handles.
     */
    @NonNull
    public final IncludeToolbarTitleorder105hdBinding toolbar;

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
    public final TextView tvQuantityShow;

    @NonNull
    public final TextView tvTotalamount;

    /**
     * Private, so instances come only from bind after every argument has been checked for null.
     */
    private ActBalanceDateorderlisthdBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llOrder, @NonNull RecyclerView rlList,
            @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarTitleorder105hdBinding toolbar,
            @NonNull TextView tvActamount, @NonNull TextView tvCount, @NonNull TextView tvOwing,
            @NonNull TextView tvPurchaseDistribution, @NonNull TextView tvPurchaseOrder,
            @NonNull TextView tvQuantityShow, @NonNull TextView tvTotalamount) {
      this.rootView = rootView;
      this.llOrder = llOrder;
      this.rlList = rlList;
      this.swLayout = swLayout;
      this.toolbar = toolbar;
      this.tvActamount = tvActamount;
      this.tvCount = tvCount;
      this.tvOwing = tvOwing;
      this.tvPurchaseDistribution = tvPurchaseDistribution;
      this.tvPurchaseOrder = tvPurchaseOrder;
      this.tvQuantityShow = tvQuantityShow;
      this.tvTotalamount = tvTotalamount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActBalanceDateorderlisthdBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container and stays
      // detached. The caller must place getRoot() into a hierarchy itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBalanceDateorderlisthdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, even when a parent is given, so inflate returns this
      // layout's root rather than the parent. The parent is still passed so the root's layout
      // params come from it.
      View root = inflater.inflate(R.layout.act_balance_dateorderlisthd, parent, false);
      // Attaching is done by hand after inflating, so attachToParent true requires a non-null
      // parent.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActBalanceDateorderlisthdBinding bind(@NonNull View rootView) {
      // The first missing view breaks out to the error below with its ID.
      int id;
      // Lookups run in alphabetical field order, so when several views are missing, only the first
      // one in that order is reported.
      missingId: {
        id = R.id.ll_order;
        // findChildViewById returns null instead of throwing when no descendant has the ID, and
        // each null test below relies on that.
        LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
        if (llOrder == null) {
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
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }
        // The include is bound straight away, so if that call throws, the lookups after it never
        // run.
        IncludeToolbarTitleorder105hdBinding binding_toolbar = IncludeToolbarTitleorder105hdBinding.bind(toolbar);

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

        id = R.id.tv_quantity_show;
        TextView tvQuantityShow = ViewBindings.findChildViewById(rootView, id);
        if (tvQuantityShow == null) {
          break missingId;
        }

        id = R.id.tv_totalamount;
        TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalamount == null) {
          break missingId;
        }

        // The cast requires the layout's root to be a LinearLayout. Any other root type throws
        // ClassCastException here, after all lookups have succeeded.
        return new ActBalanceDateorderlisthdBinding((LinearLayout) rootView, llOrder, rlList,
            swLayout, binding_toolbar, tvActamount, tvCount, tvOwing, tvPurchaseDistribution,
            tvPurchaseOrder, tvQuantityShow, tvTotalamount);
      }
      // id still holds the ID of the lookup that failed, so the message carries its full resource
      // name, for example "cn.dradafen.www:id/tv_owing" when tv_owing is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
