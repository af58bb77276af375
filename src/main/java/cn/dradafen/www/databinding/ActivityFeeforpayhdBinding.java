/*
 * Wraps the activity_feeforpayhd layout in typed references to its ll_save row, rl_list list and
 * tv_payamount text. inflate creates the view tree and delegates to bind. bind finds each child by
 * id, stops at the first that is absent, and only builds the binding once all three exist.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityFeeforpayhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvPayamount;

  private ActivityFeeforpayhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSave,
      @NonNull RecyclerView rlList, @NonNull TextView tvPayamount) {
    this.rootView = rootView;
    this.llSave = llSave;
    this.rlList = rlList;
    this.tvPayamount = tvPayamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeeforpayhdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeforpayhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added by hand so bind always receives the
    // layout root, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_feeforpayhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeforpayhdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_payamount;
      TextView tvPayamount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayamount == null) {
        break missingId;
      }

      // Only here is the root cast, so a non-LinearLayout root surfaces as ClassCastException
      // after every child was found.
      return new ActivityFeeforpayhdBinding((LinearLayout) rootView, llSave, rlList, tvPayamount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tv_payamount leaves id at R.id.tv_payamount, and the message carries
    // that entry's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
