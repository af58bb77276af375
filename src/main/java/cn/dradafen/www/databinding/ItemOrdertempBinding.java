/*
 * Wraps the item_ordertemp layout, a LinearLayout containing a CardView, two ImageViews, an inner
 * LinearLayout and two TextViews, each held in a final public field. inflate builds the view tree
 * and optionally attaches it, and bind then resolves the six children under the root in
 * declaration order. Any absent child stops the lookup at once and the exception names that
 * child's resource, so a returned binding never has a null field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemOrdertempBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CardView cardview;

  public final ImageView ivCheck;

  public final ImageView ivOval;

  public final LinearLayout llReturn;

  public final TextView tvName;

  public final TextView tvNum;

  private ItemOrdertempBinding(LinearLayout rootView, CardView cardview, ImageView ivCheck,
      ImageView ivOval, LinearLayout llReturn, TextView tvName, TextView tvNum) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivCheck = ivCheck;
    this.ivOval = ivOval;
    this.llReturn = llReturn;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemOrdertempBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemOrdertempBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself, which bind needs. Attaching
    // is done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ordertemp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemOrdertempBinding bind(View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The six lookups run in sequence. For example, if cardview, iv_check and iv_oval are found
      // but ll_return is not, id still holds ll_return at the break, and tv_name and tv_num are
      // never searched.
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemOrdertempBinding((LinearLayout) rootView, cardview, ivCheck, ivOval, llReturn,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
