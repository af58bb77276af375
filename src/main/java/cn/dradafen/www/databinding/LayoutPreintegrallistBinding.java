/*
 * Wraps the layout_preintegrallist view tree in typed final fields: the root LinearLayout, a
 * RecyclerView and a TextView. Both inflate overloads lead into bind, which resolves every child
 * once so callers do not repeat findViewById. A layout that lacks a required ID fails at bind time
 * with a NullPointerException that names the ID.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class LayoutPreintegrallistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so llRoot and getRoot() return
   * the same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvCenter;

  private LayoutPreintegrallistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreintegrallistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreintegrallistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching through inflate would make it return the parent instead of the inflated root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_preintegrallist, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreintegrallistBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any child is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      return new LayoutPreintegrallistBinding((LinearLayout) rootView, llRoot, rlList, tvCenter);
    }
    // The message gives the full resource name, as in cn.dradafen.www:id/rl_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
