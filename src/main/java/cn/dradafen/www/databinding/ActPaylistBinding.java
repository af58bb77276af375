/*
 * Binds the views of the act_paylist layout to typed, non-null fields, so callers reach them
 * without their own id lookups. Both inflate methods end in bind, and bind can also be given an
 * existing root. bind looks up ten child views by id in a fixed order and passes them, with the
 * root, to the private constructor. If any view is absent it throws rather than returning a
 * partial object, so every field of a returned instance is set.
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

public final class ActPaylistBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; its LinearLayout type comes from the cast in bind.
     */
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
    public final TextView tvEdate;

    @NonNull
    public final TextView tvPaysources;

    @NonNull
    public final TextView tvPaystates;

    /**
     * Private, so bind is the only source of instances. The five TextView parameters share a type,
     * so swapping two of them here or in the call in bind would compile and silently bind the
     * wrong views.
     */
    private ActPaylistBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextRed etCustomer,
            @NonNull ImageView llBack, @NonNull RecyclerView rlList,
            @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvBdate,
            @NonNull TextView tvCenter, @NonNull TextView tvEdate, @NonNull TextView tvPaysources,
            @NonNull TextView tvPaystates) {
        this.rootView = rootView;
        this.etCustomer = etCustomer;
        this.llBack = llBack;
        this.rlList = rlList;
        this.swLayout = swLayout;
        this.toolbar = toolbar;
        this.tvBdate = tvBdate;
        this.tvCenter = tvCenter;
        this.tvEdate = tvEdate;
        this.tvPaysources = tvPaysources;
        this.tvPaystates = tvPaystates;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout parameters from the XML root are not applied, and the view stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ActPaylistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only to build layout parameters, and attachToRoot is
     * always false. The view is added by hand afterwards when attachToParent is true, so a true
     * flag needs a non-null parent.
     */
    @NonNull
    public static ActPaylistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_paylist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a view is missing the exception is thrown with the root
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActPaylistBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run in alphabetical order of id, and each one stores its id first, so a break
        // leaves id naming the failing view. For example, if et_customer and ll_back resolve but
        // rl_list does not, id equals R.id.rl_list and the seven later lookups never run.
        missingId: {
            id = R.id.et_customer;
            // findChildViewById searches the root's descendants. Its generic result is cast to the
            // local type on assignment, so a view of another class under this id throws
            // ClassCastException instead of yielding null.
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

            id = R.id.tv_edate;
            TextView tvEdate = ViewBindings.findChildViewById(rootView, id);
            if (tvEdate == null) {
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

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new ActPaylistBinding((LinearLayout) rootView, etCustomer, llBack, rlList,
                    swLayout, toolbar, tvBdate, tvCenter, tvEdate, tvPaysources, tvPaystates);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
