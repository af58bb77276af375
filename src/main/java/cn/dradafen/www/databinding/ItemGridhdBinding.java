/*
 * Holds typed references to the views of the item_gridhd layout: an icon, a nested LinearLayout
 * and two text views. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing view to bind. Both paths end in bind, which builds an instance only when all
 * four children are found by id.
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

public final class ItemGridhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextmore;

  private ItemGridhdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rlItem, @NonNull TextView tvText, @NonNull TextView tvTextmore) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlItem = rlItem;
    this.tvText = tvText;
    this.tvTextmore = tvTextmore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while false keeps the
    // view detached until the explicit addView below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gridhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridhdBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // id last tried, so if iv_icon and rl_item are found but tv_text is not, the exception names
    // tv_text.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_textmore;
      TextView tvTextmore = ViewBindings.findChildViewById(rootView, id);
      if (tvTextmore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGridhdBinding((LinearLayout) rootView, ivIcon, rlItem, tvText, tvTextmore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
