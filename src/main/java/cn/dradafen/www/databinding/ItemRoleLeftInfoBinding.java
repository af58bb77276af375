/*
 * Gives typed access to the three views of item_role_left_info. Callers inflate through either
 * inflate overload or call bind on an existing view. bind checks that iv_check and tv_name exist
 * under the root and, if one is absent, throws naming the first one missing. Otherwise it returns
 * a binding whose rlView is the root RelativeLayout.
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

public final class ItemRoleLeftInfoBinding implements ViewBinding {
  /**
   * Same object as rlView; this is the value getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvName;

  private ItemRoleLeftInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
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
  public static ItemRoleLeftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleLeftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role_left_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleLeftInfoBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.iv_check;
      // findChildViewById searches beneath rootView. A null result means the layout lacks that id,
      // and control jumps past the return.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so every field passed in is non-null.
      return new ItemRoleLeftInfoBinding((RelativeLayout) rootView, ivCheck, rlView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout whose tree does not match the fields this class expects, for example one
    // with tv_name removed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
