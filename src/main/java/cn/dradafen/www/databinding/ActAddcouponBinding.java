/*
 * Binds the views of the act_addcoupon layout into one object whose final fields give direct,
 * typed access to each widget. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root to bind themselves. bind looks
 * up every required child id in a fixed order, stops at the first one it cannot find and throws
 * with that id's resource name. Only when all are present does it call the private constructor, so
 * every field of a built binding is non-null. The root must be a LinearLayout.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; it holds no state
 * beyond view references set once in the constructor.
 */
public final class ActAddcouponBinding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and exposed only through getRoot; it is the same
   * object as llRootAdd.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llCouponTimeType1;

  @NonNull
  public final RelativeLayout llCouponTimeType2;

  @NonNull
  public final RelativeLayout llCouponTimeType3;

  @NonNull
  public final LinearLayout llEditor;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final EditText metCouponAmount;

  @NonNull
  public final EditText metCouponDiscount;

  @NonNull
  public final EditText metCouponThreshold;

  @NonNull
  public final EditText metCouponTotalCount;

  @NonNull
  public final EditText metName;

  @NonNull
  public final RelativeLayout rlCouponAmount;

  @NonNull
  public final RelativeLayout rlCouponDiscount;

  @NonNull
  public final RelativeLayout rlCouponGoodsAvailablelist;

  @NonNull
  public final RelativeLayout rlCouponGoodsDisablelist;

  @NonNull
  public final RelativeLayout rlCouponThreshold;

  @NonNull
  public final LinearLayout rlGoodsAvailable;

  @NonNull
  public final RelativeLayout rlZscp;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  /**
   * Typed as EditText, as is tvCouponIntervalDays, despite the tv prefix shared with the TextView
   * fields, so its text is editable input.
   */
  @NonNull
  public final EditText tvCouponEffectiveDays;

  @NonNull
  public final TextView tvCouponGoodsAvailable;

  @NonNull
  public final TextView tvCouponGoodsAvailablelist;

  @NonNull
  public final TextView tvCouponGoodsDisable;

  @NonNull
  public final TextView tvCouponGoodsDisablelist;

  @NonNull
  public final EditText tvCouponIntervalDays;

  @NonNull
  public final TextView tvCouponReceiveCount;

  @NonNull
  public final TextView tvCouponStatus;

  @NonNull
  public final TextView tvCouponTimeType;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponUseCount;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView tvZscp;

  @NonNull
  public final TextView tvZsxp2;

  /**
   * Private so that bind is the only way to build a binding; it stores each reference without
   * checks because bind has already rejected null lookups. The argument order in bind must match
   * this list exactly, since many parameters share a type and a swap would still compile.
   */
  private ActAddcouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llCouponTimeType1, @NonNull RelativeLayout llCouponTimeType2,
      @NonNull RelativeLayout llCouponTimeType3, @NonNull LinearLayout llEditor,
      @NonNull LinearLayout llRootAdd, @NonNull LinearLayout llSave,
      @NonNull EditText metCouponAmount, @NonNull EditText metCouponDiscount,
      @NonNull EditText metCouponThreshold, @NonNull EditText metCouponTotalCount,
      @NonNull EditText metName, @NonNull RelativeLayout rlCouponAmount,
      @NonNull RelativeLayout rlCouponDiscount, @NonNull RelativeLayout rlCouponGoodsAvailablelist,
      @NonNull RelativeLayout rlCouponGoodsDisablelist, @NonNull RelativeLayout rlCouponThreshold,
      @NonNull LinearLayout rlGoodsAvailable, @NonNull RelativeLayout rlZscp,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull EditText tvCouponEffectiveDays, @NonNull TextView tvCouponGoodsAvailable,
      @NonNull TextView tvCouponGoodsAvailablelist, @NonNull TextView tvCouponGoodsDisable,
      @NonNull TextView tvCouponGoodsDisablelist, @NonNull EditText tvCouponIntervalDays,
      @NonNull TextView tvCouponReceiveCount, @NonNull TextView tvCouponStatus,
      @NonNull TextView tvCouponTimeType, @NonNull TextView tvCouponType,
      @NonNull TextView tvCouponUseCount, @NonNull TextView tvEndtime,
      @NonNull TextView tvStarttime, @NonNull TextView tvZscp, @NonNull TextView tvZsxp2) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llCouponTimeType1 = llCouponTimeType1;
    this.llCouponTimeType2 = llCouponTimeType2;
    this.llCouponTimeType3 = llCouponTimeType3;
    this.llEditor = llEditor;
    this.llRootAdd = llRootAdd;
    this.llSave = llSave;
    this.metCouponAmount = metCouponAmount;
    this.metCouponDiscount = metCouponDiscount;
    this.metCouponThreshold = metCouponThreshold;
    this.metCouponTotalCount = metCouponTotalCount;
    this.metName = metName;
    this.rlCouponAmount = rlCouponAmount;
    this.rlCouponDiscount = rlCouponDiscount;
    this.rlCouponGoodsAvailablelist = rlCouponGoodsAvailablelist;
    this.rlCouponGoodsDisablelist = rlCouponGoodsDisablelist;
    this.rlCouponThreshold = rlCouponThreshold;
    this.rlGoodsAvailable = rlGoodsAvailable;
    this.rlZscp = rlZscp;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvCouponEffectiveDays = tvCouponEffectiveDays;
    this.tvCouponGoodsAvailable = tvCouponGoodsAvailable;
    this.tvCouponGoodsAvailablelist = tvCouponGoodsAvailablelist;
    this.tvCouponGoodsDisable = tvCouponGoodsDisable;
    this.tvCouponGoodsDisablelist = tvCouponGoodsDisablelist;
    this.tvCouponIntervalDays = tvCouponIntervalDays;
    this.tvCouponReceiveCount = tvCouponReceiveCount;
    this.tvCouponStatus = tvCouponStatus;
    this.tvCouponTimeType = tvCouponTimeType;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseCount = tvCouponUseCount;
    this.tvEndtime = tvEndtime;
    this.tvStarttime = tvStarttime;
    this.tvZscp = tvZscp;
    this.tvZsxp2 = tvZsxp2;
  }

  /**
   * Returns the stored root; the return type narrows ViewBinding's View to LinearLayout, matching
   * the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActAddcouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with false, so this path never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only as a source of layout parameters, and false stops the inflater from
   * attaching. Attachment, if asked for, is done afterwards by addView, and the binding is then
   * built from the new root.
   */
  @NonNull
  public static ActAddcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_addcoupon, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly;
    // a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds all the required ids, not only one produced by
   * inflate; it throws rather than return a partial binding.
   */
  @NonNull
  public static ActAddcouponBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block replaces a separate check per view: break jumps straight to the throw below
    // with id still holding the id just tried, while normal completion can only end in the return.
    missingId: {
      // Lookups run in this order, so when several views are absent the earliest one here is
      // reported. For example, if both ll_save and met_name are missing, the message names
      // ll_save, because met_name is never tried.
      id = R.id.ll_back;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment; a
      // view with this id but of another class throws ClassCastException here instead of taking
      // the missing-id path.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_couponTimeType1;
      LinearLayout llCouponTimeType1 = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTimeType1 == null) {
        break missingId;
      }

      id = R.id.ll_couponTimeType2;
      RelativeLayout llCouponTimeType2 = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTimeType2 == null) {
        break missingId;
      }

      id = R.id.ll_couponTimeType3;
      RelativeLayout llCouponTimeType3 = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTimeType3 == null) {
        break missingId;
      }

      id = R.id.ll_editor;
      LinearLayout llEditor = ViewBindings.findChildViewById(rootView, id);
      if (llEditor == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself is used. The cast throws
      // ClassCastException if the root is not a LinearLayout, before any later lookup runs.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_couponAmount;
      EditText metCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (metCouponAmount == null) {
        break missingId;
      }

      id = R.id.met_couponDiscount;
      EditText metCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (metCouponDiscount == null) {
        break missingId;
      }

      id = R.id.met_couponThreshold;
      EditText metCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (metCouponThreshold == null) {
        break missingId;
      }

      id = R.id.met_couponTotalCount;
      EditText metCouponTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (metCouponTotalCount == null) {
        break missingId;
      }

      id = R.id.met_name;
      EditText metName = ViewBindings.findChildViewById(rootView, id);
      if (metName == null) {
        break missingId;
      }

      id = R.id.rl_couponAmount;
      RelativeLayout rlCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponAmount == null) {
        break missingId;
      }

      id = R.id.rl_couponDiscount;
      RelativeLayout rlCouponDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponDiscount == null) {
        break missingId;
      }

      id = R.id.rl_couponGoodsAvailablelist;
      RelativeLayout rlCouponGoodsAvailablelist = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponGoodsAvailablelist == null) {
        break missingId;
      }

      id = R.id.rl_couponGoodsDisablelist;
      RelativeLayout rlCouponGoodsDisablelist = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponGoodsDisablelist == null) {
        break missingId;
      }

      id = R.id.rl_couponThreshold;
      RelativeLayout rlCouponThreshold = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponThreshold == null) {
        break missingId;
      }

      id = R.id.rl_GoodsAvailable;
      LinearLayout rlGoodsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsAvailable == null) {
        break missingId;
      }

      id = R.id.rl_zscp;
      RelativeLayout rlZscp = ViewBindings.findChildViewById(rootView, id);
      if (rlZscp == null) {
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

      id = R.id.tv_couponEffectiveDays;
      EditText tvCouponEffectiveDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponEffectiveDays == null) {
        break missingId;
      }

      id = R.id.tv_couponGoodsAvailable;
      TextView tvCouponGoodsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGoodsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_couponGoodsAvailablelist;
      TextView tvCouponGoodsAvailablelist = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGoodsAvailablelist == null) {
        break missingId;
      }

      id = R.id.tv_couponGoodsDisable;
      TextView tvCouponGoodsDisable = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGoodsDisable == null) {
        break missingId;
      }

      id = R.id.tv_couponGoodsDisablelist;
      TextView tvCouponGoodsDisablelist = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponGoodsDisablelist == null) {
        break missingId;
      }

      id = R.id.tv_couponIntervalDays;
      EditText tvCouponIntervalDays = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponIntervalDays == null) {
        break missingId;
      }

      id = R.id.tv_couponReceiveCount;
      TextView tvCouponReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponReceiveCount == null) {
        break missingId;
      }

      id = R.id.tv_couponStatus;
      TextView tvCouponStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_couponTimeType;
      TextView tvCouponTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTimeType == null) {
        break missingId;
      }

      id = R.id.tv_couponType;
      TextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_couponUseCount;
      TextView tvCouponUseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseCount == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.tv_zscp;
      TextView tvZscp = ViewBindings.findChildViewById(rootView, id);
      if (tvZscp == null) {
        break missingId;
      }

      id = R.id.tv_zsxp2;
      TextView tvZsxp2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZsxp2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field, so rootView and llRootAdd refer to the same view.
      return new ActAddcouponBinding((LinearLayout) rootView, llBack, llCouponTimeType1,
          llCouponTimeType2, llCouponTimeType3, llEditor, llRootAdd, llSave, metCouponAmount,
          metCouponDiscount, metCouponThreshold, metCouponTotalCount, metName, rlCouponAmount,
          rlCouponDiscount, rlCouponGoodsAvailablelist, rlCouponGoodsDisablelist, rlCouponThreshold,
          rlGoodsAvailable, rlZscp, toolbar, tvCenter, tvCouponEffectiveDays,
          tvCouponGoodsAvailable, tvCouponGoodsAvailablelist, tvCouponGoodsDisable,
          tvCouponGoodsDisablelist, tvCouponIntervalDays, tvCouponReceiveCount, tvCouponStatus,
          tvCouponTimeType, tvCouponType, tvCouponUseCount, tvEndtime, tvStarttime, tvZscp,
          tvZsxp2);
    }
    // id still holds the value set just before the failing lookup, so getResourceName turns it
    // into that view's full resource name. For example, the name ends in id/tv_center when the
    // tv_center lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so the @NonNull contract on bind
    // holds for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
