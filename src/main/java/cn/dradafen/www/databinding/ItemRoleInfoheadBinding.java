/*
 * Wraps the item_role_infohead layout in typed view references. inflate builds the view tree and
 * passes its root to bind. bind finds each required child by id and either returns a binding or
 * throws. rlView and getRoot return the same RelativeLayout.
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

public final class ItemRoleInfoheadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemRoleInfoheadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlView = rlView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleInfoheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleInfoheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so it can build layout params, but it never attaches the view;
    // attaching happens below. If attachToParent is true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.item_role_infohead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleInfoheadBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root itself is reused as rlView. This cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      RelativeLayout rlView = (RelativeLayout) rootView;

      // id is updated before each lookup, so the throw below names the first missing view. A
      // layout lacking both iv_check and tv_name reports iv_check.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRoleInfoheadBinding((RelativeLayout) rootView, ivCheck, rlView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
