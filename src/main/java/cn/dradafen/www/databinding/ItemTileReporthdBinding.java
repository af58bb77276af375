/*
 * Wraps the item_tile_reporthd layout: a RelativeLayout root with two required children. The
 * inflate overloads build the tree and pass it to bind, which finds each child by ID and builds
 * the holder. If either child is absent, bind throws a NullPointerException that names that
 * child's ID rather than returning a partly filled holder.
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

public final class ItemTileReporthdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * This is declared as a plain View, so any view class carrying the v_bottom ID satisfies the
   * lookup.
   */
  @NonNull
  public final View vBottom;

  private ItemTileReporthdBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTileReporthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTileReporthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_tile_reporthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTileReporthdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemTileReporthdBinding((RelativeLayout) rootView, tvName, vBottom);
    }
    // If tv_name is found but v_bottom is not, id is R.id.v_bottom and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
