/*
 * Binds the item_activity_detail_itemhd layout, a RelativeLayout root with a LinearLayout
 * (rl_item), three TextViews for amount, name and quantity, and a View (v_line). inflate builds
 * the tree without attaching, adds it to parent when attachToParent is true, and calls bind. bind
 * resolves the five children in order and builds the holder, or throws a NullPointerException with
 * the resource name of the first ID not found.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemActivityDetailItemhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller, and it passes only lookups already checked for null.
   */
  private ItemActivityDetailItemhdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvQuantity, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityDetailItemhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the returned root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityDetailItemhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_detail_itemhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityDetailItemhdBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup. For example, if tv_quantity is absent, the break
    // leaves id at R.id.tv_quantity, and getResourceName below turns it into the full name for the
    // message.
    missingId: {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Null only when no view with this ID is found; its class does not matter, since the
      // variable type is View.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-ID error.
      return new ItemActivityDetailItemhdBinding((RelativeLayout) rootView, rlItem, tvAmount, tvName,
          tvQuantity, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
