/*
 * Binds the act_saleorder layout to typed fields so a screen can reach its views without repeated
 * id lookups. Callers either use one of the two inflate methods, which both end in bind, or call
 * bind directly on a view tree they already hold. bind looks up each required view by id in a
 * fixed order and wraps the two included sub-layouts in their own binding classes. It then passes
 * everything to the private constructor. The resulting object holds only final references, so it
 * reflects the tree it was built from and never queries it again.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds one final reference per required view in the layout. The constructor is private, so
 * instances come only from bind, and every field is set once and non-null when the object is
 * built.
 */
public final class ActSaleorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditTextRed cetAddGoods;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCus;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final ImageView llRequstBlue;

  @NonNull
  public final ImageView llRequstBlue2;

  /**
   * Not filled by a child lookup: bind assigns the root view itself here, so llRoot and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llSearchCus;

  @NonNull
  public final LinearLayout llSearchGoods;

  @NonNull
  public final LinearLayout llSelectCustemr;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final RecyclerView lvisGoods;

  @NonNull
  public final RecyclerView lvisSupplier;

  /**
   * Typed as a plain View rather than a layout class, so callers that need layout-specific methods
   * must cast it.
   */
  @NonNull
  public final View rlDetail;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final LinearLayout rlShow;

  @NonNull
  public final LinearLayout rlSpplier;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final ClearEditTextRed tvCustomer;

  @NonNull
  public final ClearEditTextRed tvCustomer2;

  @NonNull
  public final TextView tvCustomerShow;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final ImageView tvRightBtn;

  @NonNull
  public final TextView tvSaveOwing;

  @NonNull
  public final TextView tvSavePay;

  @NonNull
  public final TextView tvSavePending;

  @NonNull
  public final TextView txRequstBlue;

  /**
   * A nested binding for an included layout rather than a raw view; its own fields give access to
   * the views inside that inclusion.
   */
  @NonNull
  public final FragmentAddGoodsBinding viewAddgoods;

  /**
   * Built like viewAddgoods, by FragmentAddSupplierBinding.bind on the view found under
   * view_supplier.
   */
  @NonNull
  public final FragmentAddSupplierBinding viewSupplier;

  /**
   * Only stores its arguments. All null checks happen in bind before this is reached, so no
   * argument arrives null.
   */
  private ActSaleorderBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextRed cetAddGoods, @NonNull ImageView ivSaomiao,
      @NonNull ImageView llBack, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCus,
      @NonNull LinearLayout llDetail, @NonNull ImageView llRequstBlue,
      @NonNull ImageView llRequstBlue2, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout llSearchCus, @NonNull LinearLayout llSearchGoods,
      @NonNull LinearLayout llSelectCustemr, @NonNull RecyclerView lvShow,
      @NonNull RecyclerView lvisGoods, @NonNull RecyclerView lvisSupplier, @NonNull View rlDetail,
      @NonNull RelativeLayout rlGoods, @NonNull LinearLayout rlShow,
      @NonNull LinearLayout rlSpplier, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvAddGoods, @NonNull TextView tvCenter,
      @NonNull ClearEditTextRed tvCustomer, @NonNull ClearEditTextRed tvCustomer2,
      @NonNull TextView tvCustomerShow, @NonNull TextView tvPack, @NonNull ImageView tvRightBtn,
      @NonNull TextView tvSaveOwing, @NonNull TextView tvSavePay, @NonNull TextView tvSavePending,
      @NonNull TextView txRequstBlue, @NonNull FragmentAddGoodsBinding viewAddgoods,
      @NonNull FragmentAddSupplierBinding viewSupplier) {
    this.rootView = rootView;
    this.cetAddGoods = cetAddGoods;
    this.ivSaomiao = ivSaomiao;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llCus = llCus;
    this.llDetail = llDetail;
    this.llRequstBlue = llRequstBlue;
    this.llRequstBlue2 = llRequstBlue2;
    this.llRoot = llRoot;
    this.llSearchCus = llSearchCus;
    this.llSearchGoods = llSearchGoods;
    this.llSelectCustemr = llSelectCustemr;
    this.lvShow = lvShow;
    this.lvisGoods = lvisGoods;
    this.lvisSupplier = lvisSupplier;
    this.rlDetail = rlDetail;
    this.rlGoods = rlGoods;
    this.rlShow = rlShow;
    this.rlSpplier = rlSpplier;
    this.stickyLayout = stickyLayout;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvAddGoods = tvAddGoods;
    this.tvCenter = tvCenter;
    this.tvCustomer = tvCustomer;
    this.tvCustomer2 = tvCustomer2;
    this.tvCustomerShow = tvCustomerShow;
    this.tvPack = tvPack;
    this.tvRightBtn = tvRightBtn;
    this.tvSaveOwing = tvSaveOwing;
    this.tvSavePay = tvSavePay;
    this.tvSavePending = tvSavePending;
    this.txRequstBlue = txRequstBlue;
    this.viewAddgoods = viewAddgoods;
    this.viewSupplier = viewSupplier;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top RelativeLayout, which callers attach to the screen, for example as an
    // activity's content view.
    return rootView;
  }

  @NonNull
  public static ActSaleorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSaleorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when a parent is given, so the parent only supplies
    // layout params. This way the call returns the layout's own root rather than the parent, which
    // bind needs, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.act_saleorder, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent is dereferenced here, so a caller
      // passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding, or throws if any view is
   * absent. The lookups run in a fixed order and stop at the first miss, so the error names only
   * that first id. For example, if both tv_center and tv_pack were absent, tv_center would be
   * reported because it is checked earlier.
   */
  @NonNull
  public static ActSaleorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each null check jump past the constructor call straight to the throw
    // at the end. id is reassigned before every lookup, so on a jump it holds exactly the id that
    // just failed.
    missingId: {
      id = R.id.cet_add_goods;
      // findChildViewById searches within rootView's subtree and returns null when nothing has
      // that id, which is what each check below tests.
      ClearEditTextRed cetAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (cetAddGoods == null) {
        break missingId;
      }

      id = R.id.iv_saomiao;
      ImageView ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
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

      id = R.id.ll_cus;
      LinearLayout llCus = ViewBindings.findChildViewById(rootView, id);
      if (llCus == null) {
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

      id = R.id.ll_requst_blue2;
      ImageView llRequstBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue2 == null) {
        break missingId;
      }

      // A cast, not a lookup. If rootView is not a RelativeLayout, this throws ClassCastException
      // rather than the missing-view error at the end.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.ll_search_cus;
      LinearLayout llSearchCus = ViewBindings.findChildViewById(rootView, id);
      if (llSearchCus == null) {
        break missingId;
      }

      id = R.id.ll_search_goods;
      LinearLayout llSearchGoods = ViewBindings.findChildViewById(rootView, id);
      if (llSearchGoods == null) {
        break missingId;
      }

      id = R.id.ll_select_custemr;
      LinearLayout llSelectCustemr = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCustemr == null) {
        break missingId;
      }

      id = R.id.lv_show;
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.lvis_goods;
      RecyclerView lvisGoods = ViewBindings.findChildViewById(rootView, id);
      if (lvisGoods == null) {
        break missingId;
      }

      id = R.id.lvis_supplier;
      RecyclerView lvisSupplier = ViewBindings.findChildViewById(rootView, id);
      if (lvisSupplier == null) {
        break missingId;
      }

      id = R.id.rl_detail;
      // Fetched as a plain View, so a view of any type with this id passes the check.
      View rlDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlDetail == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_show;
      LinearLayout rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.rl_spplier;
      LinearLayout rlSpplier = ViewBindings.findChildViewById(rootView, id);
      if (rlSpplier == null) {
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

      id = R.id.tv_add_goods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      ClearEditTextRed tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer2;
      ClearEditTextRed tvCustomer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer2 == null) {
        break missingId;
      }

      id = R.id.tv_customer_show;
      TextView tvCustomerShow = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerShow == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_save_owing;
      TextView tvSaveOwing = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveOwing == null) {
        break missingId;
      }

      id = R.id.tv_save_pay;
      TextView tvSavePay = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePay == null) {
        break missingId;
      }

      id = R.id.tv_save_pending;
      TextView tvSavePending = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePending == null) {
        break missingId;
      }

      id = R.id.tx_requst_blue;
      TextView txRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (txRequstBlue == null) {
        break missingId;
      }

      id = R.id.view_addgoods;
      // For an included layout, the lookup finds the inclusion's root view by the include id. That
      // view is then handed to the child binding's bind, which runs its own checks and throws on
      // its own missing ids.
      View viewAddgoods = ViewBindings.findChildViewById(rootView, id);
      if (viewAddgoods == null) {
        break missingId;
      }
      // Runs before view_supplier is looked up, so a missing view inside the add-goods inclusion
      // is reported ahead of a missing view_supplier.
      FragmentAddGoodsBinding binding_viewAddgoods = FragmentAddGoodsBinding.bind(viewAddgoods);

      id = R.id.view_supplier;
      View viewSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplier == null) {
        break missingId;
      }
      FragmentAddSupplierBinding binding_viewSupplier = FragmentAddSupplierBinding.bind(viewSupplier);

      // Reached only when every lookup succeeded. rootView is cast again for the root field, which
      // cannot fail here because the same cast already passed for llRoot.
      return new ActSaleorderBinding((RelativeLayout) rootView, cetAddGoods, ivSaomiao, llBack,
          llBottom, llCus, llDetail, llRequstBlue, llRequstBlue2, llRoot, llSearchCus,
          llSearchGoods, llSelectCustemr, lvShow, lvisGoods, lvisSupplier, rlDetail, rlGoods, rlShow,
          rlSpplier, stickyLayout, swLayout, toolbar, tvAddGoods, tvCenter, tvCustomer, tvCustomer2,
          tvCustomerShow, tvPack, tvRightBtn, tvSaveOwing, tvSavePay, tvSavePending, txRequstBlue,
          binding_viewAddgoods, binding_viewSupplier);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // shows which view is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
