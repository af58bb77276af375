/*
 * Binds the share_dialognew layout, a LinearLayout root with six TextViews, to final fields for
 * direct use. inflate creates the view tree, adds it to a parent if asked, and hands it to bind.
 * bind resolves tv_amount, tv_cname, tv_customer, tv_pack, tv_packtui and tv_packtuiall in that
 * order. If any of these views is absent, binding stops with a NullPointerException that names it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ShareDialognewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCname;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvPack;

  @NonNull
  public final TextView tvPacktui;

  @NonNull
  public final TextView tvPacktuiall;

  /**
   * Only bind calls this constructor, after checking that each view is non-null, which is what
   * backs the NonNull annotations on the fields.
   */
  private ShareDialognewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvCname, @NonNull TextView tvCustomer, @NonNull TextView tvPack,
      @NonNull TextView tvPacktui, @NonNull TextView tvPacktuiall) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCname = tvCname;
    this.tvCustomer = tvCustomer;
    this.tvPack = tvPack;
    this.tvPacktui = tvPacktui;
    this.tvPacktuiall = tvPacktuiall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialognewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialognewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens through
    // addView when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.share_dialognew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialognewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block and the shared id variable give one error exit for all six lookups.
    // Whichever check breaks, id still holds the id that failed, for example tv_pack if the first
    // three were found and that one was not.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cname;
      TextView tvCname = ViewBindings.findChildViewById(rootView, id);
      if (tvCname == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      id = R.id.tv_packtui;
      TextView tvPacktui = ViewBindings.findChildViewById(rootView, id);
      if (tvPacktui == null) {
        break missingId;
      }

      id = R.id.tv_packtuiall;
      TextView tvPacktuiall = ViewBindings.findChildViewById(rootView, id);
      if (tvPacktuiall == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes that is the root type of the layout.
      return new ShareDialognewBinding((LinearLayout) rootView, tvAmount, tvCname, tvCustomer,
          tvPack, tvPacktui, tvPacktuiall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
