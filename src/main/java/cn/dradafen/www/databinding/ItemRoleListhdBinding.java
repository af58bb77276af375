/*
 * Wraps the item_role_listhd layout: ivShow, tvRoleName and the root RelativeLayout, which is also
 * exposed as rlItem. Either inflate overload creates the view tree and calls bind. bind can also
 * be used on its own with a view that is already inflated. It throws NullPointerException if
 * iv_show or tv_role_name is absent.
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

public final class ItemRoleListhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Callable only from bind, after both child lookups have returned non-null views.
   */
  private ItemRoleListhdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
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
  public static ItemRoleListhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so layout params declared on the layout root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleListhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role_listhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleListhdBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // Taken from rootView by a cast, not looked up. A root that is not a RelativeLayout fails
      // here with ClassCastException instead of reaching the NullPointerException below.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlItem, so both refer to one
      // object.
      return new ItemRoleListhdBinding((RelativeLayout) rootView, ivShow, rlItem, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
