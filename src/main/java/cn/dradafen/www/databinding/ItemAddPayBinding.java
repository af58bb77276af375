/*
 * Binds the item_add_pay layout, holding references to its root LinearLayout and four children,
 * one of which (cetAddMoney) is typed only as a TextView. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and passes it to bind. bind finds each child by
 * ID in declaration order and builds the binding only when all four exist. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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

public final class ItemAddPayBinding implements ViewBinding {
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

  private ItemAddPayBinding(@NonNull LinearLayout rootView, @NonNull TextView cetAddMoney,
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
  public static ItemAddPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent generate layout params for the root. The
    // addView below then attaches the root when requested, and it needs a non-null parent to do
    // so.
    View root = inflater.inflate(R.layout.item_add_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPayBinding bind(@NonNull View rootView) {
    // Records the current lookup for the failure message. For example, a missing ll_show leaves id
    // at R.id.ll_show even though cet_add_money and iv_icon were already found.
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

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new ItemAddPayBinding((LinearLayout) rootView, cetAddMoney, ivIcon, llShow,
          tvAddMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
