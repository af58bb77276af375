/*
 * Binds the act_couselect layout, whose root is a LinearLayout, to nine typed children, including
 * a ClearEditTextRed input, a RecyclerView and a SwipeRefreshLayout. inflate produces the view
 * tree and delegates to bind. bind resolves every child by id in sequence and builds the binding
 * only when all nine are present; otherwise it throws with the name of the first absent id.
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

public final class ActCouselectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ClearEditTextRed widget, so the view carrying et_customer must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ClearEditTextRed etCustomer;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  /**
   * Private and reached only from bind; the argument order there must mirror this parameter list,
   * since several neighbouring parameters share the TextView type.
   */
  private ActCouselectBinding(@NonNull LinearLayout rootView, @NonNull ClearEditTextRed etCustomer,
      @NonNull ImageView llBack, @NonNull LinearLayout llBottom, @NonNull TextView llSave,
      @NonNull TextView llSaveadd, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.etCustomer = etCustomer;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is given only so the root's layout params can be resolved from it. Attaching waits
    // for addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.act_couselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouselectBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.et_customer;
      // findChildViewById returns an unchecked generic type. A view found under this id but of
      // another class throws ClassCastException on this assignment rather than producing null.
      ClearEditTextRed etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_saveadd;
      TextView llSaveadd = ViewBindings.findChildViewById(rootView, id);
      if (llSaveadd == null) {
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

      // Reached only after all nine lookups succeed; the cast of the root throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActCouselectBinding((LinearLayout) rootView, etCustomer, llBack, llBottom, llSave,
          llSaveadd, rlList, swLayout, toolbar, tvCenter);
    }
    // Converts the failed id into its package:type/entry resource name for the message. When
    // several views are missing, only the earliest one in the lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
