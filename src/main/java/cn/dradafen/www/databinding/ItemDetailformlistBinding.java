/*
 * Wraps the item_detailformlist layout, a RelativeLayout root with two TextViews, in a holder with
 * final typed fields. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks up tv_res_date and then tv_res_quantity. The holder is built only when both are found;
 * otherwise bind throws a NullPointerException naming the id it could not find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemDetailformlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvResDate;

  @NonNull
  public final TextView tvResQuantity;

  private ItemDetailformlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvResDate, @NonNull TextView tvResQuantity) {
    this.rootView = rootView;
    this.tvResDate = tvResDate;
    this.tvResQuantity = tvResQuantity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailformlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation; attaching happens afterwards through
   * addView, which throws if attachToParent is true and parent is null.
   */
  @NonNull
  public static ItemDetailformlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detailformlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_res_date is present but tv_res_quantity is not, the second break leaves id at
   * R.id.tv_res_quantity and that name appears in the exception.
   */
  @NonNull
  public static ItemDetailformlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_res_date;
      TextView tvResDate = ViewBindings.findChildViewById(rootView, id);
      if (tvResDate == null) {
        break missingId;
      }

      id = R.id.tv_res_quantity;
      TextView tvResQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvResQuantity == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException after both
      // lookups have succeeded.
      return new ItemDetailformlistBinding((RelativeLayout) rootView, tvResDate, tvResQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
