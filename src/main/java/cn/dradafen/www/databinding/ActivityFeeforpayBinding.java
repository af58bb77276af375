/*
 * Gives typed access to the three required views of the activity_feeforpay layout, whose root must
 * be a LinearLayout. The inflate overloads build the tree and pass its root to bind. bind resolves
 * ll_save, rl_list and tv_payamount in that order and creates the binding only when all are
 * present; otherwise it throws, naming the first missing id.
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

public final class ActivityFeeforpayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvPayamount;

  private ActivityFeeforpayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSave,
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
  public static ActivityFeeforpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeforpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; attaching happens below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feeforpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeforpayBinding bind(@NonNull View rootView) {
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

      // The root is cast here, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ActivityFeeforpayBinding((LinearLayout) rootView, llSave, rlList, tvPayamount);
    }
    // For example, with rl_list absent the lookups stop before tv_payamount, and id still holds
    // R.id.rl_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
