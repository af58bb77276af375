/*
 * Binds the gridviewhddialog layout, whose root is a LinearLayout, to its one required child, the
 * RecyclerView rl_show. inflate builds the tree, and bind either returns a binding or throws a
 * NullPointerException when rl_show cannot be found.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class GridviewhddialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlShow;

  /**
   * Only bind calls this, and only after rl_show is known to be non-null.
   */
  private GridviewhddialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlShow) {
    this.rootView = rootView;
    this.rlShow = rlShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * container. The caller must add getRoot() to a parent.
   */
  @NonNull
  public static GridviewhddialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewhddialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridviewhddialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewhddialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_show;
      RecyclerView rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after rl_show was found.
      return new GridviewhddialogBinding((LinearLayout) rootView, rlShow);
    }
    // Produces a message such as "Missing required view with ID: cn.dradafen.www:id/rl_show".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
