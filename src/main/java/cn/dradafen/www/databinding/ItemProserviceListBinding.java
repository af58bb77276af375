/*
 * Exposes the LinearLayout root of layout item_proservice_list and two of its children, an image
 * and a text view, as final fields. The inflate overloads create the tree and defer to bind, which
 * resolves children by id in order. bind returns a complete instance or throws with the first id
 * it could not find.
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

public final class ItemProserviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * rlItem refers to the same object as rootView, because bind assigns the root itself instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvName;

  private ItemProserviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull LinearLayout rlItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProserviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form yields a detached root with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProserviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater; addView runs only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_proservice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProserviceListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // No lookup is needed because rlItem is the root. A root that is not a LinearLayout throws
      // ClassCastException here, after iv_show was found but before tv_name is checked.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemProserviceListBinding((LinearLayout) rootView, ivShow, rlItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
