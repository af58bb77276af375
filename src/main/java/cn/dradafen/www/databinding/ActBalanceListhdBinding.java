/*
 * Binds the act_balance_listhd layout, a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and two TextViews. Inflation and binding follow one path: inflate builds the
 * tree, then bind resolves the four children in field-name order. Only a complete set of views
 * reaches the private constructor, so every public field is non-null once a binding exists.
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

public final class ActBalanceListhdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SwipeRefreshLayout swLayout;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvShop;

    private ActBalanceListhdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlList,
            @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvDate,
            @NonNull TextView tvShop) {
      this.rootView = rootView;
      this.rlList = rlList;
      this.swLayout = swLayout;
      this.tvDate = tvDate;
      this.tvShop = tvShop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActBalanceListhdBinding inflate(@NonNull LayoutInflater inflater) {
      // Convenience overload with no parent and no attaching, so the caller places getRoot()
      // itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBalanceListhdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached so that the returned View is this layout's root, which bind then casts;
      // attaching is done separately below, and attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.act_balance_listhd, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActBalanceListhdBinding bind(@NonNull View rootView) {
      // The first missing view breaks out to the error below with its ID.
      int id;
      missingId: {
        id = R.id.rl_list;
        // A null result ends the labeled block at once, skipping the remaining three lookups.
        RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
        if (rlList == null) {
          break missingId;
        }

        id = R.id.sw_layout;
        SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
        if (swLayout == null) {
          break missingId;
        }

        id = R.id.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tv_shop;
        TextView tvShop = ViewBindings.findChildViewById(rootView, id);
        if (tvShop == null) {
          break missingId;
        }

        // Casting rootView requires the layout root to be a LinearLayout. Otherwise this throws
        // ClassCastException rather than the missing-view error.
        return new ActBalanceListhdBinding((LinearLayout) rootView, rlList, swLayout, tvDate,
            tvShop);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
