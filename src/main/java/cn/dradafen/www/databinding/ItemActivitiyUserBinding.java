/*
 * Binds the item_activitiy_user layout, a LinearLayout row with name, phone and shop TextViews.
 * inflate builds the tree and hands it to bind. bind exposes the root twice, as rootView and as
 * rlItem, then looks up the three TextViews by ID and returns the holder once all are found.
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

public final class ItemActivitiyUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind stores the cast root itself in this field.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShop;

  private ItemActivitiyUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivitiyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivitiyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_activitiy_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivitiyUserBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException rather than reaching the missing-ID message.
    missingId: {
      // The root layout itself is the rl_item view.
      LinearLayout rlItem = (LinearLayout) rootView;

      // For example, a row lacking tv_phone passes the tv_name check, sets id to tv_phone, gets
      // null and breaks. The error then names tv_phone, and tv_shop is never searched.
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

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new ItemActivitiyUserBinding((LinearLayout) rootView, rlItem, tvName, tvPhone, tvShop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
