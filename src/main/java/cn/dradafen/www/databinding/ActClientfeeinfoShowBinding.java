/*
 * Wraps the act_clientfeeinfo_show layout, giving typed access to its containers, a scroll view, a
 * recycler, a nested toolbar binding and a set of text views. inflate builds the tree from the
 * layout resource and hands the root to bind. bind checks each required child by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. When all are
 * present, the views plus the toolbar's own binding go to the private constructor, and no field is
 * reassigned afterwards. The root must be a LinearLayout, and it fills both rootView and llRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActClientfeeinfoShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAguid;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOpttime;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final RecycleInScrollView rlShow;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAname;

  @NonNull
  public final TextView tvBalanceamount;

  @NonNull
  public final TextView tvBalanceamount2;

  @NonNull
  public final TextView tvClientname;

  @NonNull
  public final TextView tvClientname1;

  @NonNull
  public final TextView tvCurramount;

  @NonNull
  public final TextView tvCurramount2;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvOpttime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUname;

  private ActClientfeeinfoShowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAguid,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llOpttime, @NonNull LinearLayout llRoot, @NonNull LinearLayout llUp,
      @NonNull RecycleInScrollView rlShow, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvAname, @NonNull TextView tvBalanceamount,
      @NonNull TextView tvBalanceamount2, @NonNull TextView tvClientname,
      @NonNull TextView tvClientname1, @NonNull TextView tvCurramount,
      @NonNull TextView tvCurramount2, @NonNull TextView tvFname, @NonNull TextView tvOpttime,
      @NonNull TextView tvPhone, @NonNull TextView tvRemark, @NonNull TextView tvShop,
      @NonNull TextView tvTime, @NonNull TextView tvUname) {
    this.rootView = rootView;
    this.llAguid = llAguid;
    this.llAmount = llAmount;
    this.llContent = llContent;
    this.llOpttime = llOpttime;
    this.llRoot = llRoot;
    this.llUp = llUp;
    this.rlShow = rlShow;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvAname = tvAname;
    this.tvBalanceamount = tvBalanceamount;
    this.tvBalanceamount2 = tvBalanceamount2;
    this.tvClientname = tvClientname;
    this.tvClientname1 = tvClientname1;
    this.tvCurramount = tvCurramount;
    this.tvCurramount2 = tvCurramount2;
    this.tvFname = tvFname;
    this.tvOpttime = tvOpttime;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvShop = tvShop;
    this.tvTime = tvTime;
    this.tvUname = tvUname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActClientfeeinfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActClientfeeinfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_clientfeeinfo_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActClientfeeinfoShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_aguid;
      LinearLayout llAguid = ViewBindings.findChildViewById(rootView, id);
      if (llAguid == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_opttime;
      LinearLayout llOpttime = ViewBindings.findChildViewById(rootView, id);
      if (llOpttime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, once ll_aguid,
      // ll_amount, ll_content and ll_opttime have all been found.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_up;
      LinearLayout llUp = ViewBindings.findChildViewById(rootView, id);
      if (llUp == null) {
        break missingId;
      }

      id = R.id.rl_show;
      RecycleInScrollView rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and passed to IncludeToolbarTitleorderBinding.bind only after the
      // null check, so that call never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested binding, not the raw toolbar view, is what reaches the constructor and the
      // toolbar field.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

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

      id = R.id.tv_balanceamount2;
      TextView tvBalanceamount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceamount2 == null) {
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

      id = R.id.tv_curramount2;
      TextView tvCurramount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurramount2 == null) {
        break missingId;
      }

      id = R.id.tv_fname;
      TextView tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.tv_opttime;
      TextView tvOpttime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpttime == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      // rootView is cast again and passed as both the root and llRoot, so those two fields
      // reference one object.
      return new ActClientfeeinfoShowBinding((LinearLayout) rootView, llAguid, llAmount, llContent,
          llOpttime, llRoot, llUp, rlShow, scrollView, binding_toolbar, tvAmount, tvAname,
          tvBalanceamount, tvBalanceamount2, tvClientname, tvClientname1, tvCurramount,
          tvCurramount2, tvFname, tvOpttime, tvPhone, tvRemark, tvShop, tvTime, tvUname);
    }
    // With every view but tv_uname present, id equals R.id.tv_uname here, and the message ends
    // with that id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
