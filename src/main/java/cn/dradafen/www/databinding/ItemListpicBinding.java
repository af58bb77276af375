/*
 * Binds the item_listpic layout, a LinearLayout root with one TextView. inflate builds the tree
 * and passes it to bind. bind takes the root as rlItem and looks up tv_sname, throwing a
 * NullPointerException with that id's name if it is absent.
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

public final class ItemListpicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root into it.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvSname;

  private ItemListpicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvSname) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvSname = tvSname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListpicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout parameters during inflation. A true attachToParent with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemListpicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listpic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListpicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout rlItem = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before tv_sname is checked.
    int id;
    missingId: {
      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      return new ItemListpicBinding((LinearLayout) rootView, rlItem, tvSname);
    }
    // Reached only when tv_sname is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
