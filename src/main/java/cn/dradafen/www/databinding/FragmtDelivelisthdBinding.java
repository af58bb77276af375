/*
 * Binds the fragmt_delivelisthd layout, whose root is a LinearLayout, and exposes nine public
 * views. One of them, llRoot, is the root itself; the other eight are children found by id, among
 * them a RecyclerView, a SwipeRefreshLayout and a ToggleButton. inflate creates the tree and calls
 * bind. bind checks each child id in turn and either builds the binding or throws a
 * NullPointerException for the first id it cannot find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class FragmtDelivelisthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cetText;

  @NonNull
  public final LinearLayout llCancle;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Same object as rootView: bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final ToggleButton tgbtnCancle;

  @NonNull
  public final TextView tvCustomer;

  /**
   * Receives rootView and llRoot as two arguments that bind fills with one object, so both fields
   * always point at the same LinearLayout.
   */
  private FragmtDelivelisthdBinding(@NonNull LinearLayout rootView, @NonNull TextView cetText,
      @NonNull LinearLayout llCancle, @NonNull LinearLayout llOrder, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView rlView,
      @NonNull SwipeRefreshLayout swLayout, @NonNull ToggleButton tgbtnCancle,
      @NonNull TextView tvCustomer) {
    this.rootView = rootView;
    this.cetText = cetText;
    this.llCancle = llCancle;
    this.llOrder = llOrder;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.rlView = rlView;
    this.swLayout = swLayout;
    this.tgbtnCancle = tgbtnCancle;
    this.tvCustomer = tvCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmtDelivelisthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmtDelivelisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is added to parent afterwards,
    // and only if attachToParent is true; with a null parent that add throws NullPointerException.
    View root = inflater.inflate(R.layout.fragmt_delivelisthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmtDelivelisthdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cet_text;
      TextView cetText = ViewBindings.findChildViewById(rootView, id);
      if (cetText == null) {
        break missingId;
      }

      id = R.id.ll_cancle;
      LinearLayout llCancle = ViewBindings.findChildViewById(rootView, id);
      if (llCancle == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      // There is no lookup and no null check for ll_root, because the root is this view and
      // ViewBindings.findChildViewById searches only below rootView, so it would not find it. The
      // cast here throws ClassCastException for a non-LinearLayout root before ll_search and the
      // later ids are checked. id still holds ll_order at this point, which does not matter
      // because nothing below breaks out without first setting id again.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.tgbtn_cancle;
      ToggleButton tgbtnCancle = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnCancle == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      return new FragmtDelivelisthdBinding((LinearLayout) rootView, cetText, llCancle, llOrder,
          llRoot, llSearch, rlView, swLayout, tgbtnCancle, tvCustomer);
    }
    // For example, a missing tgbtn_cancle yields "Missing required view with ID:
    // cn.dradafen.www:id/tgbtn_cancle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
