/*
 * Connects the views of the act_financesaccount_fee layout to typed final fields, so callers can
 * reach them without repeated ID lookups. inflate builds the view tree and hands its root to bind.
 * bind finds every required child by ID, wraps the included toolbar in its own binding, and passes
 * everything to the private constructor. Callers either use inflate or, when the tree already
 * exists, call bind directly. A missing child stops binding with a NullPointerException that names
 * the absent ID, so no instance is ever built with a null field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set exactly once.
 */
public final class ActFinancesaccountFeeBinding implements ViewBinding {
  /**
   * Holds the tree's top view. bind casts the supplied view to LinearLayout, so a root of any
   * other class fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMemo;

  @NonNull
  public final ImageView ivBtnDel;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llRemark;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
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
  public final RecyclerView rlPic;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding rather than a view. bind builds it from the view found under R.id.toolbar,
   * and that binding resolves the toolbar's own children.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAddpic;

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
   * Only stores references. All lookups and null checks have already run in bind, which is the
   * sole caller.
   */
  private ActFinancesaccountFeeBinding(@NonNull LinearLayout rootView, @NonNull EditText etMemo,
      @NonNull ImageView ivBtnDel, @NonNull ImageView ivSelectIcon, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llRemark,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull TextView llSaveadd,
      @NonNull LinearLayout llShowPic, @NonNull TextView metAmount, @NonNull RecyclerView rlPic,
      @NonNull ScrollView scrollView, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvAccount, @NonNull TextView tvAddpic, @NonNull TextView tvAmount,
      @NonNull TextView tvBdate, @NonNull TextView tvPurchaseDistribution,
      @NonNull TextView tvPurchaseOrder, @NonNull TextView tvSelectIcon,
      @NonNull TextView tvShowamount, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etMemo = etMemo;
    this.ivBtnDel = ivBtnDel;
    this.ivSelectIcon = ivSelectIcon;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llRemark = llRemark;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llShowPic = llShowPic;
    this.metAmount = metAmount;
    this.rlPic = rlPic;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAddpic = tvAddpic;
    this.tvAmount = tvAmount;
    this.tvBdate = tvBdate;
    this.tvPurchaseDistribution = tvPurchaseDistribution;
    this.tvPurchaseOrder = tvPurchaseOrder;
    this.tvSelectIcon = tvSelectIcon;
    this.tvShowamount = tvShowamount;
    this.tvType = tvType;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ActFinancesaccountFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only so the root's layout parameters are generated from it. The
   * tree is always inflated detached, and attachment, when requested, is done afterwards with
   * addView.
   */
  @NonNull
  public static ActFinancesaccountFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_financesaccount_fee, parent, false);
    // A null parent combined with attachToParent true reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are validated only after any addView. If one is missing, the exception propagates
    // while the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Searches rootView's children for each required ID in a fixed order. The first lookup that
   * returns null jumps out of the labelled block with id still holding that ID.
   */
  @NonNull
  public static ActFinancesaccountFeeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early is the only path to the exception below, because a complete pass
    // returns from inside it.
    missingId: {
      id = R.id.et_memo;
      EditText etMemo = ViewBindings.findChildViewById(rootView, id);
      if (etMemo == null) {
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

      id = R.id.ll_remark;
      RelativeLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // Casts rather than looks up, because the layout's ll_root entry is the root view itself.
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

      id = R.id.rl_pic;
      RecyclerView rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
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
      // The include is checked first as a plain View and only then converted to its binding. Any
      // exception thrown by that nested bind propagates from here unchanged.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_addpic;
      TextView tvAddpic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddpic == null) {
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

      // The cast here repeats the one already done for llRoot, so it cannot fail at this point.
      return new ActFinancesaccountFeeBinding((LinearLayout) rootView, etMemo, ivBtnDel,
          ivSelectIcon, llBottom, llContent, llRemark, llRoot, llSave, llSaveadd, llShowPic,
          metAmount, rlPic, scrollView, binding_toolbar, tvAccount, tvAddpic, tvAmount, tvBdate,
          tvPurchaseDistribution, tvPurchaseOrder, tvSelectIcon, tvShowamount, tvType);
    }
    // Converts the numeric ID into its resource name for the message. For example, if both et_memo
    // and tv_type are absent, only et_memo is reported, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
