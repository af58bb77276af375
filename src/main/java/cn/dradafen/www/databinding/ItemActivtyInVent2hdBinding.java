/*
 * Gives typed access to the views of layout item_activty_in_vent2hd, whose root is a LinearLayout.
 * Both inflate overloads end in bind. bind looks up each required child in a fixed order and
 * either returns a binding with every field set or throws, naming the first view it could not
 * find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemActivtyInVent2hdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final LinearLayout llReturn;

  /**
   * Not looked up by id: bind sets it to the root, so rlItem and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  private ItemActivtyInVent2hdBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivDel, @NonNull ImageView ivDown, @NonNull ImageView ivOval,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout rlItem, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvNum2) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivDel = ivDel;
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
  public static ItemActivtyInVent2hdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivtyInVent2hdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the new root rather than the parent; parent
    // is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.item_activty_in_vent2hd, parent, false);
    // attachToParent true requires a non-null parent, because the root is then added by
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivtyInVent2hdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its resource name can be reported.
    int id;
    // Each id is assigned before its lookup, so after a break id names the first missing view in
    // the order below.
    missingId: {
      id = R.id.cardview;
      // findChildViewById searches the root's descendants, not the root itself.
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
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

      // The cast throws ClassCastException if the bound view is not a LinearLayout, and it runs
      // only after the five lookups above have succeeded.
      LinearLayout rlItem = (LinearLayout) rootView;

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

      return new ItemActivtyInVent2hdBinding((LinearLayout) rootView, cardview, ivDel, ivDown,
          ivOval, llReturn, rlItem, tvName, tvNum, tvNum2);
    }
    // getResourceName yields a name like package:id/entry, so a missing tv_num gives a message
    // ending in :id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
