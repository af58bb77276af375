/*
 * Inflates the item_child_temppic layout and holds a typed reference to its single image child,
 * iv_show. inflate delegates to bind, which either finds iv_show below the LinearLayout root or
 * throws a NullPointerException naming it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemChildTemppicBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivShow;

  private ItemChildTemppicBinding(LinearLayout rootView, ImageView ivShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChildTemppicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChildTemppicBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
    // false returns the layout root itself; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_child_temppic, parent, false);
    if (attachToParent) {
      // parent must not be null here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChildTemppicBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup searches the root's children, not the root itself.
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemChildTemppicBinding((LinearLayout) rootView, ivShow);
    }
    // Only iv_show can be reported, since it is the sole required ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
