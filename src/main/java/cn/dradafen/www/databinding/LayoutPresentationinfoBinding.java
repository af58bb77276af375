/*
 * Holds typed references to the views of the presentationinfo layout so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up each required child id in a fixed order and passes the results to the
 * private constructor; callers may also call bind directly on a view already inflated from the
 * same layout. Every field is final and set once, and bind throws a NullPointerException naming
 * the first absent id, so a partially filled instance is never returned.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Each public field holds the child view whose id matches its name, e.g. metCustomerTel for
 * met_customer_tel; llRoot differs, holding the root itself.
 */
public final class LayoutPresentationinfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llRoot, since bind passes the one root view,
   * cast to LinearLayout, for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RelativeLayout, like llIntegral and llRobate, while most containers are LinearLayout;
   * the local in bind has the same type, so a change to the layout element's type must be matched
   * in both places or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBalance;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCustomerAddMore;

  @NonNull
  public final RelativeLayout llIntegral;

  @NonNull
  public final RelativeLayout llRobate;

  /**
   * Not looked up by id: bind fills it with the root view, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSupplierNo;

  @NonNull
  public final LinearLayout llUptime;

  @NonNull
  public final TextView metBalance;

  @NonNull
  public final TextView metCustomerLinkman;

  @NonNull
  public final TextView metCustomerLinkmanmobile;

  @NonNull
  public final TextView metCustomerName;

  @NonNull
  public final TextView metCustomerPhone;

  @NonNull
  public final TextView metCustomerRebate;

  @NonNull
  public final TextView metCustomerRow;

  @NonNull
  public final TextView metCustomerTel;

  @NonNull
  public final TextView metIntegral;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCustomerProvince;

  @NonNull
  public final TextView tvCustomerType;

  @NonNull
  public final TextView tvUptime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; it only stores the references.
   */
  private LayoutPresentationinfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llBalance, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llCustomerAddMore,
      @NonNull RelativeLayout llIntegral, @NonNull RelativeLayout llRobate,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSupplierNo,
      @NonNull LinearLayout llUptime, @NonNull TextView metBalance,
      @NonNull TextView metCustomerLinkman, @NonNull TextView metCustomerLinkmanmobile,
      @NonNull TextView metCustomerName, @NonNull TextView metCustomerPhone,
      @NonNull TextView metCustomerRebate, @NonNull TextView metCustomerRow,
      @NonNull TextView metCustomerTel, @NonNull TextView metIntegral, @NonNull TextView tvBirthday,
      @NonNull TextView tvCenter, @NonNull TextView tvCustomerProvince,
      @NonNull TextView tvCustomerType, @NonNull TextView tvUptime) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.llBirthday = llBirthday;
    this.llContent = llContent;
    this.llCustomerAddMore = llCustomerAddMore;
    this.llIntegral = llIntegral;
    this.llRobate = llRobate;
    this.llRoot = llRoot;
    this.llSupplierNo = llSupplierNo;
    this.llUptime = llUptime;
    this.metBalance = metBalance;
    this.metCustomerLinkman = metCustomerLinkman;
    this.metCustomerLinkmanmobile = metCustomerLinkmanmobile;
    this.metCustomerName = metCustomerName;
    this.metCustomerPhone = metCustomerPhone;
    this.metCustomerRebate = metCustomerRebate;
    this.metCustomerRow = metCustomerRow;
    this.metCustomerTel = metCustomerTel;
    this.metIntegral = metIntegral;
    this.tvBirthday = tvBirthday;
    this.tvCenter = tvCenter;
    this.tvCustomerProvince = tvCustomerProvince;
    this.tvCustomerType = tvCustomerType;
    this.tvUptime = tvUptime;
  }

  /**
   * For the inflate paths this is the view the inflater produced, not the parent it may have been
   * added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutPresentationinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresentationinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching keeps the returned view the layout root rather than the
    // parent, while a given parent still supplies the root's layout parameters. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_presentationinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths and direct callers go through bind, so every route checks the same
    // required ids.
    return bind(root);
  }

  @NonNull
  public static LayoutPresentationinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; normal
    // flow can't reach that code because the block ends in a return.
    missingId: {
      // id is written before each lookup so that after a break it still holds the id that failed:
      // a missing ll_birthday leaves id equal to R.id.ll_birthday, and the message names that
      // entry instead of ll_balance.
      id = R.id.ll_balance;
      // findChildViewById returns a generic type, so the cast to RelativeLayout happens at this
      // assignment; a null result means no matching descendant was found.
      RelativeLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_customer_add_more;
      LinearLayout llCustomerAddMore = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerAddMore == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      RelativeLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_robate;
      RelativeLayout llRobate = ViewBindings.findChildViewById(rootView, id);
      if (llRobate == null) {
        break missingId;
      }

      // No lookup is needed because this is the root; the cast throws ClassCastException here if
      // the root is not a LinearLayout, before ll_supplier_no or any later id is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_supplier_no;
      LinearLayout llSupplierNo = ViewBindings.findChildViewById(rootView, id);
      if (llSupplierNo == null) {
        break missingId;
      }

      id = R.id.ll_uptime;
      LinearLayout llUptime = ViewBindings.findChildViewById(rootView, id);
      if (llUptime == null) {
        break missingId;
      }

      id = R.id.met_balance;
      TextView metBalance = ViewBindings.findChildViewById(rootView, id);
      if (metBalance == null) {
        break missingId;
      }

      id = R.id.met_customer_linkman;
      TextView metCustomerLinkman = ViewBindings.findChildViewById(rootView, id);
      if (metCustomerLinkman == null) {
        break missingId;
      }

      id = R.id.met_customer_linkmanmobile;
      TextView metCustomerLinkmanmobile = ViewBindings.findChildViewById(rootView, id);
      if (metCustomerLinkmanmobile == null) {
        break missingId;
      }

      id = R.id.met_customer_name;
      TextView metCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (metCustomerName == null) {
        break missingId;
      }

      id = R.id.met_customer_phone;
      TextView metCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (metCustomerPhone == null) {
        break missingId;
      }

      id = R.id.met_customer_rebate;
      TextView metCustomerRebate = ViewBindings.findChildViewById(rootView, id);
      if (metCustomerRebate == null) {
        break missingId;
      }

      id = R.id.met_customer_row;
      TextView metCustomerRow = ViewBindings.findChildViewById(rootView, id);
      if (metCustomerRow == null) {
        break missingId;
      }

      id = R.id.met_customer_tel;
      TextView metCustomerTel = ViewBindings.findChildViewById(rootView, id);
      if (metCustomerTel == null) {
        break missingId;
      }

      id = R.id.met_integral;
      TextView metIntegral = ViewBindings.findChildViewById(rootView, id);
      if (metIntegral == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_customer_province;
      TextView tvCustomerProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerProvince == null) {
        break missingId;
      }

      id = R.id.tv_customer_type;
      TextView tvCustomerType = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerType == null) {
        break missingId;
      }

      id = R.id.tv_uptime;
      TextView tvUptime = ViewBindings.findChildViewById(rootView, id);
      if (tvUptime == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; rootView is cast again for the private
      // root field, so it and llRoot are the same object.
      return new LayoutPresentationinfoBinding((LinearLayout) rootView, llBalance, llBirthday,
          llContent, llCustomerAddMore, llIntegral, llRobate, llRoot, llSupplierNo, llUptime,
          metBalance, metCustomerLinkman, metCustomerLinkmanmobile, metCustomerName,
          metCustomerPhone, metCustomerRebate, metCustomerRow, metCustomerTel, metIntegral,
          tvBirthday, tvCenter, tvCustomerProvince, tvCustomerType, tvUptime);
    }
    // Turns the numeric id into its package:type/entry form, e.g. package:id/tv_uptime, so the
    // message is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract for bind and both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
