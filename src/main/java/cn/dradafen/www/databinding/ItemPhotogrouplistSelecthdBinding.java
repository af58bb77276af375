/*
 * Gives typed access to the item_photogrouplist_selecthd layout: a check image, a name text and
 * the row itself, held in final fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up each child by id and builds the instance, or fails on the first
 * child it cannot find. bind can also wrap a view that was inflated elsewhere.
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

public final class ItemPhotogrouplistSelecthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvName;

  private ItemPhotogrouplistSelecthdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout rlItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotogrouplistSelecthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotogrouplistSelecthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, so a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_photogrouplist_selecthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotogrouplistSelecthdBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // rlItem is the root itself, so it and getRoot return the same object. A root that is not a
      // LinearLayout throws ClassCastException here, and only after iv_check was found.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPhotogrouplistSelecthdBinding((LinearLayout) rootView, ivCheck, rlItem,
          tvName);
    }
    // Reached only through a break, with id still set to the failed lookup. If both children are
    // absent, iv_check is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
