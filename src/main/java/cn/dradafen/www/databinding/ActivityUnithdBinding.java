/*
 * Binds the activity_unithd layout to a RecyclerView and a TextView under a LinearLayout root. It
 * has the same fields and lookup order as the plain unit binding, only over a different layout
 * resource. inflate creates the tree and then calls bind, which either builds an instance or
 * throws for the first missing id.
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

public final class ActivityUnithdBinding implements ViewBinding {
  /**
   * Shares its object with llRoot; both come from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gvStart;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvShow;

  private ActivityUnithdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gvStart,
      @NonNull LinearLayout llRoot, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.gvStart = gvStart;
    this.llRoot = llRoot;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnithdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnithdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_unithd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks gv_start first and tv_show second, so a layout missing both reports gv_start.
   */
  @NonNull
  public static ActivityUnithdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gv_start;
      RecyclerView gvStart = ViewBindings.findChildViewById(rootView, id);
      if (gvStart == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, since findChildViewById looks only at
      // descendants.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new ActivityUnithdBinding((LinearLayout) rootView, gvStart, llRoot, tvShow);
    }
    // The failed identifier's resource name is attached to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
