/*
 * Binds the item_shopbalancehd layout, a LinearLayout row with two TextViews, to typed fields.
 * inflate creates the tree and passes the root to bind, which also accepts a tree inflated
 * elsewhere. bind uses the root as ll_item, then finds tv_balance and tv_name in that order, and
 * throws, naming the first missing id.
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

public final class ItemShopbalancehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, typed LinearLayout here, so the root of this layout must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  private ItemShopbalancehdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvBalance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopbalancehdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopbalancehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this row's root rather than the parent.
    View root = inflater.inflate(R.layout.item_shopbalancehd, parent, false);
    // When the flag is true, the parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopbalancehdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup and before id is set; a root of another type throws a
      // ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      // Each search is preceded by assigning id, so a break carries the missing view's id; if
      // tv_balance is absent, tv_name is skipped.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShopbalancehdBinding((LinearLayout) rootView, llItem, tvBalance, tvName);
    }
    // A missing tv_name, for example, yields the message Missing required view with ID:
    // <package>:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
