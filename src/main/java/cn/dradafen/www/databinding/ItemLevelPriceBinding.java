/*
 * Binds the item_level_price layout: a LinearLayout root with an ImageView, a RelativeLayout and
 * two TextViews. inflate creates the tree and passes it to bind. bind looks up iv_check, rl_check,
 * tv_name and tv_rabete_price in that order. It builds the instance only when all four are found;
 * otherwise it throws a NullPointerException naming the first id that was absent.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemLevelPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Unlike the root, this is a child found by id, so the layout must give a descendant the
   * rl_check id.
   */
  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRabetePrice;

  private ItemLevelPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlCheck, @NonNull TextView tvName, @NonNull TextView tvRabetePrice) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlCheck = rlCheck;
    this.tvName = tvName;
    this.tvRabetePrice = tvRabetePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, is used only for layout parameters at inflation. Attaching is done by
   * addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemLevelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four lookups must succeed before the root is cast to LinearLayout in the constructor call.
   */
  @NonNull
  public static ItemLevelPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so the first null result breaks out with the right
    // id. For example, if iv_check and rl_check are found but tv_name is not, the exception names
    // tv_name and no instance is created.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The generic lookup returns the type the variable expects. A view with this id that is not
      // a RelativeLayout therefore fails with ClassCastException here, not with the missing-view
      // exception.
      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rabete_price;
      TextView tvRabetePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRabetePrice == null) {
        break missingId;
      }

      return new ItemLevelPriceBinding((LinearLayout) rootView, ivCheck, rlCheck, tvName,
          tvRabetePrice);
    }
    // Reached only after a break; maps the failing numeric id to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
