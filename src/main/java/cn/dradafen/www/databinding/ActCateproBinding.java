/*
 * Binds act_catepro: inflate or bind yields an object holding its ClearEditText, two ImageViews,
 * RecyclerView and SwipeRefreshLayout, each found by ID under a LinearLayout root. Bind checks the
 * IDs in a fixed order and throws on the first one with no matching view, so no instance is
 * created with a null field.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public final class ActCateproBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's ClearEditText, so the view under et_name must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  private ActCateproBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etName,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDel, @NonNull RecyclerView rlView,
      @NonNull SwipeRefreshLayout swLayout) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivAdd = ivAdd;
    this.ivDel = ivDel;
    this.rlView = rlView;
    this.swLayout = swLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCateproBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCateproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than the parent, so bind receives the
    // view it expects.
    View root = inflater.inflate(R.layout.act_catepro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCateproBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view stops the chain at its own check; for example, if iv_del is absent, rl_view
    // and sw_layout are never looked up and the message names iv_del.
    missingId: {
      id = R.id.et_name;
      ClearEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      // Built only after all five lookups returned views; the root cast fails with
      // ClassCastException if it is not a LinearLayout.
      return new ActCateproBinding((LinearLayout) rootView, etName, ivAdd, ivDel, rlView,
          swLayout);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
