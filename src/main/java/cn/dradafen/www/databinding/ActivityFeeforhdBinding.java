/*
 * Holds typed references to the views of the activity_feeforhd layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id, binds the nested toolbar through
 * IncludeToolbarTitleorderhdBinding, and only then calls the private constructor. A binding
 * therefore exists only when every listed view was found; otherwise bind throws before any object
 * is created. All references are final, so they stay tied to the one view tree passed to bind.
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

public final class ActivityFeeforhdBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from a cast of the root rather than from a child
   * lookup.
   */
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
   * A nested binding over the included toolbar's own views, not the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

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

  private ActivityFeeforhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSave, @NonNull TextView metAmount,
      @NonNull TextView metSmallamount, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvAccount,
      @NonNull TextView tvBalance, @NonNull TextView tvBdate, @NonNull TextView tvCustmer,
      @NonNull TextView tvCustmerName) {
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
  public static ActivityFeeforhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeforhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; the
    // parent only supplies layout params. Attaching is done by hand next, and attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feeforhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeforhdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, so the root itself is taken
      // directly; a root of another type makes this cast throw ClassCastException.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, and any exception from the nested bind
      // propagates out of this method.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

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

      return new ActivityFeeforhdBinding((LinearLayout) rootView, llRoot, llSave, metAmount,
          metSmallamount, scrollView, binding_toolbar, tvAccount, tvBalance, tvBdate, tvCustmer,
          tvCustmerName);
    }
    // Lookups run in field order and stop at the first miss, so only one id is reported. For
    // example, if tv_balance is absent, id still holds R.id.tv_balance and the message ends with
    // that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
