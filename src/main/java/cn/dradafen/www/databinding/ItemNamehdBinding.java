/*
 * Wraps the item_namehd layout, a LinearLayout with a single TextView exposed as tvName. The
 * inflate overloads build the layout and defer to bind, which looks up tv_name under the root and
 * throws if it is missing.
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

public final class ItemNamehdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  private ItemNamehdBinding(LinearLayout rootView, TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemNamehdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNamehdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the item root is returned rather than the parent.
    // Attaching is done explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_namehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNamehdBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With one child, the id left here on a break is always tv_name.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes item_namehd's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemNamehdBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
