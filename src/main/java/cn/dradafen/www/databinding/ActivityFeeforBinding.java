/*
 * Gives typed access to the activity_feefor layout, including a nested binding for an included
 * toolbar. bind first casts the root to LinearLayout, then resolves ten required child views by ID
 * in order. The toolbar view is passed to IncludeToolbarTitleorderBinding.bind, and the object
 * that call returns is stored in place of the raw view. An absent view ends binding with a
 * NullPointerException naming its resource. Otherwise the private constructor stores each
 * reference once in final fields.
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

public final class ActivityFeeforBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView metAmount;

  @NonNull
  public final TextView metSmallamount;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a binding object rather than a View, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBdate;

  @NonNull
  public final TextView tvCustmer;

  @NonNull
  public final TextView tvCustmerName;

  private ActivityFeeforBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSave, @NonNull TextView metAmount, @NonNull TextView metSmallamount,
      @NonNull ScrollView scrollView, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvAccount, @NonNull TextView tvBalance, @NonNull TextView tvBdate,
      @NonNull TextView tvCustmer, @NonNull TextView tvCustmerName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.metAmount = metAmount;
    this.metSmallamount = metSmallamount;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvBdate = tvBdate;
    this.tvCustmer = tvCustmer;
    this.tvCustmerName = tvCustmerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feefor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeforBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every ID exists.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_amount;
      TextView metAmount = ViewBindings.findChildViewById(rootView, id);
      if (metAmount == null) {
        break missingId;
      }

      id = R.id.met_smallamount;
      TextView metSmallamount = ViewBindings.findChildViewById(rootView, id);
      if (metSmallamount == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only its presence is checked here; the null check comes first
      // so IncludeToolbarTitleorderBinding.bind never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding object, not the raw view, is what the constructor stores in the toolbar
      // field.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      // The remaining text views follow the same pattern: each must exist under its ID and be a
      // TextView, or binding fails at that step.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bdate;
      TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBdate == null) {
        break missingId;
      }

      id = R.id.tv_custmer;
      TextView tvCustmer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustmer == null) {
        break missingId;
      }

      id = R.id.tv_custmer_name;
      TextView tvCustmerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustmerName == null) {
        break missingId;
      }

      // Argument order must match the constructor's twelve parameters; the root appears both as
      // rootView and as llRoot.
      return new ActivityFeeforBinding((LinearLayout) rootView, llRoot, llSave, metAmount,
          metSmallamount, scrollView, binding_toolbar, tvAccount, tvBalance, tvBdate, tvCustmer,
          tvCustmerName);
    }
    // For example, if tv_account is found but tv_balance is absent, id holds R.id.tv_balance and
    // the message ends in "<package>:id/tv_balance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
