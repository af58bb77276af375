/*
 * Inflates the item_catesave layout and keeps typed references to three child views under a
 * RelativeLayout root. inflate always delegates to bind, which resolves the children in a fixed
 * order and throws on the first one that is absent. So a returned binding never holds a null view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemCatesaveBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final ImageView ivDel;

  public final ImageView ivShow;

  public final TextView tvName;

  private ItemCatesaveBinding(RelativeLayout rootView, ImageView ivDel, ImageView ivShow,
                              TextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivShow = ivShow;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCatesaveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCatesaveBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
    // false keeps the layout's own root as the return value, and the parent is still used for
    // layout params; attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.item_catesave, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCatesaveBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so a failed lookup leaves the missing ID for
      // the error message below.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemCatesaveBinding((RelativeLayout) rootView, ivDel, ivShow, tvName);
    }
    // Builds the message from the resource name of the ID left in id by the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
