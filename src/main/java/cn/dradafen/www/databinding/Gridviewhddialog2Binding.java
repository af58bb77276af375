/*
 * Binds the gridviewhddialog2 layout, whose root is a LinearLayout, to a RecyclerView rl_show and
 * a view v_top. inflate builds the tree and calls bind, which looks up rl_show and then v_top and
 * throws a NullPointerException naming the first one missing.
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

public final class Gridviewhddialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlShow;

  /**
   * Typed as plain View, so a widget of any class with id v_top satisfies bind.
   */
  @NonNull
  public final View vTop;

  private Gridviewhddialog2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rlShow,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.rlShow = rlShow;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Gridviewhddialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Gridviewhddialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so parent only provides layout params. addView below
    // attaches the root when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.gridviewhddialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Gridviewhddialog2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_show;
      // If rl_show is absent the block ends here and v_top is never looked up, so the message
      // names rl_show even when both are missing.
      RecyclerView rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      return new Gridviewhddialog2Binding((LinearLayout) rootView, rlShow, vTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
