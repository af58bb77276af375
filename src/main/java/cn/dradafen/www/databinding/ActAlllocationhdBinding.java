/*
 * Holds typed references to the views of the act_alllocationhd layout so callers can use them
 * without repeated lookups. Callers get an instance from an inflate method, which builds the view
 * tree and passes its root to bind, or they call bind on a tree they already have. bind resolves
 * sixteen required child IDs in a fixed order and either builds the instance or throws, naming the
 * first ID it could not find. The instance keeps only these final references, set once from that
 * one tree.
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

public final class ActAlllocationhdBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivAdd;

  @NonNull
  public final LinearLayout ivSearch;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Declared as ImageView while the other ll-prefixed fields are LinearLayouts; the element under
   * ll_back must be an ImageView or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvOrderno;

  @NonNull
  public final TextView tvPurchaseCancle;

  @NonNull
  public final TextView tvPurchaseDistribution;

  @NonNull
  public final TextView tvPurchaseIn;

  @NonNull
  public final TextView tvPurchaseOrder;

  @NonNull
  public final TextView tvPurchaseOut;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the fields are assigned once and never changed.
   */
  private ActAlllocationhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivAdd,
      @NonNull LinearLayout ivSearch, @NonNull LinearLayout llAdd, @NonNull ImageView llBack,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llSearch, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvOrderno, @NonNull TextView tvPurchaseCancle,
      @NonNull TextView tvPurchaseDistribution, @NonNull TextView tvPurchaseIn,
      @NonNull TextView tvPurchaseOrder, @NonNull TextView tvPurchaseOut) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.llAdd = llAdd;
    this.llBack = llBack;
    this.llOrder = llOrder;
    this.llSearch = llSearch;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvOrderno = tvOrderno;
    this.tvPurchaseCancle = tvPurchaseCancle;
    this.tvPurchaseDistribution = tvPurchaseDistribution;
    this.tvPurchaseIn = tvPurchaseIn;
    this.tvPurchaseOrder = tvPurchaseOrder;
    this.tvPurchaseOut = tvPurchaseOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's own layout parameters from the XML are not applied and the
   * view is not attached anywhere.
   */
  @NonNull
  public static ActAlllocationhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAlllocationhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done by addView below, so the view handed to bind is the inflated root, not the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_alllocationhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAlllocationhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this labeled block with id still holding the ID just tried.
    // Because lookups run in this order, if both ll_add and tv_center are absent, only ll_add is
    // reported.
    missingId: {
      id = R.id.iv_add;
      LinearLayout ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_search;
      LinearLayout ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_purchase_cancle;
      TextView tvPurchaseCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseCancle == null) {
        break missingId;
      }

      id = R.id.tv_purchase_distribution;
      TextView tvPurchaseDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDistribution == null) {
        break missingId;
      }

      id = R.id.tv_purchase_in;
      TextView tvPurchaseIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseIn == null) {
        break missingId;
      }

      id = R.id.tv_purchase_order;
      TextView tvPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.tv_purchase_out;
      TextView tvPurchaseOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseOut == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ActAlllocationhdBinding((LinearLayout) rootView, ivAdd, ivSearch, llAdd, llBack,
          llOrder, llSearch, rlList, swLayout, toolbar, tvCenter, tvOrderno, tvPurchaseCancle,
          tvPurchaseDistribution, tvPurchaseIn, tvPurchaseOrder, tvPurchaseOut);
    }
    // Converts the stored int to its package:type/entry name, so a missing tv_orderno yields a
    // message ending in id/tv_orderno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
