/*
 * Inflates the item_checkreport_item layout and holds typed references to its LinearLayout root
 * and six text children. inflate always ends in bind. bind takes llShow directly from the root and
 * looks up only the text views, in a fixed order. The first absent child stops the search and
 * raises a NullPointerException naming it.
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

public final class ItemCheckreportItemBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root here rather than searching for it;
   * this reference can never be missing.
   */
  public final LinearLayout llShow;

  public final TextView tvBreakqty;

  public final TextView tvCheckamount;

  public final TextView tvColorsize;

  public final TextView tvOrderno;

  public final TextView tvOriginstore;

  public final TextView tvQuantity;

  private ItemCheckreportItemBinding(LinearLayout rootView, LinearLayout llShow,
                                     TextView tvBreakqty, TextView tvCheckamount, TextView tvColorsize,
                                     TextView tvOrderno, TextView tvOriginstore, TextView tvQuantity) {
    this.rootView = rootView;
    this.llShow = llShow;
    this.tvBreakqty = tvBreakqty;
    this.tvCheckamount = tvCheckamount;
    this.tvColorsize = tvColorsize;
    this.tvOrderno = tvOrderno;
    this.tvOriginstore = tvOriginstore;
    this.tvQuantity = tvQuantity;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCheckreportItemBinding inflate(LayoutInflater inflater) {
    // The null parent means the root's XML layout_* attributes have no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  public static ItemCheckreportItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
    // false keeps the return value as the layout's root rather than the parent, so bind searches
    // the inflated tree.
    View root = inflater.inflate(R.layout.item_checkreport_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckreportItemBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llShow = (LinearLayout) rootView;

    int id;
    missingId: {
      // The lookups search below rootView, which is why llShow is taken from the root above
      // instead of being looked up here.
      id = R.id.tv_breakqty;
      TextView tvBreakqty = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakqty == null) {
        break missingId;
      }

      id = R.id.tv_checkamount;
      TextView tvCheckamount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckamount == null) {
        break missingId;
      }

      id = R.id.tv_colorsize;
      TextView tvColorsize = ViewBindings.findChildViewById(rootView, id);
      if (tvColorsize == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_originstore;
      TextView tvOriginstore = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginstore == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llShow, so getRoot() and llShow return the
      // same view.
      return new ItemCheckreportItemBinding((LinearLayout) rootView, llShow, tvBreakqty,
          tvCheckamount, tvColorsize, tvOrderno, tvOriginstore, tvQuantity);
    }
    // For example, a layout missing only tv_quantity passes the first five lookups and then fails
    // here naming tv_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
