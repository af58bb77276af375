/*
 * Connects the views of the act_financesaccount_feehd layout, including a CardView and an included
 * toolbar, to typed final fields. inflate creates the tree from the layout and passes its root to
 * bind. bind finds each required child by ID, turns the toolbar view into an
 * IncludeToolbarTitleorderhdBinding, and builds the instance through the private constructor. bind
 * can also be called alone for a tree that already exists. Any absent child raises a
 * NullPointerException naming its ID, so a returned binding never has a null field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Created only through bind. Fields are final, so the view references never change after
 * construction.
 */
public final class ActFinancesaccountFeehdBinding implements ViewBinding {
  /**
   * The tree's top view. bind requires it to be a LinearLayout and casts it without checking
   * first.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivBtnDel;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The same object as rootView, taken directly from the cast root rather than found by ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final LinearLayout llShowPic;

  @NonNull
  public final TextView metAmount;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the binding of the included toolbar, built in bind from the view with ID toolbar,
   * instead of the raw view.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBdate;

  @NonNull
  public final TextView tvPurchaseDistribution;

  @NonNull
  public final TextView tvPurchaseOrder;

  @NonNull
  public final TextView tvSelectIcon;

  @NonNull
  public final TextView tvShowamount;

  @NonNull
  public final TextView tvType;

  /**
   * Takes already-validated references from bind and only assigns them.
   */
  private ActFinancesaccountFeehdBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView ivBtnDel, @NonNull ImageView ivSelectIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull TextView llSaveadd,
      @NonNull LinearLayout llShowPic, @NonNull TextView metAmount, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvAccount,
      @NonNull TextView tvAmount, @NonNull TextView tvBdate,
      @NonNull TextView tvPurchaseDistribution, @NonNull TextView tvPurchaseOrder,
      @NonNull TextView tvSelectIcon, @NonNull TextView tvShowamount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivBtnDel = ivBtnDel;
    this.ivSelectIcon = ivSelectIcon;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llShowPic = llShowPic;
    this.metAmount = metAmount;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvBdate = tvBdate;
    this.tvPurchaseDistribution = tvPurchaseDistribution;
    this.tvPurchaseOrder = tvPurchaseOrder;
    this.tvSelectIcon = tvSelectIcon;
    this.tvShowamount = tvShowamount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflated root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static ActFinancesaccountFeehdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and lets parent supply only layout parameters. When attachToParent is
   * true, the root is added afterwards with addView, which requires parent to be non-null.
   */
  @NonNull
  public static ActFinancesaccountFeehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_financesaccount_feehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root may already be
    // attached to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one missing, leaving its
   * ID in id for the error message.
   */
  @NonNull
  public static ActFinancesaccountFeehdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every break leads to the exception after this block, and a complete pass returns from inside
    // it.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_btn_del;
      ImageView ivBtnDel = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDel == null) {
        break missingId;
      }

      id = R.id.iv_select_icon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // No lookup here, because ll_root names the root itself. A root that is not a LinearLayout
      // fails at this cast with a ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.ll_show_pic;
      LinearLayout llShowPic = ViewBindings.findChildViewById(rootView, id);
      if (llShowPic == null) {
        break missingId;
      }

      id = R.id.met_amount;
      TextView metAmount = ViewBindings.findChildViewById(rootView, id);
      if (metAmount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Delegates the toolbar's own children to the nested binding's bind, and any exception it
      // throws propagates out of this method.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bdate;
      TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBdate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_distribution;
      TextView tvPurchaseDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseDistribution == null) {
        break missingId;
      }

      id = R.id.tv_purchase_order;
      TextView tvPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.tv_select_icon;
      TextView tvSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIcon == null) {
        break missingId;
      }

      id = R.id.tv_showamount;
      TextView tvShowamount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowamount == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root was already cast successfully above, so this second cast cannot fail.
      return new ActFinancesaccountFeehdBinding((LinearLayout) rootView, cardview, ivBtnDel,
          ivSelectIcon, llBottom, llContent, llRoot, llSave, llSaveadd, llShowPic, metAmount,
          scrollView, binding_toolbar, tvAccount, tvAmount, tvBdate, tvPurchaseDistribution,
          tvPurchaseOrder, tvSelectIcon, tvShowamount, tvType);
    }
    // Reports only the first missing ID in lookup order. For example, if cardview and tv_type are
    // both absent, the message names cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
