/*
 * The same binding shape as FragmentCustomerorderhdBinding, but inflate reads the
 * fragment_customerorderpichd layout instead. bind finds ivClose, rlCustomer and vTopShape by id,
 * uses the LinearLayout root as llFragmentRoot, and wraps the view_supplier child in a
 * FragmentAddSupplierhdBinding. Lookups run in a fixed order, and the first missing id ends bind
 * with a NullPointerException naming it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class FragmentCustomerorderpichdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 关闭
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Fragment根布局
   */
  @NonNull
  public final LinearLayout llFragmentRoot;

  @NonNull
  public final RecyclerView rlCustomer;

  @NonNull
  public final ImageView vTopShape;

  /**
   * A nested binding built in bind from the view_supplier child. Its views are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final FragmentAddSupplierhdBinding viewSupplier;

  private FragmentCustomerorderpichdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llFragmentRoot,
      @NonNull RecyclerView rlCustomer, @NonNull ImageView vTopShape,
      @NonNull FragmentAddSupplierhdBinding viewSupplier) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llFragmentRoot = llFragmentRoot;
    this.rlCustomer = rlCustomer;
    this.vTopShape = vTopShape;
    this.viewSupplier = viewSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerorderpichdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerorderpichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root rather than parent. parent must
    // be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_customerorderpichd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerorderpichdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root doubles as llFragmentRoot and needs no lookup or null check. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llFragmentRoot = (LinearLayout) rootView;

      id = R.id.rl_customer;
      RecyclerView rlCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomer == null) {
        break missingId;
      }

      id = R.id.v_top_shape;
      ImageView vTopShape = ViewBindings.findChildViewById(rootView, id);
      if (vTopShape == null) {
        break missingId;
      }

      id = R.id.view_supplier;
      View viewSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplier == null) {
        break missingId;
      }
      // Passes the found child as the root of the nested binding's bind, and keeps only the
      // resulting binding.
      FragmentAddSupplierhdBinding binding_viewSupplier = FragmentAddSupplierhdBinding.bind(viewSupplier);

      return new FragmentCustomerorderpichdBinding((LinearLayout) rootView, ivClose, llFragmentRoot,
          rlCustomer, vTopShape, binding_viewSupplier);
    }
    // id holds whichever lookup failed last. For example, if rl_customer is absent, it names that
    // id, and v_top_shape and view_supplier are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
