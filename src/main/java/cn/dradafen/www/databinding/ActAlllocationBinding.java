/*
 * Binds the views of the act_alllocation layout, including a RecyclerView, a SwipeRefreshLayout
 * and a ToggleButton, into one object with a final field per widget. Both inflate methods end in
 * bind, which looks up every required child id in a fixed order and, before any binding exists,
 * throws naming the first id it cannot find. Once a binding is built, every field is non-null and
 * refers to a view inside the same root. The root must be a LinearLayout.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Holds only view references assigned once; no public field aliases the root, so rootView is
 * reachable only through getRoot.
 */
public final class ActAlllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llStay;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final ToggleButton tgbtnStay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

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

  @NonNull
  public final ImageView tvReport;

  @NonNull
  public final ImageView tvRightBtn;

  @NonNull
  public final ImageView tvRightSearch;

  /**
   * Private and unchecked: bind passes arguments in this exact order. Several parameters share the
   * TextView or ImageView type, so a reordering would compile and wire fields to the wrong
   * widgets.
   */
  private ActAlllocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llStay, @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout,
      @NonNull ToggleButton tgbtnStay, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvPurchaseCancle, @NonNull TextView tvPurchaseDistribution,
      @NonNull TextView tvPurchaseIn, @NonNull TextView tvPurchaseOrder,
      @NonNull TextView tvPurchaseOut, @NonNull ImageView tvReport, @NonNull ImageView tvRightBtn,
      @NonNull ImageView tvRightSearch) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llStay = llStay;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.tgbtnStay = tgbtnStay;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvPurchaseCancle = tvPurchaseCancle;
    this.tvPurchaseDistribution = tvPurchaseDistribution;
    this.tvPurchaseIn = tvPurchaseIn;
    this.tvPurchaseOrder = tvPurchaseOrder;
    this.tvPurchaseOut = tvPurchaseOut;
    this.tvReport = tvReport;
    this.tvRightBtn = tvRightBtn;
    this.tvRightSearch = tvRightSearch;
  }

  /**
   * Narrows the return type to LinearLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAlllocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAlllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent supplies only layout parameters. The
    // explicit addView below then attaches when asked, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.act_alllocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds these ids among its descendants; no lookup targets the root
   * itself, it is only cast.
   */
  @NonNull
  public static ActAlllocationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order decides which id is reported: with both sw_layout and tv_center absent, id is
      // left at sw_layout, because the search stops there.
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_stay;
      LinearLayout llStay = ViewBindings.findChildViewById(rootView, id);
      if (llStay == null) {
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

      id = R.id.tgbtn_stay;
      // The generic lookup casts to ToggleButton at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking to the missing-id path.
      ToggleButton tgbtnStay = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnStay == null) {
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

      id = R.id.tv_report;
      ImageView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_search;
      ImageView tvRightSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSearch == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new ActAlllocationBinding((LinearLayout) rootView, llBack, llStay, rlList, swLayout,
          tgbtnStay, toolbar, tvCenter, tvPurchaseCancle, tvPurchaseDistribution, tvPurchaseIn,
          tvPurchaseOrder, tvPurchaseOut, tvReport, tvRightBtn, tvRightSearch);
    }
    // id holds the last id tried, which is the one whose lookup failed. getResourceName expands it
    // to a full name, for example one ending in id/rl_list.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind from returning a binding with a null field, so its @NonNull return
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
