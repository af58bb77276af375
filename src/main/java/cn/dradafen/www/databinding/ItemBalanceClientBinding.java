/*
 * Binds the item_balance_client layout, giving callers its RelativeLayout root and four text views
 * as final fields. The inflate overloads create the tree from that layout and defer to bind. bind
 * checks each required child in field order and returns a binding only when all four are present;
 * otherwise it throws, naming the missing resource.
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

public final class ItemBalanceClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFname;

  @NonNull
  public final TextView tvSname;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present.
   */
  private ItemBalanceClientBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvAmount, @NonNull TextView tvFname, @NonNull TextView tvSname,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvFname = tvFname;
    this.tvSname = tvSname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_balance_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, before any child lookup, so
      // the missing-view message below never covers the root.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fname;
      TextView tvFname = ViewBindings.findChildViewById(rootView, id);
      if (tvFname == null) {
        break missingId;
      }

      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemBalanceClientBinding((RelativeLayout) rootView, rlItem, tvAmount, tvFname,
          tvSname, tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which child the layout lacks. If tv_amount and tv_fname exist but tv_sname does not,
    // it names tv_sname.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
