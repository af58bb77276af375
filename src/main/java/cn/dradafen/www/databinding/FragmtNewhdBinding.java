/*
 * Wraps the fragmt_newhd layout, whose root is a LinearLayout, and binds no child views. inflate
 * builds the tree, and bind only checks and casts the root.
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

public final class FragmtNewhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmtNewhdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmtNewhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmtNewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragmt_newhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmtNewhdBinding bind(@NonNull View rootView) {
    // With no lookups that could fail, this explicit check is the only guard. A null root throws
    // NullPointerException with the message rootView, and a root that is not a LinearLayout throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmtNewhdBinding((LinearLayout) rootView);
  }
}
