/*
 * Binds the item_level_pricehd layout, whose LinearLayout root holds an ImageView, a
 * RelativeLayout and two TextViews. Both inflate overloads inflate that layout and delegate to
 * bind. bind checks iv_check, rl_check, tv_name and tv_rabete_price in that order. It returns a
 * binding only when all four are present, and otherwise throws a NullPointerException naming the
 * first missing id.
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

public final class ItemLevelPricehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * This is a looked-up descendant with the rl_check id, not the root, so it can differ from
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRabetePrice;

  private ItemLevelPricehdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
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
  public static ItemLevelPricehdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false, so the view is attached only by the explicit addView. That call
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemLevelPricehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_pricehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only in the final constructor call, after every lookup has
   * succeeded.
   */
  @NonNull
  public static ItemLevelPricehdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each search, so a break always reports the lookup that failed. For
    // example, a missing tv_rabete_price is reported after the first three views were found.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // A view carrying this id but of another type fails with ClassCastException at this
      // assignment, not with the missing-view message.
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

      return new ItemLevelPricehdBinding((LinearLayout) rootView, ivCheck, rlCheck, tvName,
          tvRabetePrice);
    }
    // Only a break reaches this point. The remaining id becomes a package:type/entry name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
