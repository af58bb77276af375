/*
 * Inflates the item_checkreport_header layout and holds typed references to one image and four
 * text children. Both inflate overloads funnel into bind. bind searches below the root for each ID
 * in order: iv_down, tv_checkamount, tv_checkname, tv_checknum, tv_no. Finding every view is the
 * only way a binding is returned; otherwise a NullPointerException names the first missing ID.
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

public final class ItemCheckreportHeaderBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView ivDown;

  public final TextView tvCheckamount;

  public final TextView tvCheckname;

  public final TextView tvChecknum;

  public final TextView tvNo;

  private ItemCheckreportHeaderBinding(LinearLayout rootView, ImageView ivDown,
                                       TextView tvCheckamount, TextView tvCheckname, TextView tvChecknum,
                                       TextView tvNo) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.tvCheckamount = tvCheckamount;
    this.tvCheckname = tvCheckname;
    this.tvChecknum = tvChecknum;
    this.tvNo = tvNo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCheckreportHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCheckreportHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
    // The parent gives the root its layout params, but attachToRoot is false so the returned view
    // is the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_checkreport_header, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckreportHeaderBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labelled block lets each failed lookup jump straight to the error path while id still
      // holds the failing ID.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_checkamount;
      TextView tvCheckamount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckamount == null) {
        break missingId;
      }

      id = R.id.tv_checkname;
      TextView tvCheckname = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckname == null) {
        break missingId;
      }

      id = R.id.tv_checknum;
      TextView tvChecknum = ViewBindings.findChildViewById(rootView, id);
      if (tvChecknum == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ItemCheckreportHeaderBinding((LinearLayout) rootView, ivDown, tvCheckamount,
          tvCheckname, tvChecknum, tvNo);
    }
    // For example, if iv_down and tv_checkamount are found but tv_checkname is not, the exception
    // names tv_checkname and the last two IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
