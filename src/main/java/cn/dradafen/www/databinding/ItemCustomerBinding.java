/*
 * Binds a LinearLayout-rooted item layout to seven child views, one ImageView, one nested
 * LinearLayout and five TextViews, each located by id below the root. Both inflate overloads hand
 * their view to bind. bind is the only place the lookups and the missing-view check happen, so a
 * caller reusing an existing view goes through the same rules. The resulting object stores final
 * references and exposes the root through getRoot.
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

public final class ItemCustomerBinding implements ViewBinding {
  /**
   * Distinct from rlItem: here rl_item is a child found by lookup, not the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBang;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFileter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvText;

  private ItemCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBang,
      @NonNull LinearLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvFileter,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivBang = ivBang;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvFileter = tvFileter;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching waits for the explicit
    // addView. attachToParent true with a null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Seven lookups run in the order iv_bang, rl_item, tv_amount, tv_fileter, tv_name, tv_phone,
    // tv_text, and the first null ends the block. For example, if only tv_phone is missing, five
    // lookups succeed and the sixth reports tv_phone.
    missingId: {
      id = R.id.iv_bang;
      ImageView ivBang = ViewBindings.findChildViewById(rootView, id);
      if (ivBang == null) {
        break missingId;
      }

      // Unlike a root-level item, rl_item must be a LinearLayout under the root. findChildViewById
      // does not match the root's own id.
      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fileter;
      TextView tvFileter = ViewBindings.findChildViewById(rootView, id);
      if (tvFileter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all seven views exist. The root is cast afterwards, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ItemCustomerBinding((LinearLayout) rootView, ivBang, rlItem, tvAmount, tvFileter,
          tvName, tvPhone, tvText);
    }
    // Reached only through a break, with id equal to the lookup that failed. The message carries
    // the full resource name, such as package:id/tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
