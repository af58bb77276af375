/*
 * Binds the act_balance_list layout, a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and three TextViews, each exposed as a public final field. Either inflate
 * overload creates the tree and passes it to bind. bind resolves all five children by ID in a
 * fixed order and throws on the first absent one, so a returned binding never holds a null view.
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

public final class ActBalanceListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SwipeRefreshLayout swLayout;

    @NonNull
    public final TextView tvBdate;

    @NonNull
    public final TextView tvEdate;

    @NonNull
    public final TextView tvShop;

    private ActBalanceListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlList,
            @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvBdate,
            @NonNull TextView tvEdate, @NonNull TextView tvShop) {
      this.rootView = rootView;
      this.rlList = rlList;
      this.swLayout = swLayout;
      this.tvBdate = tvBdate;
      this.tvEdate = tvEdate;
      this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent, so the root is neither attached nor given layout params from a
      // container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBalanceListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so inflate returns the layout root itself, which bind needs.
      // A parent given here only supplies layout params, and attachToParent true requires it to be
      // non-null.
      View root = inflater.inflate(R.layout.act_balance_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActBalanceListBinding bind(@NonNull View rootView) {
      // The first missing view breaks out to the error below with its ID.
      int id;
      // The label shares its name with the String below, but Java keeps labels in a separate
      // namespace, so the two do not clash.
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

        id = R.id.tv_bdate;
        TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
        if (tvBdate == null) {
          break missingId;
        }

        id = R.id.tv_edate;
        TextView tvEdate = ViewBindings.findChildViewById(rootView, id);
        if (tvEdate == null) {
          break missingId;
        }

        id = R.id.tv_shop;
        TextView tvShop = ViewBindings.findChildViewById(rootView, id);
        if (tvShop == null) {
          break missingId;
        }

        // The cast requires the layout root to be a LinearLayout, or a ClassCastException is
        // thrown instead of the missing-view error.
        return new ActBalanceListBinding((LinearLayout) rootView, rlList, swLayout, tvBdate, tvEdate,
            tvShop);
      }
      // Example: if rl_list, sw_layout and tv_bdate are present but tv_edate is absent, id still
      // holds R.id.tv_edate. The message then names tv_edate, and tv_shop is never checked.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
