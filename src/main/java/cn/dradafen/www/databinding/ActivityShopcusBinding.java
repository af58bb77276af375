/*
 * Binds the activity_shopcus layout. Alongside the edit field, list and refresh container, it
 * holds a Toolbar, an ImageView and three TextViews. inflate turns the layout resource into views
 * and hands the root to bind. bind resolves eight child views by id in a fixed order and passes
 * them, with the LinearLayout root, to the private constructor. A returned binding therefore holds
 * only non-null references. The first id that cannot be found raises a NullPointerException whose
 * message names it.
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

public final class ActivityShopcusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextRed etCustomer;

  /**
   * Must be an ImageView in the layout. A view of another class under ll_back makes bind fail with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ActivityShopcusBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextRed etCustomer, @NonNull ImageView llBack,
      @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.etCustomer = etCustomer;
    this.llBack = llBack;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopcusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopcusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params. Attaching is done separately so that bind
    // receives the layout's root rather than parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shopcus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopcusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up. When a lookup returns null, the break leaves it
    // naming that view. For example, if toolbar is found but tv_center is not, the remaining three
    // lookups are skipped and id is R.id.tv_center.
    missingId: {
      id = R.id.et_customer;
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

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // All eight views were found by this point. The cast to LinearLayout happens only now, so a
      // root of another class fails with ClassCastException here.
      return new ActivityShopcusBinding((LinearLayout) rootView, etCustomer, llBack, rlList,
          swLayout, toolbar, tvCenter, tvLeft, tvRight);
    }
    // getResourceName turns the numeric id left by the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by full resource name, e.g. "cn.dradafen.www:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
