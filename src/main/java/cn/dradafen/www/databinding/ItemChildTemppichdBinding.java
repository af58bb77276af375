/*
 * Inflates the item_child_temppichd layout and holds a typed reference to its only child view,
 * iv_show. Both inflate overloads end in bind, which returns a binding when iv_show is found below
 * the LinearLayout root. Otherwise it throws a NullPointerException naming that ID.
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

public final class ItemChildTemppichdBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivShow;

  private ItemChildTemppichdBinding(LinearLayout rootView, ImageView ivShow) {
    this.rootView = rootView;
    this.ivShow = ivShow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChildTemppichdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChildTemppichdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
    // Not attaching during inflate keeps the layout root as the return value, while the parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_child_temppichd, parent, false);
    if (attachToParent) {
      // Fails if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChildTemppichdBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search covers descendants of the root, not the root view itself.
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw.
      return new ItemChildTemppichdBinding((LinearLayout) rootView, ivShow);
    }
    // Reached only when iv_show was not found, so the message always names that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
