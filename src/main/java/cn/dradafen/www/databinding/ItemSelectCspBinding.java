/*
 * Binds the item_select_csp layout, a RelativeLayout row holding a CardView, two ImageViews and
 * two TextViews, to typed final fields. inflate creates the view tree and passes its root to bind.
 * bind can also be called on its own with a tree that is already inflated. bind checks five ids in
 * a fixed order, starting with carview, and builds the binding only when all of them resolve;
 * otherwise it throws, naming the first id it failed to find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemSelectCspBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView carview;

  @NonNull
  public final TextView cetAddMoney;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPic;

  /**
   * Holds the same object as rootView, because the root view is rl_item.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAddMoney;

  private ItemSelectCspBinding(@NonNull RelativeLayout rootView, @NonNull CardView carview,
      @NonNull TextView cetAddMoney, @NonNull ImageView ivCheck, @NonNull ImageView ivPic,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvAddMoney) {
    this.rootView = rootView;
    this.carview = carview;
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
  public static ItemSelectCspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row root, not the parent, which bind needs;
    // the parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_select_csp, parent, false);
    // When the flag is true, the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCspBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. With carview present and iv_pic missing,
    // id is left at R.id.iv_pic and the later tv_add_money is never searched.
    missingId: {
      id = R.id.carview;
      CardView carview = ViewBindings.findChildViewById(rootView, id);
      if (carview == null) {
        break missingId;
      }

      id = R.id.cet_add_money;
      TextView cetAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (cetAddMoney == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // Both iv_check and iv_pic are ImageViews here, so the layout must give each id an ImageView
      // or the assignment throws a ClassCastException.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // No search is needed because the root is rl_item; a root of another type fails this cast
      // before tv_add_money is looked up.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_add_money;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      return new ItemSelectCspBinding((RelativeLayout) rootView, carview, cetAddMoney, ivCheck,
          ivPic, rlItem, tvAddMoney);
    }
    // Reached only by a break, so id always holds the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
