/*
 * Binds the item_acountitem layout, whose LinearLayout root holds two TextViews for a name and an
 * amount. The inflate overloads build the view tree and route it through bind. bind looks up both
 * children by ID and returns the holder only if both are found; otherwise it throws with the
 * missing ID's resource name.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemAcountitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAcountitemamount;

  @NonNull
  public final TextView itemAcountitemname;

  private ItemAcountitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAcountitemamount, @NonNull TextView itemAcountitemname) {
    this.rootView = rootView;
    this.itemAcountitemamount = itemAcountitemamount;
    this.itemAcountitemname = itemAcountitemname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcountitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcountitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; false keeps the inflater from attaching, so the
    // addView below is the single attach point.
    View root = inflater.inflate(R.layout.item_acountitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcountitemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount first, then name. If both are missing, only the amount ID is reported,
    // since the block exits at the first null.
    missingId: {
      id = R.id.item_acountitemamount;
      TextView itemAcountitemamount = ViewBindings.findChildViewById(rootView, id);
      if (itemAcountitemamount == null) {
        break missingId;
      }

      id = R.id.item_acountitemname;
      TextView itemAcountitemname = ViewBindings.findChildViewById(rootView, id);
      if (itemAcountitemname == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a LinearLayout root.
      return new ItemAcountitemBinding((LinearLayout) rootView, itemAcountitemamount,
          itemAcountitemname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
