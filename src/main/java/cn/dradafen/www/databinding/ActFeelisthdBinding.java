/*
 * Binds the act_feelisthd layout's views to typed fields: a list, a swipe-refresh container and
 * six text views. Both inflate methods build the tree and pass its root to bind. bind searches
 * that tree for each child id and stops at the first one it cannot find. bind can also be called
 * on a tree built elsewhere, as long as its root is a LinearLayout that holds all eight ids.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActFeelisthdBinding implements ViewBinding {
    /**
     * The LinearLayout that getRoot returns; every public field points to a view inside this tree.
     */
    private final LinearLayout rootView;

    public final RecyclerView rlList;

    public final SwipeRefreshLayout swLayout;

    public final TextView tvAccount;

    public final TextView tvAmount;

    public final TextView tvDate;

    public final TextView tvInAmount;

    public final TextView tvOutAmount;

    public final TextView tvType;

    /**
     * Private, so bind is the only way to create an instance, and each field holds a view that
     * bind has already checked for null.
     */
    private ActFeelisthdBinding(LinearLayout rootView, RecyclerView rlList,
            SwipeRefreshLayout swLayout, TextView tvAccount, TextView tvAmount, TextView tvDate,
            TextView tvInAmount, TextView tvOutAmount, TextView tvType) {
        this.rootView = rootView;
        this.rlList = rlList;
        this.swLayout = swLayout;
        this.tvAccount = tvAccount;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvInAmount = tvInAmount;
        this.tvOutAmount = tvOutAmount;
        this.tvType = tvType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root takes no layout parameters from a parent and is left
     * unattached.
     */
    public static ActFeelisthdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActFeelisthdBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can use it for layout
        // parameters without adding the view. Attaching happens in the step below, so a true
        // attachToParent needs a non-null parent or addView fails.
        View root = inflater.inflate(R.layout.act_feelisthd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActFeelisthdBinding bind(View rootView) {
        // Looks up each required child in order; the first missing one is reported by id.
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

            id = R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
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

            id = R.id.tv_out_amount;
            TextView tvOutAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOutAmount == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; any other root type throws
            // ClassCastException here even after all eight children were found.
            return new ActFeelisthdBinding((LinearLayout) rootView, rlList, swLayout, tvAccount,
                    tvAmount, tvDate, tvInAmount, tvOutAmount, tvType);
        }
        // Reached only through a break, so id still holds the lookup that failed. If tv_date is
        // absent, the four earlier finds succeed and the message ends with a resource name like
        // "…:id/tv_date".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
