/*
 * Binds the item_addcounpons layout to a root LinearLayout and seven children: one LinearLayout
 * (llSize) and six TextViews. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing tree to bind. Both routes end in bind, which resolves the children
 * in declaration order, from ll_size through tv_size. The binding is created only when all seven
 * are present; a missing one raises a NullPointerException naming its resource.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemAddcounponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvInvent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so bind's null checks guarantee every field is non-null for the binding's lifetime.
   */
  private ItemAddcounponsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSize,
      @NonNull TextView tvAdd, @NonNull TextView tvInvent, @NonNull TextView tvPrice,
      @NonNull TextView tvQuantity, @NonNull TextView tvRecede, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.llSize = llSize;
    this.tvAdd = tvAdd;
    this.tvInvent = tvInvent;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
    this.tvRecede = tvRecede;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddcounponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddcounponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only informs layout params here,
    // and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_addcounpons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddcounponsBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break the message names the first missing view rather
    // than a later one.
    int id;
    missingId: {
      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_invent;
      TextView tvInvent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemAddcounponsBinding((LinearLayout) rootView, llSize, tvAdd, tvInvent, tvPrice,
          tvQuantity, tvRecede, tvSize);
    }
    // Example: with tv_price absent, the first three lookups succeed, the fourth breaks with id at
    // R.id.tv_price, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
