/*
 * Holds typed references to the item_balance layout's root and its three text views. Both inflate
 * overloads build the tree and pass it to bind, which looks up each required child by id, casts
 * the root and returns the binding. bind also works alone on a tree inflated elsewhere. All fields
 * are final, so a binding keeps the same views for its lifetime.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAcount;

  @NonNull
  public final TextView tvInamount;

  @NonNull
  public final TextView tvOutamount;

  private ItemBalanceBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvAcount, @NonNull TextView tvInamount, @NonNull TextView tvOutamount) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAcount = tvAcount;
    this.tvInamount = tvInamount;
    this.tvOutamount = tvOutamount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view. Adding happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      // Reached only when all three lookups succeed. For example, a tree missing only tv_outamount
      // breaks out with id set to that view instead.
      return new ItemBalanceBinding((RelativeLayout) rootView, rlItem, tvAcount, tvInamount,
          tvOutamount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
