/*
 * Binds the table_right_itemhd layout, exposing its root LinearLayout and one child found by the
 * id ll_item. Both inflate overloads inflate the layout and call bind. bind throws
 * NullPointerException naming ll_item when that child is absent, and otherwise builds the binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class TableRightItemhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  private TableRightItemhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRightItemhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRightItemhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only the root's layout params here; addView attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.table_right_itemhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRightItemhdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Unlike TableRightItemBinding, llItem here comes from a lookup under the root rather than
      // from the root itself, so this layout must contain a view with id ll_item.
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root cast runs only after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when ll_item exists.
      return new TableRightItemhdBinding((LinearLayout) rootView, llItem);
    }
    // With only one lookup, a failure here always reports ll_item, as a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
