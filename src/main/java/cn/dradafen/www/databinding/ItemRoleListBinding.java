/*
 * Binds the item_role_list layout to the ImageView ivShow and the TextView tvRoleName. Its
 * RelativeLayout root is exposed both by getRoot and as rlItem. inflate produces the tree and
 * passes it to bind, which must find iv_show and tv_role_name below the root before it constructs
 * the binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemRoleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * rlItem is not a separate child but the root view itself, so changes to it apply to the whole
   * item.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvRoleName;

  private ItemRoleListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvRoleName) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.rlItem = rlItem;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout's root, not parent, because the inflater is told not to attach.
    // bind relies on receiving that root.
    View root = inflater.inflate(R.layout.item_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleListBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      RelativeLayout rlItem = (RelativeLayout) rootView;

      // Checked after iv_show, so a layout lacking both views reports only iv_show.
      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new ItemRoleListBinding((RelativeLayout) rootView, ivShow, rlItem, tvRoleName);
    }
    // Resolves the failing id to its resource entry name, so the message names iv_show or
    // tv_role_name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
