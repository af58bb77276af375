/*
 * Binds layout fragment_add_supplier to typed fields: two EditTexts and two TextViews. The inflate
 * overloads inflate the layout and call bind on its root. bind checks ll_addsupplier,
 * met_customer_mobile, met_customer_name and tv_addsupplier_more in that order. It builds the
 * holder only when all four are present, and otherwise throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentAddSupplierBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a TextView. The ll_addsupplier view must be of that class.
     */
    @NonNull
    public final TextView llAddsupplier;

    @NonNull
    public final EditText metCustomerMobile;

    @NonNull
    public final EditText metCustomerName;

    @NonNull
    public final TextView tvAddsupplierMore;

    /**
     * Private, so every instance comes from bind with all four views already checked.
     */
    private FragmentAddSupplierBinding(@NonNull LinearLayout rootView, @NonNull TextView llAddsupplier,
                                       @NonNull EditText metCustomerMobile, @NonNull EditText metCustomerName,
                                       @NonNull TextView tvAddsupplierMore) {
        this.rootView = rootView;
        this.llAddsupplier = llAddsupplier;
        this.metCustomerMobile = metCustomerMobile;
        this.metCustomerName = metCustomerName;
        this.tvAddsupplierMore = tvAddsupplierMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false, so bind gets the layout's root. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_add_supplier, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddSupplierBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks out of this block to the throw. For example, if only
        // met_customer_name is absent, id holds that value when the message is built.
        missingId: {
            id = R.id.ll_addsupplier;
            TextView llAddsupplier = ViewBindings.findChildViewById(rootView, id);
            if (llAddsupplier == null) {
                break missingId;
            }

            id = R.id.met_customer_mobile;
            EditText metCustomerMobile = ViewBindings.findChildViewById(rootView, id);
            if (metCustomerMobile == null) {
                break missingId;
            }

            id = R.id.met_customer_name;
            EditText metCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (metCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_addsupplier_more;
            TextView tvAddsupplierMore = ViewBindings.findChildViewById(rootView, id);
            if (tvAddsupplierMore == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded.
            return new FragmentAddSupplierBinding((LinearLayout) rootView, llAddsupplier, metCustomerMobile,
                    metCustomerName, tvAddsupplierMore);
        }
        // Resolves the numeric id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
