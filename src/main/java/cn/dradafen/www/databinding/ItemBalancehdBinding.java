/*
 * Binds the item_balancehd layout, a LinearLayout root with three text views. It has the same
 * shape as the item_balance binding but a different root type. Both inflate methods build the tree
 * and pass it to bind, which returns the binding only when all three children are found.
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

public final class ItemBalancehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child view: bind fills it by casting the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAcount;

  @NonNull
  public final TextView tvInamount;

  @NonNull
  public final TextView tvOutamount;

  private ItemBalancehdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvAcount, @NonNull TextView tvInamount, @NonNull TextView tvOutamount) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAcount = tvAcount;
    this.tvInamount = tvInamount;
    this.tvOutamount = tvOutamount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalancehdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalancehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the manual addView below decides placement. attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_balancehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalancehdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any id is
      // checked.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tv_acount;
      TextView tvAcount = ViewBindings.findChildViewById(rootView, id);
      if (tvAcount == null) {
        break missingId;
      }

      id = R.id.tv_inamount;
      TextView tvInamount = ViewBindings.findChildViewById(rootView, id);
      if (tvInamount == null) {
        break missingId;
      }

      id = R.id.tv_outamount;
      TextView tvOutamount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutamount == null) {
        break missingId;
      }

      return new ItemBalancehdBinding((LinearLayout) rootView, rlItem, tvAcount, tvInamount,
          tvOutamount);
    }
    // Only the first missing child is reported. For example, a tree missing both tv_inamount and
    // tv_outamount names only tv_inamount, because the block is left at its check.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
