/*
 * Binding for the view_line layout variant whose root is a LinearLayout and which has no child
 * views bound by ID, so it holds only that root. The inflate overloads inflate the root
 * unattached, optionally add it to the parent, and then pass it to bind.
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

public final class ViewLine5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewLine5Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLine5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLine5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout itself, which bind casts; passing
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.view_line5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLine5Binding bind(@NonNull View rootView) {
    // The cast below accepts null without error, so without this check a binding with a null root
    // could be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new ViewLine5Binding((LinearLayout) rootView);
  }
}
