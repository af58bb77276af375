/*
 * Binds the item_main_temppichd layout: a LinearLayout root with one TextView. inflate creates the
 * tree and passes it to bind. bind looks up tv_main_name and either builds the binding or throws a
 * NullPointerException carrying that id's resource name.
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

public final class ItemMainTemppichdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMainName;

  private ItemMainTemppichdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMainName) {
    this.rootView = rootView;
    this.tvMainName = tvMainName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTemppichdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters only. The explicit addView attaches the view and
   * requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemMainTemppichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_temppichd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout occurs only after the lookup, so a missing child is
   * reported before any ClassCastException.
   */
  @NonNull
  public static ItemMainTemppichdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The search runs over descendants of rootView only, never the root itself.
      id = R.id.tv_main_name;
      TextView tvMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainName == null) {
        break missingId;
      }

      return new ItemMainTemppichdBinding((LinearLayout) rootView, tvMainName);
    }
    // Reached only when tv_main_name was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
