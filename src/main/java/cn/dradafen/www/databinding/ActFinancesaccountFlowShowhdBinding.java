/*
 * Binds the views of the act_financesaccount_flow_showhd layout to typed final fields for direct
 * access. inflate creates the view tree and hands its root to bind. bind searches that root for
 * each required id in turn, wraps the included toolbar in an IncludeToolbarTitleorderhdBinding,
 * and then builds the instance. If any child is absent, bind throws a NullPointerException naming
 * the first missing id, so no partly filled binding is ever returned.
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
 * Every field is final and comes from the same root passed to bind, so all the references belong
 * to one inflated tree.
 */
public final class ActFinancesaccountFlowShowhdBinding implements ViewBinding {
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
  public final ScrollView scrollView;

  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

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
  public final TextView tvUname;

  @NonNull
  public final View vClientname;

  /**
   * Only bind calls this constructor. The twelve TextView parameters share a type, so their order
   * must match the call at the end of bind or fields are swapped without any error.
   */
  private ActFinancesaccountFlowShowhdBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ivImage, @NonNull LinearLayout llClientname,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llRemark,
      @NonNull ScrollView scrollView, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
      @NonNull TextView tvAccountType, @NonNull TextView tvAmount, @NonNull TextView tvAname,
      @NonNull TextView tvBalanceamount, @NonNull TextView tvClientname,
      @NonNull TextView tvClientname1, @NonNull TextView tvCurramount, @NonNull TextView tvFname,
      @NonNull TextView tvRemark, @NonNull TextView tvShop, @NonNull TextView tvTime,
      @NonNull TextView tvUname, @NonNull View vClientname) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llClientname = llClientname;
    this.llContent = llContent;
    this.llRemark = llRemark;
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
    this.tvUname = tvUname;
    this.vClientname = vClientname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFinancesaccountFlowShowhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountFlowShowhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives the root LayoutParams for that parent
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.act_financesaccount_flow_showhd, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountFlowShowhdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because id is set before each search, it keeps the failing id on break. For example, if
    // ll_remark is missing, iv_image, ll_clientname and ll_content are found and the message names
    // ll_remark.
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
      // The null check on the toolbar view comes before wrapping, so an absent toolbar fails here
      // under its own id instead of inside the nested bind.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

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

      // Reached only after every required view was found, which guarantees all fields are
      // non-null.
      return new ActFinancesaccountFlowShowhdBinding((LinearLayout) rootView, ivImage, llClientname,
          llContent, llRemark, scrollView, binding_toolbar, tvAccountType, tvAmount, tvAname,
          tvBalanceamount, tvClientname, tvClientname1, tvCurramount, tvFname, tvRemark, tvShop,
          tvTime, tvUname, vClientname);
    }
    // Converts the numeric id to its readable package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
