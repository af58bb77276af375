/*
 * Binds the item_add_payhd layout, using the same four child IDs and field names as
 * ItemAddPayBinding but inflating a different layout resource. inflate never lets the inflater
 * attach the view; it adds the root to the parent itself when asked, then calls bind. bind
 * resolves the children one by one and stops at the first one it cannot find. It reports that view
 * through a NullPointerException, so callers receive either a complete binding or no binding at
 * all.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemAddPayhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cetAddMoney;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvAddMoney;

  private ItemAddPayhdBinding(@NonNull LinearLayout rootView, @NonNull TextView cetAddMoney,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llShow, @NonNull TextView tvAddMoney) {
    this.rootView = rootView;
    this.cetAddMoney = cetAddMoney;
    this.ivIcon = ivIcon;
    this.llShow = llShow;
    this.tvAddMoney = tvAddMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPayhdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied and the view is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPayhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_payhd, parent, false);
    // attachToParent true with a null parent throws here, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPayhdBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was not found,
    // e.g. R.id.iv_icon if only cet_add_money resolved.
    int id;
    missingId: {
      id = R.id.cet_add_money;
      TextView cetAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (cetAddMoney == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_show;
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tv_add_money;
      TextView tvAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoney == null) {
        break missingId;
      }

      return new ItemAddPayhdBinding((LinearLayout) rootView, cetAddMoney, ivIcon, llShow,
          tvAddMoney);
    }
    // The resource name is returned in package:type/entry form, so the message identifies the
    // exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
