/*
 * Binds the views of the act_financesaccount_flow_show layout to typed final fields, so callers
 * reach each widget without looking it up by id. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds every required child by id, wraps the included toolbar in an
 * IncludeToolbarTitleorderBinding, and only then calls the private constructor. A missing child
 * stops bind with a NullPointerException that names that id, so a returned instance has every
 * field set. The instance only holds references and does not change the views.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Holds one reference for each view with an id in the layout, plus the root. All of them are found
 * under the same root in bind and assigned once, so one binding never mixes views from two
 * inflations.
 */
public final class ActFinancesaccountFlowShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ivImage;

  @NonNull
  public final LinearLayout llClientname;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout lltime2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAname;

  @NonNull
  public final TextView tvBalanceamount;

  @NonNull
  public final TextView tvClientname;

  @NonNull
  public final TextView tvClientname1;

  @NonNull
  public final TextView tvCurramount;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View vClientname;

  /**
   * Private, so instances come only from bind. Arguments are positional and thirteen of them are
   * TextViews, so any reordering here must match the call in bind. Otherwise fields silently
   * receive the wrong widgets and nothing fails at compile time or run time.
   */
  private ActFinancesaccountFlowShowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ivImage, @NonNull LinearLayout llClientname,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout lltime2, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvAccountType,
      @NonNull TextView tvAmount, @NonNull TextView tvAname, @NonNull TextView tvBalanceamount,
      @NonNull TextView tvClientname, @NonNull TextView tvClientname1,
      @NonNull TextView tvCurramount, @NonNull TextView tvFname, @NonNull TextView tvRemark,
      @NonNull TextView tvShop, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvUname, @NonNull View vClientname) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llClientname = llClientname;
    this.llContent = llContent;
    this.llRemark = llRemark;
    this.lltime2 = lltime2;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAccountType = tvAccountType;
    this.tvAmount = tvAmount;
    this.tvAname = tvAname;
    this.tvBalanceamount = tvBalanceamount;
    this.tvClientname = tvClientname;
    this.tvClientname1 = tvClientname1;
    this.tvCurramount = tvCurramount;
    this.tvFname = tvFname;
    this.tvRemark = tvRemark;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvUname = tvUname;
    this.vClientname = vClientname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFinancesaccountFlowShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountFlowShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching LayoutParams, but attachToRoot is
    // false. That way the new root, not the parent, is returned and can be added explicitly below.
    View root = inflater.inflate(R.layout.act_financesaccount_flow_show, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountFlowShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if tv_amount is absent, the checks from iv_image through tv_account_type pass and
    // the exception names tv_amount.
    missingId: {
      id = R.id.iv_image;
      RecyclerView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_clientname;
      LinearLayout llClientname = ViewBindings.findChildViewById(rootView, id);
      if (llClientname == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.lltime2;
      LinearLayout lltime2 = ViewBindings.findChildViewById(rootView, id);
      if (lltime2 == null) {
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
      // The toolbar view is checked for null before it is wrapped, so a missing toolbar is
      // reported by its own id here rather than inside the nested bind.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_aname;
      TextView tvAname = ViewBindings.findChildViewById(rootView, id);
      if (tvAname == null) {
        break missingId;
      }

      id = R.id.tv_balanceamount;
      TextView tvBalanceamount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceamount == null) {
        break missingId;
      }

      id = R.id.tv_clientname;
      TextView tvClientname = ViewBindings.findChildViewById(rootView, id);
      if (tvClientname == null) {
        break missingId;
      }

      id = R.id.tv_clientname1;
      TextView tvClientname1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClientname1 == null) {
        break missingId;
      }

      id = R.id.tv_curramount;
      TextView tvCurramount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurramount == null) {
        break missingId;
      }

      id = R.id.tv_fname;
      TextView tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_uname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      id = R.id.v_clientname;
      View vClientname = ViewBindings.findChildViewById(rootView, id);
      if (vClientname == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what lets all fields be
      // non-null.
      return new ActFinancesaccountFlowShowBinding((LinearLayout) rootView, ivImage, llClientname,
          llContent, llRemark, lltime2, scrollView, binding_toolbar, tvAccountType, tvAmount,
          tvAname, tvBalanceamount, tvClientname, tvClientname1, tvCurramount, tvFname, tvRemark,
          tvShop, tvTime, tvTime2, tvUname, vClientname);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
