/*
 * Binds layout_presentation, whose root LinearLayout must contain one TextView with ID dismiss.
 * inflate builds the view tree from that layout, while bind can also wrap a tree that already
 * exists. bind checks that the child is present and otherwise throws a NullPointerException that
 * names the ID.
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

public final class LayoutPresentationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dismiss;

  private LayoutPresentationBinding(@NonNull LinearLayout rootView, @NonNull TextView dismiss) {
    this.rootView = rootView;
    this.dismiss = dismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPresentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPresentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view by hand below keeps the
    // returned binding wrapping the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_presentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPresentationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      TextView dismiss = ViewBindings.findChildViewById(rootView, R.id.dismiss);
      if (dismiss == null) {
        // id is assigned only on this failure path, because the lookup above passes the constant
        // directly.
        id = R.id.dismiss;
        break missingId;
      }

      // The root is cast only after the lookup, so a missing dismiss is reported before a wrong
      // root type could raise ClassCastException.
      return new LayoutPresentationBinding((LinearLayout) rootView, dismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
