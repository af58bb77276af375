/*
 * Wraps the item_onlyscan layout, a LinearLayout with an ImageView (iv_del) and a TextView
 * (tv_text), exposed as ivDel and tvText. The inflate overloads build the layout and hand the root
 * to bind. bind looks up both children in order and throws naming the first one missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemOnlyscanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivDel;

  public final TextView tvText;

  private ItemOnlyscanBinding(LinearLayout rootView, ImageView ivDel, TextView tvText) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvText = tvText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOnlyscanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOnlyscanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here, and attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.item_onlyscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOnlyscanBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // iv_del is checked first, so if both children are absent the message names iv_del and
      // tv_text is not looked up.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemOnlyscanBinding((LinearLayout) rootView, ivDel, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
