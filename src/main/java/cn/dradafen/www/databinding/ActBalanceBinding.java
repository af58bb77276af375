/*
 * Gives typed access to the views of the act_balance layout: an EditText, many LinearLayout rows,
 * TextViews, a RelativeLayout, a SwipeRefreshLayout and one plain View. inflate builds the tree
 * and hands its root to bind. bind searches the root for thirty-three required IDs in a fixed
 * order and fails on the first absent one, while llRoot is taken from the root itself. Once built,
 * the instance only holds final references to that tree and returns its root from getRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the element under et_memo must be an EditText or a subclass; a plain
   * TextView there would fail the cast in bind.
   */
  @NonNull
  public final EditText etMemo;

  @NonNull
  public final LinearLayout llConsumptionamount;

  @NonNull
  public final LinearLayout llConsumptionintegral;

  @NonNull
  public final LinearLayout llIncreasingintegral;

  @NonNull
  public final LinearLayout llIntegral;

  /**
   * A RelativeLayout, unlike the LinearLayout rows around it; the declared type must match the
   * element's class in the layout, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRemark;

  /**
   * Same object as rootView and getRoot(); bind fills it from the root directly, so it has no ID
   * lookup and can never be the cause of the missing-view error.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llSmallmoney;

  @NonNull
  public final LinearLayout lltvCustomerowing;

  @NonNull
  public final LinearLayout lltvIn;

  @NonNull
  public final LinearLayout lltvInamount;

  @NonNull
  public final LinearLayout lltvInother;

  @NonNull
  public final LinearLayout lltvOutamount;

  @NonNull
  public final LinearLayout lltvSupplierowing;

  @NonNull
  public final LinearLayout lvShow;

  /**
   * Declared as TextView, so the element found under met_diffamount may be a TextView or any
   * subclass such as EditText; callers get only TextView methods without a further cast. The same
   * holds for metPettyamount.
   */
  @NonNull
  public final TextView metDiffamount;

  @NonNull
  public final TextView metPettyamount;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvConsumptionamount;

  @NonNull
  public final TextView tvConsumptionintegral;

  @NonNull
  public final TextView tvCustomerowing;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvInall;

  @NonNull
  public final TextView tvInamount;

  @NonNull
  public final TextView tvIncreasingintegral;

  @NonNull
  public final TextView tvInother;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvOutamount;

  @NonNull
  public final TextView tvSave2;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSupplierowing;

  /**
   * Declared as plain View, so any element class is accepted under v_smallmoney; it is the last ID
   * that bind checks.
   */
  @NonNull
  public final View vSmallmoney;

  /**
   * Takes the root plus thirty-four views in the exact order bind passes them. Since most
   * parameters share a type, swapping two arguments would still compile and would bind the wrong
   * views to the fields.
   */
  private ActBalanceBinding(@NonNull LinearLayout rootView, @NonNull EditText etMemo,
      @NonNull LinearLayout llConsumptionamount, @NonNull LinearLayout llConsumptionintegral,
      @NonNull LinearLayout llIncreasingintegral, @NonNull LinearLayout llIntegral,
      @NonNull RelativeLayout llRemark, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llShop, @NonNull LinearLayout llSmallmoney,
      @NonNull LinearLayout lltvCustomerowing, @NonNull LinearLayout lltvIn,
      @NonNull LinearLayout lltvInamount, @NonNull LinearLayout lltvInother,
      @NonNull LinearLayout lltvOutamount, @NonNull LinearLayout lltvSupplierowing,
      @NonNull LinearLayout lvShow, @NonNull TextView metDiffamount,
      @NonNull TextView metPettyamount, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TextView tvConsumptionamount, @NonNull TextView tvConsumptionintegral,
      @NonNull TextView tvCustomerowing, @NonNull TextView tvIn, @NonNull TextView tvInall,
      @NonNull TextView tvInamount, @NonNull TextView tvIncreasingintegral,
      @NonNull TextView tvInother, @NonNull TextView tvOut, @NonNull TextView tvOutamount,
      @NonNull TextView tvSave2, @NonNull TextView tvShop, @NonNull TextView tvSupplierowing,
      @NonNull View vSmallmoney) {
    this.rootView = rootView;
    this.etMemo = etMemo;
    this.llConsumptionamount = llConsumptionamount;
    this.llConsumptionintegral = llConsumptionintegral;
    this.llIncreasingintegral = llIncreasingintegral;
    this.llIntegral = llIntegral;
    this.llRemark = llRemark;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llShop = llShop;
    this.llSmallmoney = llSmallmoney;
    this.lltvCustomerowing = lltvCustomerowing;
    this.lltvIn = lltvIn;
    this.lltvInamount = lltvInamount;
    this.lltvInother = lltvInother;
    this.lltvOutamount = lltvOutamount;
    this.lltvSupplierowing = lltvSupplierowing;
    this.lvShow = lvShow;
    this.metDiffamount = metDiffamount;
    this.metPettyamount = metPettyamount;
    this.swLayout = swLayout;
    this.tvConsumptionamount = tvConsumptionamount;
    this.tvConsumptionintegral = tvConsumptionintegral;
    this.tvCustomerowing = tvCustomerowing;
    this.tvIn = tvIn;
    this.tvInall = tvInall;
    this.tvInamount = tvInamount;
    this.tvIncreasingintegral = tvIncreasingintegral;
    this.tvInother = tvInother;
    this.tvOut = tvOut;
    this.tvOutamount = tvOutamount;
    this.tvSave2 = tvSave2;
    this.tvShop = tvShop;
    this.tvSupplierowing = tvSupplierowing;
    this.vSmallmoney = vSmallmoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are dropped and the view is left
   * unattached.
   */
  @NonNull
  public static ActBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for resolving layout parameters. Attachment is done separately by
    // addView, so bind always receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.act_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBalanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup leaves this labeled block on null, with id still set to the ID just tried. The
    // error after the block therefore names only the first absent view in this order, not every
    // absent one.
    missingId: {
      id = R.id.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
        break missingId;
      }

      id = R.id.ll_consumptionamount;
      LinearLayout llConsumptionamount = ViewBindings.findChildViewById(rootView, id);
      if (llConsumptionamount == null) {
        break missingId;
      }

      id = R.id.ll_consumptionintegral;
      LinearLayout llConsumptionintegral = ViewBindings.findChildViewById(rootView, id);
      if (llConsumptionintegral == null) {
        break missingId;
      }

      id = R.id.ll_increasingintegral;
      LinearLayout llIncreasingintegral = ViewBindings.findChildViewById(rootView, id);
      if (llIncreasingintegral == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      RelativeLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The root itself is not searched for by ID; it is cast from rootView, so llRoot and
      // getRoot() return the same object. The cast throws ClassCastException before the remaining
      // lookups if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_smallmoney;
      LinearLayout llSmallmoney = ViewBindings.findChildViewById(rootView, id);
      if (llSmallmoney == null) {
        break missingId;
      }

      id = R.id.lltv_customerowing;
      LinearLayout lltvCustomerowing = ViewBindings.findChildViewById(rootView, id);
      if (lltvCustomerowing == null) {
        break missingId;
      }

      id = R.id.lltv_in;
      LinearLayout lltvIn = ViewBindings.findChildViewById(rootView, id);
      if (lltvIn == null) {
        break missingId;
      }

      id = R.id.lltv_inamount;
      LinearLayout lltvInamount = ViewBindings.findChildViewById(rootView, id);
      if (lltvInamount == null) {
        break missingId;
      }

      id = R.id.lltv_inother;
      LinearLayout lltvInother = ViewBindings.findChildViewById(rootView, id);
      if (lltvInother == null) {
        break missingId;
      }

      id = R.id.lltv_outamount;
      LinearLayout lltvOutamount = ViewBindings.findChildViewById(rootView, id);
      if (lltvOutamount == null) {
        break missingId;
      }

      id = R.id.lltv_supplierowing;
      LinearLayout lltvSupplierowing = ViewBindings.findChildViewById(rootView, id);
      if (lltvSupplierowing == null) {
        break missingId;
      }

      id = R.id.lv_show;
      LinearLayout lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.met_diffamount;
      TextView metDiffamount = ViewBindings.findChildViewById(rootView, id);
      if (metDiffamount == null) {
        break missingId;
      }

      id = R.id.met_pettyamount;
      TextView metPettyamount = ViewBindings.findChildViewById(rootView, id);
      if (metPettyamount == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_consumptionamount;
      TextView tvConsumptionamount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionamount == null) {
        break missingId;
      }

      id = R.id.tv_consumptionintegral;
      TextView tvConsumptionintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumptionintegral == null) {
        break missingId;
      }

      id = R.id.tv_customerowing;
      TextView tvCustomerowing = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerowing == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_inall;
      TextView tvInall = ViewBindings.findChildViewById(rootView, id);
      if (tvInall == null) {
        break missingId;
      }

      id = R.id.tv_inamount;
      TextView tvInamount = ViewBindings.findChildViewById(rootView, id);
      if (tvInamount == null) {
        break missingId;
      }

      id = R.id.tv_increasingintegral;
      TextView tvIncreasingintegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreasingintegral == null) {
        break missingId;
      }

      id = R.id.tv_inother;
      TextView tvInother = ViewBindings.findChildViewById(rootView, id);
      if (tvInother == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_outamount;
      TextView tvOutamount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutamount == null) {
        break missingId;
      }

      id = R.id.tv_save2;
      TextView tvSave2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSave2 == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_supplierowing;
      TextView tvSupplierowing = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierowing == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all thirty-three IDs resolved to
      // non-null views.
      id = R.id.v_smallmoney;
      View vSmallmoney = ViewBindings.findChildViewById(rootView, id);
      if (vSmallmoney == null) {
        break missingId;
      }

      // rootView is cast again for the private root and passed a second time as llRoot, so both
      // fields refer to the same view.
      return new ActBalanceBinding((LinearLayout) rootView, etMemo, llConsumptionamount,
          llConsumptionintegral, llIncreasingintegral, llIntegral, llRemark, llRoot, llSave, llShop,
          llSmallmoney, lltvCustomerowing, lltvIn, lltvInamount, lltvInother, lltvOutamount,
          lltvSupplierowing, lvShow, metDiffamount, metPettyamount, swLayout, tvConsumptionamount,
          tvConsumptionintegral, tvCustomerowing, tvIn, tvInall, tvInamount, tvIncreasingintegral,
          tvInother, tvOut, tvOutamount, tvSave2, tvShop, tvSupplierowing, vSmallmoney);
    }
    // If tv_in and tv_out are both absent, id holds R.id.tv_in here because tv_in is checked
    // first, and the message ends in id/tv_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
