/*
 * Connects the views of the activity_camera_order layout to typed final fields, so callers need no
 * id lookups of their own. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by id, wraps the two included sub-layouts in their own
 * bindings, and only then calls the private constructor. The first missing view stops binding with
 * a NullPointerException that names its id, so a returned instance holds every looked-up view. The
 * class keeps no other state and only holds references into the view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

/**
 * The constructor is private, so instances come only from bind; both inflate overloads also go
 * through bind.
 */
public final class ActivityCameraOrderBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind passes the same object in as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ImageView llRequstBlue;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * rootView refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelectCustemr;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView lvisSupplier;

  @NonNull
  public final LinearLayout rlSpplier;

  @NonNull
  public final RecyclerView rycvShow;

  @NonNull
  public final SwipeRefreshLayout swLayoutInventoryCus;

  /**
   * Holds the binding of the included toolbar layout rather than the raw view, made by
   * IncludeToolbarTitleorderBinding.bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final ClearEditTextRed tvCustomer;

  @NonNull
  public final TextView tvCustomerShow;

  @NonNull
  public final TextView tvPay;

  /**
   * A nested binding like toolbar, made from the view found under R.id.view_supplier.
   */
  @NonNull
  public final FragmentAddSupplierBinding viewSupplier;

  /**
   * Only stores references and does no checks, so each argument must already be resolved by bind.
   */
  private ActivityCameraOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDetail,
      @NonNull ImageView llRequstBlue, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSelectCustemr, @NonNull LinearLayout llTop,
      @NonNull RecyclerView lvisSupplier, @NonNull LinearLayout rlSpplier,
      @NonNull RecyclerView rycvShow, @NonNull SwipeRefreshLayout swLayoutInventoryCus,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvCamera,
      @NonNull ClearEditTextRed tvCustomer, @NonNull TextView tvCustomerShow,
      @NonNull TextView tvPay, @NonNull FragmentAddSupplierBinding viewSupplier) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llRequstBlue = llRequstBlue;
    this.llRoot = llRoot;
    this.llSelectCustemr = llSelectCustemr;
    this.llTop = llTop;
    this.lvisSupplier = lvisSupplier;
    this.rlSpplier = rlSpplier;
    this.rycvShow = rycvShow;
    this.swLayoutInventoryCus = swLayoutInventoryCus;
    this.toolbar = toolbar;
    this.tvCamera = tvCamera;
    this.tvCustomer = tvCustomer;
    this.tvCustomerShow = tvCustomerShow;
    this.tvPay = tvPay;
    this.viewSupplier = viewSupplier;
  }

  /**
   * Implements ViewBinding, with the return type narrowed from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root get no parent-based layout
   * params, and the view stays detached.
   */
  @NonNull
  public static ActivityCameraOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityCameraOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that fit the
    // parent type and still return the layout root itself, not the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_camera_order, parent, false);
    // Adding the view by hand gives the same result as inflating with attachToRoot true while
    // keeping the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child shows up here as an exception, possibly after the view was already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree. It throws NullPointerException for the first required id not
   * found, and ClassCastException if the root is not a LinearLayout or a found view has a
   * different type.
   */
  @NonNull
  public static ActivityCameraOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Example: if ll_bottom and ll_detail are found but ll_requst_blue is not, id still holds
    // R.id.ll_requst_blue when control leaves the block, and the message names that resource.
    missingId: {
      // Lookups run in field order and stop at the first failure, so only the earliest missing id
      // is reported even when several are absent.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      ImageView llRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue == null) {
        break missingId;
      }

      // The root is taken by a cast rather than by id, because findChildViewById searches beneath
      // rootView; this runs only after the three earlier lookups succeed.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_select_custemr;
      LinearLayout llSelectCustemr = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCustemr == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.lvis_supplier;
      RecyclerView lvisSupplier = ViewBindings.findChildViewById(rootView, id);
      if (lvisSupplier == null) {
        break missingId;
      }

      id = R.id.rl_spplier;
      LinearLayout rlSpplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSpplier == null) {
        break missingId;
      }

      id = R.id.rycv_show;
      RecyclerView rycvShow = ViewBindings.findChildViewById(rootView, id);
      if (rycvShow == null) {
        break missingId;
      }

      id = R.id.sw_layout_inventory_cus;
      SwipeRefreshLayout swLayoutInventoryCus = ViewBindings.findChildViewById(rootView, id);
      if (swLayoutInventoryCus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; its own children are resolved inside
      // IncludeToolbarTitleorderBinding.bind before any later lookup runs.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      ClearEditTextRed tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_show;
      TextView tvCustomerShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerShow == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.view_supplier;
      View viewSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplier == null) {
        break missingId;
      }
      // The last nested binding; every earlier lookup has succeeded by this point.
      FragmentAddSupplierBinding binding_viewSupplier = FragmentAddSupplierBinding.bind(viewSupplier);

      // Reached only when all lookups succeed; the root is cast again for rootView, so rootView
      // and llRoot are the same object.
      return new ActivityCameraOrderBinding((LinearLayout) rootView, llBottom, llDetail,
          llRequstBlue, llRoot, llSelectCustemr, llTop, lvisSupplier, rlSpplier, rycvShow,
          swLayoutInventoryCus, binding_toolbar, tvCamera, tvCustomer, tvCustomerShow, tvPay,
          binding_viewSupplier);
    }
    // id holds the failed lookup's value, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no declaration, and callers of inflate or bind see it
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
