/*
 * Holds typed references to the views of the fragment_goods layout, including a nested binding
 * object for an included sticky bar. Both inflate overloads inflate the layout and pass the root
 * to bind. bind resolves each required view by id, wraps the sticky bar's view in its own binding,
 * and hands everything to the private constructor. The root must be a LinearLayout and also serves
 * as llRoot. If any listed id has no matching descendant, bind throws an exception naming that id
 * and returns no binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

/**
 * Every field is final and assigned once from views that bind has already checked, so all fields
 * are non-null for the lifetime of the instance.
 */
public final class FragmentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but a binding over the included layout, whose own views are reached through its
   * fields.
   */
  @NonNull
  public final IncludeGoodsDetailStickyBinding detailStickyBar;

  @NonNull
  public final ClearEditTextRed etGoods;

  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort1;

  @NonNull
  public final ImageView ivSort2;

  @NonNull
  public final ImageView ivSortamount;

  @NonNull
  public final ImageView ivSortqan;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Together with llMoreleft, this is an ImageView whose id starts with ll_; bind resolves it
   * exactly like the other image views.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final ImageView llMoreleft;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout llType;

  @NonNull
  public final LinearLayout rlSort;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountshow;

  @NonNull
  public final TextView tvCenter2;

  @NonNull
  public final TextView tvDisplayToggle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvQanshow;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  /**
   * Private; only bind calls it. The argument order here must line up with that call, because many
   * parameters share a type and a swap would compile without complaint.
   */
  private FragmentGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeGoodsDetailStickyBinding detailStickyBar, @NonNull ClearEditTextRed etGoods,
      @NonNull FrameLayout flListContainer, @NonNull ImageView ivAdd, @NonNull ImageView ivSaomiao,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSort1, @NonNull ImageView ivSort2,
      @NonNull ImageView ivSortamount, @NonNull ImageView ivSortqan,
      @NonNull LinearLayout llAmount, @NonNull ImageView llBack, @NonNull ImageView llMoreleft,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llRoot, @NonNull LinearLayout llTotal,
      @NonNull RelativeLayout llType, @NonNull LinearLayout rlSort, @NonNull RecyclerView rlView,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull SwipeRefreshLayout swLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvAmount, @NonNull TextView tvAmountshow,
      @NonNull TextView tvCenter2, @NonNull TextView tvDisplayToggle, @NonNull TextView tvNum,
      @NonNull TextView tvQanshow, @NonNull TextView tvSort, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.detailStickyBar = detailStickyBar;
    this.etGoods = etGoods;
    this.flListContainer = flListContainer;
    this.ivAdd = ivAdd;
    this.ivSaomiao = ivSaomiao;
    this.ivSearch = ivSearch;
    this.ivSort1 = ivSort1;
    this.ivSort2 = ivSort2;
    this.ivSortamount = ivSortamount;
    this.ivSortqan = ivSortqan;
    this.llAmount = llAmount;
    this.llBack = llBack;
    this.llMoreleft = llMoreleft;
    this.llNum = llNum;
    this.llRoot = llRoot;
    this.llTotal = llTotal;
    this.llType = llType;
    this.rlSort = rlSort;
    this.rlView = rlView;
    this.stickyLayout = stickyLayout;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAmountshow = tvAmountshow;
    this.tvCenter2 = tvCenter2;
    this.tvDisplayToggle = tvDisplayToggle;
    this.tvNum = tvNum;
    this.tvQanshow = tvQanshow;
    this.tvSort = tvSort;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind, for use as the fragment's content view.
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout parameters. attachToRoot
    // stays false so the returned view is the layout root, which bind needs, and the view is added
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_goods, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; after a break it still holds the first id that was not found.
    int id;
    // A failed lookup breaks to the exception below instead of constructing. Lookups run top to
    // bottom, so with everything up to ll_amount found and ll_back absent, id equals R.id.ll_back
    // when control leaves and the message names ll_back.
    missingId: {
      id = R.id.detail_sticky_bar;
      // Looked up as a plain View because the included layout is represented by a binding object
      // rather than by a widget class.
      View detailStickyBar = ViewBindings.findChildViewById(rootView, id);
      if (detailStickyBar == null) {
        break missingId;
      }
      // The nested binding is built from the included root at once, before the remaining lookups,
      // so any exception its bind call throws happens before the views below are checked.
      IncludeGoodsDetailStickyBinding binding_detailStickyBar = IncludeGoodsDetailStickyBinding.bind(detailStickyBar);

      id = R.id.et_goods;
      // Each typed local relies on findChildViewById's generic return type. If a view with this id
      // exists but has a different class, the implicit cast on assignment throws
      // ClassCastException before the null check is reached.
      ClearEditTextRed etGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoods == null) {
        break missingId;
      }

      id = R.id.fl_list_container;
      FrameLayout flListContainer = ViewBindings.findChildViewById(rootView, id);
      if (flListContainer == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_saomiao;
      ImageView ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort1;
      ImageView ivSort1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort1 == null) {
        break missingId;
      }

      id = R.id.iv_sort2;
      ImageView ivSort2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSort2 == null) {
        break missingId;
      }

      id = R.id.iv_sortamount;
      ImageView ivSortamount = ViewBindings.findChildViewById(rootView, id);
      if (ivSortamount == null) {
        break missingId;
      }

      id = R.id.iv_sortqan;
      ImageView ivSortqan = ViewBindings.findChildViewById(rootView, id);
      if (ivSortqan == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_moreleft;
      ImageView llMoreleft = ViewBindings.findChildViewById(rootView, id);
      if (llMoreleft == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      // The root is reused as llRoot without a lookup; the cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.ll_type;
      RelativeLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      LinearLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amountshow;
      TextView tvAmountshow = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountshow == null) {
        break missingId;
      }

      id = R.id.tv_center2;
      TextView tvCenter2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter2 == null) {
        break missingId;
      }

      id = R.id.tv_display_toggle;
      TextView tvDisplayToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayToggle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_qanshow;
      TextView tvQanshow = ViewBindings.findChildViewById(rootView, id);
      if (tvQanshow == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here and stored both as
      // rootView and, through llRoot, as a separate field.
      return new FragmentGoodsBinding((LinearLayout) rootView, binding_detailStickyBar, etGoods,
          flListContainer, ivAdd, ivSaomiao, ivSearch, ivSort1, ivSort2, ivSortamount, ivSortqan,
          llAmount, llBack, llMoreleft, llNum, llRoot, llTotal, llType, rlSort, rlView,
          stickyLayout, swLayout, toolbar, tvAmount, tvAmountshow, tvCenter2, tvDisplayToggle, tvNum,
          tvQanshow, tvSort, tvType);
    }
    // Resolves the numeric id to its full resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
