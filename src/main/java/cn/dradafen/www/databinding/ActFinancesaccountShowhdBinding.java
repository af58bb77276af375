/*
 * Binds the act_financesaccount_showhd layout, which needs the same ten child ids and widget types
 * as the act_financesaccount_show binding above. Each inflate overload produces the view tree and
 * passes its root to bind. bind resolves the children one by one and returns an instance only when
 * none are missing. A missing view ends the process with an exception naming that view's resource
 * id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActFinancesaccountShowhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the layout may use any widget for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvAcccountinit;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChenge;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvStartAmount;

  private ActFinancesaccountShowhdBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RelativeLayout llContent, @NonNull TextView tvAcccountinit,
      @NonNull TextView tvAccountType, @NonNull TextView tvAmount, @NonNull TextView tvChenge,
      @NonNull TextView tvFlow, @NonNull TextView tvName, @NonNull TextView tvShop,
      @NonNull TextView tvStartAmount) {
    this.rootView = rootView;
    this.line = line;
    this.llContent = llContent;
    this.tvAcccountinit = tvAcccountinit;
    this.tvAccountType = tvAccountType;
    this.tvAmount = tvAmount;
    this.tvChenge = tvChenge;
    this.tvFlow = tvFlow;
    this.tvName = tvName;
    this.tvShop = tvShop;
    this.tvStartAmount = tvStartAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFinancesaccountShowhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountShowhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create fitting layout params. Attaching is left to the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_financesaccount_showhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountShowhdBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives the block. Whichever lookup breaks out leaves its own id behind for
    // the error message.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The local's declared type fixes the cast in this generic call. A matching view of another
      // class throws ClassCastException rather than counting as missing.
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_acccountinit;
      TextView tvAcccountinit = ViewBindings.findChildViewById(rootView, id);
      if (tvAcccountinit == null) {
        break missingId;
      }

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

      id = R.id.tv_chenge;
      TextView tvChenge = ViewBindings.findChildViewById(rootView, id);
      if (tvChenge == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_start_amount;
      TextView tvStartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAmount == null) {
        break missingId;
      }

      // Casting the root happens last. A root that is not a LinearLayout fails here only after
      // every child lookup has passed.
      return new ActFinancesaccountShowhdBinding((LinearLayout) rootView, line, llContent,
          tvAcccountinit, tvAccountType, tvAmount, tvChenge, tvFlow, tvName, tvShop,
          tvStartAmount);
    }
    // Turns the numeric id into its resource name, so a missing tv_chenge shows up as id/tv_chenge
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
