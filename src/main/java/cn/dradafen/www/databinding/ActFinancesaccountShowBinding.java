/*
 * Binds the act_financesaccount_showhd layout's sibling, act_financesaccount_show, to ten typed
 * child fields plus a private root. Inflation always finishes in bind. bind checks the ten ids in
 * declaration order and builds the instance only when every lookup succeeds; otherwise it throws
 * and names the first id it could not find. There are no included layouts, so each field is a
 * plain widget taken straight from the tree.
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

public final class ActFinancesaccountShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a bare View, so any widget type with this id satisfies the lookup.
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

  private ActFinancesaccountShowBinding(@NonNull LinearLayout rootView, @NonNull View line,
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
  public static ActFinancesaccountShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFinancesaccountShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true but a null parent, the addView call throws a NullPointerException.
    // With false, the caller must add the root itself.
    View root = inflater.inflate(R.layout.act_financesaccount_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFinancesaccountShowBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the return below, so the instance is never built with a null field.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // findChildViewById is generic, and the declared type of this local decides the cast. A view
      // with this id that is not a RelativeLayout throws ClassCastException at this line instead
      // of breaking out.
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

      // The root cast fails with ClassCastException if the layout's top element is not a
      // LinearLayout. It runs only after all ten lookups succeed.
      return new ActFinancesaccountShowBinding((LinearLayout) rootView, line, llContent,
          tvAcccountinit, tvAccountType, tvAmount, tvChenge, tvFlow, tvName, tvShop,
          tvStartAmount);
    }
    // Only one id is ever reported. If tv_flow and tv_shop are both absent, the message names
    // tv_flow, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
