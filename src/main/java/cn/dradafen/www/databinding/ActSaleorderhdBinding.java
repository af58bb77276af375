/*
 * Holds typed references to the views of the act_saleorderhd layout, whose root is a
 * RelativeLayout, so screen code reads fields instead of looking views up by id. inflate builds
 * the tree from that layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required id under the root in a fixed order. At the first id it cannot find, it
 * throws a NullPointerException naming that id, so a binding exists only when every view was
 * found. The ids view_addgoods and view_supplier are not kept as views: they are handed to
 * FragmentAddGoodshdBinding.bind and FragmentAddSupplierhdBinding.bind, and the results are stored
 * as nested bindings.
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
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * set of views is fixed for the life of the binding.
 */
public final class ActSaleorderhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditTextRed cetAddGoods;

  @NonNull
  public final ImageView ivSaomiao;

  /**
   * Typed as an ImageView, which is the type bind uses when it looks up id ll_back.
   */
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
   * Not a child view: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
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
   * Kept as a plain View, so callers must cast it themselves to use anything beyond View methods.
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
   * Holds the binding built from the view with id view_addgoods, not that view itself; bind gives
   * the found view to FragmentAddGoodshdBinding.bind and keeps only the result.
   */
  @NonNull
  public final FragmentAddGoodshdBinding viewAddgoods;

  @NonNull
  public final FragmentAddSupplierhdBinding viewSupplier;

  /**
   * Stores the arguments without checks, so the non-null promise on each field rests on bind
   * having checked every lookup first.
   */
  private ActSaleorderhdBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditTextRed cetAddGoods, @NonNull ImageView ivSaomiao,
      @NonNull ImageView llBack, @NonNull LinearLayout llBottom, @NonNull LinearLayout llCus,
      @NonNull LinearLayout llDetail, @NonNull ImageView llRequstBlue,
      @NonNull ImageView llRequstBlue2, @NonNull RelativeLayout llRoot,
      @NonNull LinearLayout llSearchCus, @NonNull LinearLayout llSearchGoods,
      @NonNull LinearLayout llSelectCustemr, @NonNull RecyclerView lvShow,
      @NonNull RecyclerView lvisGoods, @NonNull RecyclerView lvisSupplier, @NonNull View rlDetail,
      @NonNull RelativeLayout rlGoods, @NonNull LinearLayout rlShow,
      @NonNull LinearLayout rlSpplier, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAddGoods,
      @NonNull TextView tvCenter, @NonNull ClearEditTextRed tvCustomer,
      @NonNull ClearEditTextRed tvCustomer2, @NonNull TextView tvCustomerShow,
      @NonNull TextView tvPack, @NonNull ImageView tvRightBtn, @NonNull TextView tvSaveOwing,
      @NonNull TextView tvSavePay, @NonNull TextView tvSavePending,
      @NonNull TextView txRequstBlue, @NonNull FragmentAddGoodshdBinding viewAddgoods,
      @NonNull FragmentAddSupplierhdBinding viewSupplier) {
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
    // Returns the same RelativeLayout that bind was given, which is also held in llRoot.
    return rootView;
  }

  @NonNull
  public static ActSaleorderhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built with no parent layout params and left
    // unattached; the caller must attach the root itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSaleorderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while passing the parent still lets it build layout params for that root. When
    // attaching is asked for, it is done by hand just below. That step requires parent to be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_saleorderhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the root has already been added
    // to the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActSaleorderhdBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when a lookup breaks out of the block it still
    // holds the id that failed and the message can name it.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it; the return
    // inside is reached only when all required lookups succeed.
    missingId: {
      id = R.id.cet_add_goods;
      // findChildViewById returns null when no descendant has the id. The result is assigned to
      // the declared type, so a view of another type under that id would raise a
      // ClassCastException here rather than the missing-id error.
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

      // The root is cast, not looked up, and id is left unchanged; a root that is not a
      // RelativeLayout throws a ClassCastException instead of the missing-id message.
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
      // Looked up as a plain View, so any widget type under rl_detail is accepted.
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
      // Looked up as a plain View because it is handed on to a nested bind rather than stored.
      View viewAddgoods = ViewBindings.findChildViewById(rootView, id);
      if (viewAddgoods == null) {
        break missingId;
      }
      // The nested bind receives the found view as its own root, and the binding it returns is
      // what gets stored in viewAddgoods.
      FragmentAddGoodshdBinding binding_viewAddgoods = FragmentAddGoodshdBinding.bind(viewAddgoods);

      id = R.id.view_supplier;
      View viewSupplier = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplier == null) {
        break missingId;
      }
      // As with view_addgoods, the view under view_supplier becomes the root of a
      // FragmentAddSupplierhdBinding, and only that binding is kept.
      FragmentAddSupplierhdBinding binding_viewSupplier = FragmentAddSupplierhdBinding.bind(viewSupplier);

      // rootView is cast again for the rootView field, so rootView and llRoot end up as the same
      // object.
      return new ActSaleorderhdBinding((RelativeLayout) rootView, cetAddGoods, ivSaomiao, llBack,
          llBottom, llCus, llDetail, llRequstBlue, llRequstBlue2, llRoot, llSearchCus,
          llSearchGoods, llSelectCustemr, lvShow, lvisGoods, lvisSupplier, rlDetail, rlGoods, rlShow,
          rlSpplier, stickyLayout, swLayout, toolbar, tvAddGoods, tvCenter, tvCustomer, tvCustomer2,
          tvCustomerShow, tvPack, tvRightBtn, tvSaveOwing, tvSavePay, tvSavePending, txRequstBlue,
          binding_viewAddgoods, binding_viewSupplier);
    }
    // Converts the numeric id left in id into its resource name for the message. For example, if
    // the lookup for ll_cus returned null, id holds R.id.ll_cus and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
