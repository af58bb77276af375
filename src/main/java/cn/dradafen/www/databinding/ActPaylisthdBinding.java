/*
 * Gives typed, non-null access to the nine child views of the act_paylisthd layout. Either inflate
 * overload, or a direct call with an existing root, ends in bind. bind resolves each id in a fixed
 * alphabetical order and fails with an exception naming the first absent one. Unlike
 * ActPaylistBinding it binds no tv_edate view, so its constructor takes four TextViews.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public final class ActPaylisthdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditTextRed etCustomer;

    @NonNull
    public final ImageView llBack;

    @NonNull
    public final RecyclerView rlList;

    @NonNull
    public final SwipeRefreshLayout swLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBdate;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final TextView tvPaysources;

    @NonNull
    public final TextView tvPaystates;

    /**
     * Only bind calls this. The argument order must match the fields, because the compiler cannot
     * tell the four TextView parameters apart.
     */
    private ActPaylisthdBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextRed etCustomer,
            @NonNull ImageView llBack, @NonNull RecyclerView rlList,
            @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvBdate,
            @NonNull TextView tvCenter, @NonNull TextView tvPaysources,
            @NonNull TextView tvPaystates) {
        this.rootView = rootView;
        this.etCustomer = etCustomer;
        this.llBack = llBack;
        this.rlList = rlList;
        this.swLayout = swLayout;
        this.toolbar = toolbar;
        this.tvBdate = tvBdate;
        this.tvCenter = tvCenter;
        this.tvPaysources = tvPaysources;
        this.tvPaystates = tvPaystates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false: the view is returned unattached and without
     * layout parameters from a container.
     */
    @NonNull
    public static ActPaylisthdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here. Attaching is done by the explicit addView below, which
     * requires parent to be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ActPaylisthdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_paylisthd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPaylisthdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Example: if the first five ids resolve but tv_bdate is missing, id holds R.id.tv_bdate
        // when the break exits. tv_center, tv_paysources and tv_paystates are never looked up, and
        // the exception names tv_bdate's resource.
        missingId: {
            id = R.id.et_customer;
            // The found view is cast to the declared local type on assignment. A null result,
            // meaning the id is absent under rootView, is what triggers the break.
            ClearEditTextRed etCustomer = ViewBindings.findChildViewById(rootView, id);
            if (etCustomer == null) {
                break missingId;
            }

            id = R.id.ll_back;
            ImageView llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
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
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bdate;
            TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
            if (tvBdate == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_paysources;
            TextView tvPaysources = ViewBindings.findChildViewById(rootView, id);
            if (tvPaysources == null) {
                break missingId;
            }

            id = R.id.tv_paystates;
            TextView tvPaystates = ViewBindings.findChildViewById(rootView, id);
            if (tvPaystates == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout.
            return new ActPaylisthdBinding((LinearLayout) rootView, etCustomer, llBack, rlList,
                    swLayout, toolbar, tvBdate, tvCenter, tvPaysources, tvPaystates);
        }
        // Only reached through a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
