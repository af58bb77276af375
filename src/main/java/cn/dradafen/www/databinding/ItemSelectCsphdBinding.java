/*
 * Binds the item_select_csphd layout, a RelativeLayout row, to fields for its check icon, icon
 * image, text and root. inflate builds the view tree and defers to bind, which can also wrap an
 * existing tree. bind resolves iv_check, iv_icon and tv_add_money in that order and throws on the
 * first one that is absent, so a binding always has all of its fields set.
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

public final class ItemSelectCsphdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAddMoney;

  private ItemSelectCsphdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlItem, @NonNull TextView tvAddMoney) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvAddMoney = tvAddMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCsphdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCsphdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this row's root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_select_csphd, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCsphdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned just before each search, so when a lookup returns null and breaks out, id
    // names that view for the message below.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root doubles as rl_item; a root that is not a RelativeLayout throws a
      // ClassCastException here, after the two image lookups.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_add_money;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      return new ItemSelectCsphdBinding((RelativeLayout) rootView, ivCheck, ivIcon, rlItem,
          tvAddMoney);
    }
    // Builds a message such as Missing required view with ID: <package>:id/iv_icon from the id
    // left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
