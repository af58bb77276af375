/*
 * Gives typed access to the views of the fragment_add_supplierhd layout: two EditText and two
 * TextView fields under a root LinearLayout. Both inflate overloads end in bind. bind finds each
 * required child by its id and throws on the first one it cannot find; otherwise it passes every
 * view to the private constructor. All fields are final and are set once, so a built binding never
 * holds a null view.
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

public final class FragmentAddSupplierhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView llAddsupplier;

  @NonNull
  public final EditText metCustomerMobile;

  @NonNull
  public final EditText metCustomerName;

  @NonNull
  public final TextView tvAddsupplierMore;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentAddSupplierhdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView llAddsupplier, @NonNull EditText metCustomerMobile,
      @NonNull EditText metCustomerName, @NonNull TextView tvAddsupplierMore) {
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
  public static FragmentAddSupplierhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSupplierhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Passing false makes
    // inflate return the inflated root rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_add_supplierhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSupplierhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found. If
    // met_customer_mobile is absent, met_customer_name is never searched and the message names
    // met_customer_mobile.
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

      // The cast throws ClassCastException if the root is not a LinearLayout; no lookup above
      // checks the root's type.
      return new FragmentAddSupplierhdBinding((LinearLayout) rootView, llAddsupplier,
          metCustomerMobile, metCustomerName, tvAddsupplierMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
