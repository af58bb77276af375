/*
 * Binds the bgpopgridviewhd layout, exposing a RecyclerView and two plain views as typed fields.
 * inflate creates the root and passes it to bind. bind looks up three children in order and builds
 * the instance with the root cast to LinearLayout. The first missing id stops binding with a
 * NullPointerException naming it.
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

public final class BgpopgridviewhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlShow;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  private BgpopgridviewhdBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlShow,
      @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    this.rlShow = rlShow;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgpopgridviewhdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgpopgridviewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. False makes the return value the root itself.
    View root = inflater.inflate(R.layout.bgpopgridviewhd, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgpopgridviewhdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each search, so a break hands the failing id to the code after the block.
    missingId: {
      id = R.id.rl_show;
      RecyclerView rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view error.
      return new BgpopgridviewhdBinding((LinearLayout) rootView, rlShow, vBottom, vTop);
    }
    // If v_bottom is absent, id is R.id.v_bottom and the message ends with package:id/v_bottom.
    // v_top is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
