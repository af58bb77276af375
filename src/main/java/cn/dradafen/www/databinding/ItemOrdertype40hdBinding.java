/*
 * Wraps the item_ordertype40hd layout, whose RelativeLayout root holds the TextView tvName and the
 * View vBottom. Both inflate overloads end in bind, which looks up tv_name and then v_bottom under
 * the root and keeps them in final fields.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemOrdertype40hdBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvName;

  public final View vBottom;

  private ItemOrdertype40hdBinding(RelativeLayout rootView, TextView tvName, View vBottom) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vBottom = vBottom;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemOrdertype40hdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrdertype40hdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation, so the returned view is the item root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_ordertype40hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrdertype40hdBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked before v_bottom, so when both are missing the message names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ItemOrdertype40hdBinding((RelativeLayout) rootView, tvName, vBottom);
    }
    // getResourceName gives the package-qualified name of the id left set by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
