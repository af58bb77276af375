/*
 * Inflates the item_category layout and keeps typed references to four of its child views, so
 * callers can reach them without repeated lookups. Both inflate overloads end in bind. bind looks
 * up each child by ID below the root and stops at the first ID it cannot find. A binding is built
 * only when all four views exist.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemCategoryBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvAmount;

  /**
   * Held as a plain View, so a caller must cast it before using any subclass API.
   */
  public final View tvIcon;

  public final TextView tvName;

  public final TextView tvRadio;

  private ItemCategoryBinding(LinearLayout rootView, TextView tvAmount, View tvIcon,
                              TextView tvName, TextView tvRadio) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvIcon = tvIcon;
    this.tvName = tvName;
    this.tvRadio = tvRadio;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCategoryBinding inflate(LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root's XML get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while still returning the
    // layout's own root; passing true would return the parent, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCategoryBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      View tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_radio;
      TextView tvRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio == null) {
        break missingId;
      }

      return new ItemCategoryBinding((LinearLayout) rootView, tvAmount, tvIcon, tvName, tvRadio);
    }
    // Reached only by a break; if tv_name is absent, the message names tv_name and tv_radio is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
