/*
 * Binds the item_share_llhd layout, whose root LinearLayout is the ll_right2 view. inflate builds
 * the tree and calls bind, which wraps the root directly; no child lookups are done, so a binding
 * cannot fail over a missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dradafen.www.R;

public final class ItemShareLlhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayout llRight2;

  private ItemShareLlhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRight2) {
    this.rootView = rootView;
    this.llRight2 = llRight2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareLlhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareLlhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root; the flag below controls attaching.
    View root = inflater.inflate(R.layout.item_share_llhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareLlhdBinding bind(@NonNull View rootView) {
    // A null root would pass both casts silently, so the check stops the binding from holding null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated root is not a LinearLayout.
    LinearLayout llRight2 = (LinearLayout) rootView;

    return new ItemShareLlhdBinding((LinearLayout) rootView, llRight2);
  }
}
