/*
 * Inflates the item_checkreport_itemhd layout and holds typed references to its LinearLayout root
 * and six text children. Both inflate overloads delegate to bind. bind uses the root itself as
 * llShow and then resolves tv_breakqty through tv_quantity in order. It throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ItemCheckreportItemhdBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Same object as the root view: bind casts rootView for this field instead of searching for a
   * child.
   */
  public final LinearLayout llShow;

  public final TextView tvBreakqty;

  public final TextView tvCheckamount;

  public final TextView tvColorsize;

  public final TextView tvOrderno;

  public final TextView tvOriginstore;

  public final TextView tvQuantity;

  private ItemCheckreportItemhdBinding(LinearLayout rootView, LinearLayout llShow,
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

  public static ItemCheckreportItemhdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCheckreportItemhdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
    // The parent supplies layout params while false makes inflate return the inflated root, which
    // is the view bind expects.
    View root = inflater.inflate(R.layout.item_checkreport_itemhd, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckreportItemhdBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llShow = (LinearLayout) rootView;

    int id;
    missingId: {
      // The ID is assigned before the lookup, so a break leaves it available for the error
      // message.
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

      // The cast to LinearLayout throws if the inflated root is some other view type, as does the
      // earlier cast for llShow.
      return new ItemCheckreportItemhdBinding((LinearLayout) rootView, llShow, tvBreakqty,
          tvCheckamount, tvColorsize, tvOrderno, tvOriginstore, tvQuantity);
    }
    // For example, if tv_breakqty is absent, the very first lookup breaks and the exception names
    // tv_breakqty, and no other child is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
