/*
 * Binds the item_role_infoheadhd layout to the typed fields ivCheck, rlView and tvName. Both
 * inflate overloads end in bind, which checks the inflated tree. bind can also be called directly
 * on a view inflated elsewhere, as long as its root is a RelativeLayout holding iv_check and
 * tv_name.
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

public final class ItemRoleInfoheadhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvName;

  private ItemRoleInfoheadhdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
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
  public static ItemRoleInfoheadhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the layout's root are not turned into
    // layout params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleInfoheadhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than parent, and bind needs that root. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.item_role_infoheadhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleInfoheadhdBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id and throws below.
    int id;
    missingId: {
      id = R.id.iv_check;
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

      return new ItemRoleInfoheadhdBinding((RelativeLayout) rootView, ivCheck, rlView, tvName);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
