/*
 * Holds typed references to the views of the fragment_home layout. inflate inflates the layout and
 * passes its root to bind, which looks up each required child id in field order. bind stops at the
 * first id missing and throws a NullPointerException naming that id's resource. The private
 * constructor is only called from bind, so every field is set once and non-null, and the root must
 * be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Binding for fragment_home, the phone home page: five summary figures with their titles, the
 * shortcut list, the push badge and the buttons of the title bar.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final LinearLayout llPush;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  @NonNull
  public final LinearLayout llType5;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerowing;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSupplierowing;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvZdy;

  @NonNull
  public final TextView tvZdyAnalysis;

  /**
   * Only bind calls this, after all 24 lookups have succeeded; the arguments follow the field
   * order.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull ImageView ivSaomiao, @NonNull LinearLayout llPush, @NonNull LinearLayout llType2, @NonNull LinearLayout llType3, @NonNull LinearLayout llType4, @NonNull LinearLayout llType5, @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvAmount, @NonNull TextView tvCenter, @NonNull TextView tvCustomer, @NonNull TextView tvCustomerowing, @NonNull TextView tvGoods, @NonNull TextView tvPush, @NonNull TextView tvSetting, @NonNull TextView tvSupplierowing, @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText5, @NonNull TextView tvZdy, @NonNull TextView tvZdyAnalysis) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSaomiao = ivSaomiao;
    this.llPush = llPush;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
    this.llType5 = llType5;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.tvAmount = tvAmount;
    this.tvCenter = tvCenter;
    this.tvCustomer = tvCustomer;
    this.tvCustomerowing = tvCustomerowing;
    this.tvGoods = tvGoods;
    this.tvPush = tvPush;
    this.tvSetting = tvSetting;
    this.tvSupplierowing = tvSupplierowing;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvZdy = tvZdy;
    this.tvZdyAnalysis = tvZdyAnalysis;
  }

  /**
   * Returns LinearLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's root rather than parent; the
    // root is then added by hand. parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the id of the current lookup, so after a break the code below knows which view was
    // missing.
    int id;
    // Each break leaves the labeled block and falls through to the throw after it. Reaching the
    // return means every view was found.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches rootView's descendants, not only its direct children. The first
      // lookup returning null decides the error: if both iv_icon and tv_goods are absent, the
      // message names iv_icon.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_saomiao;
      ImageView ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = ViewBindings.findChildViewById(rootView, id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ll_type3;
      LinearLayout llType3 = ViewBindings.findChildViewById(rootView, id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.ll_type4;
      LinearLayout llType4 = ViewBindings.findChildViewById(rootView, id);
      if (llType4 == null) {
        break missingId;
      }

      id = R.id.ll_type5;
      LinearLayout llType5 = ViewBindings.findChildViewById(rootView, id);
      if (llType5 == null) {
        break missingId;
      }

      id = R.id.rl_list;
      // The generic result is cast to the variable's type. A view with this id but of another
      // class fails here with ClassCastException, not with the missing-id error.
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customerowing;
      TextView tvCustomerowing = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerowing == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_supplierowing;
      TextView tvSupplierowing = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierowing == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tv_text4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tv_text5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tv_zdy;
      TextView tvZdy = ViewBindings.findChildViewById(rootView, id);
      if (tvZdy == null) {
        break missingId;
      }

      id = R.id.tv_zdy_analysis;
      TextView tvZdyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvZdyAnalysis == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, ivIcon, ivSaomiao, llPush, llType2, llType3, llType4, llType5, rlList, swLayout, tvAmount, tvCenter, tvCustomer, tvCustomerowing, tvGoods, tvPush, tvSetting, tvSupplierowing, tvText1, tvText2, tvText3, tvText4, tvText5, tvZdy, tvZdyAnalysis);
    }
    // getResourceName gives the package:type/entry form, ending in id/tv_zdy when tv_zdy is
    // missing. It throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
