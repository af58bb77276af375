/*
 * Binds the item_main_temppic layout, a LinearLayout root holding one TextView. Both inflate
 * overloads inflate that layout and hand the result to bind. bind finds tv_main_name and builds
 * the binding, or throws a NullPointerException naming that id if the view is missing.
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

public final class ItemMainTemppicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMainName;

  private ItemMainTemppicBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMainName) {
    this.rootView = rootView;
    this.tvMainName = tvMainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTemppicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. addView does, and it throws a NullPointerException if
   * attachToParent is true while parent is null.
   */
  @NonNull
  public static ItemMainTemppicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_temppic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The cast happens after the lookup succeeds, so a missing view
   * is reported before a wrong root type.
   */
  @NonNull
  public static ItemMainTemppicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so the root's own id cannot satisfy this
      // lookup.
      id = R.id.tv_main_name;
      TextView tvMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainName == null) {
        break missingId;
      }

      return new ItemMainTemppicBinding((LinearLayout) rootView, tvMainName);
    }
    // Only a failed tv_main_name lookup reaches this point, so the name in the message is always
    // that id's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
