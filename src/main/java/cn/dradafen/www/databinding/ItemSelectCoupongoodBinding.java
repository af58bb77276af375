/*
 * Wraps the item_select_coupongood layout, whose root is a RelativeLayout, in an object whose
 * final fields point at its views. The two inflate methods inflate the layout, optionally attach
 * it to a parent, and hand the new root to bind. bind can also take a view that is already
 * inflated. It looks up each child by id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemSelectCoupongoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cetAddMoney;

  /**
   * Typed as TextView, so the view under iv_check must be a TextView, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivCheck;

  @NonNull
  public final ImageView ivPic;

  /**
   * The same object as rootView, because bind takes the root itself instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAddMoney;

  private ItemSelectCoupongoodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cetAddMoney, @NonNull TextView ivCheck, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAddMoney) {
    this.rootView = rootView;
    this.cetAddMoney = cetAddMoney;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
    this.rlItem = rlItem;
    this.tvAddMoney = tvAddMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCoupongoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCoupongoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and the call returns the
    // row's own root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_select_coupongood, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCoupongoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that was not found.
    // If iv_check and tv_add_money are both absent, only iv_check is reported, because the search
    // stops there.
    missingId: {
      id = R.id.cet_add_money;
      TextView cetAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (cetAddMoney == null) {
        break missingId;
      }

      id = R.id.iv_check;
      TextView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root is rl_item itself, so no lookup or id is needed; a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_add_money;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      return new ItemSelectCoupongoodBinding((RelativeLayout) rootView, cetAddMoney, ivCheck, ivPic,
          rlItem, tvAddMoney);
    }
    // Turns the numeric id into its resource name, such as <package>:id/iv_pic, so the message
    // names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
