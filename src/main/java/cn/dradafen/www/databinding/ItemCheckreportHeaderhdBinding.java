/*
 * Inflates the item_checkreport_headerhd layout and holds typed references to four text children
 * of its LinearLayout root. inflate hands the inflated root to bind. bind looks up tv_checkamount,
 * tv_checkname, tv_checknum and tv_no in that order and throws at the first absent one. A binding
 * is therefore returned only with all four views present.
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

public final class ItemCheckreportHeaderhdBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TextView tvCheckamount;

  public final TextView tvCheckname;

  public final TextView tvChecknum;

  public final TextView tvNo;

  private ItemCheckreportHeaderhdBinding(LinearLayout rootView, TextView tvCheckamount,
                                         TextView tvCheckname, TextView tvChecknum, TextView tvNo) {
    this.rootView = rootView;
    this.tvCheckamount = tvCheckamount;
    this.tvCheckname = tvCheckname;
    this.tvChecknum = tvChecknum;
    this.tvNo = tvNo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCheckreportHeaderhdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCheckreportHeaderhdBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the layout root as the result while still
    // letting the parent build its layout params.
    View root = inflater.inflate(R.layout.item_checkreport_headerhd, parent, false);
    if (attachToParent) {
      // Throws if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCheckreportHeaderhdBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id ahead of each lookup is what lets the error path report exactly which ID was
      // missing.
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

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemCheckreportHeaderhdBinding((LinearLayout) rootView, tvCheckamount, tvCheckname,
          tvChecknum, tvNo);
    }
    // Only a break reaches this line, so id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
