/*
 * Wraps the item_activty_in_vent_payhdper layout and exposes typed, non-null references to its
 * root LinearLayout and eight child views. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up every child by ID in a fixed order and calls the private constructor only
 * after all eight are found. If any view is absent, bind throws a NullPointerException naming that
 * view's resource, and no binding is returned.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemActivtyInVentPayhdperBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the passed view to LinearLayout, so binding a tree whose
   * root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  /**
   * Private so that bind is the only caller, which is why every field can be declared non-null.
   */
  private ItemActivtyInVentPayhdperBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView ivDown, @NonNull ImageView ivOval,
      @NonNull LinearLayout llReturn, @NonNull RelativeLayout rlItem, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNum2) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivDown = ivDown;
    this.ivOval = ivOval;
    this.llReturn = llReturn;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivtyInVentPayhdperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivtyInVentPayhdperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is attached by hand below. The
    // parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.item_activty_in_vent_payhdper, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivtyInVentPayhdperBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error names the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      return new ItemActivtyInVentPayhdperBinding((LinearLayout) rootView, cardview, ivDown,
          ivOval, llReturn, rlItem, tvName, tvNum, tvNum2);
    }
    // Example: if cardview and iv_down are found but iv_oval is not, id still holds R.id.iv_oval,
    // and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
