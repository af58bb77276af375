/*
 * Binds the item_include_report3 layout, a LinearLayout root with a single title text view,
 * tv_table_title_0. inflate loads the layout and calls bind. bind looks up that one id and either
 * builds the binding or throws a NullPointerException naming it.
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

public final class ItemIncludeReport3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeReport3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTableTitle0) {
    this.rootView = rootView;
    this.tvTableTitle0 = tvTableTitle0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReport3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReport3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation, and attachToParent true calls addView on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_include_report3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReport3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block exits through the return when the title is found, or through the break when it is
    // not.
    missingId: {
      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after the lookup succeeds.
      return new ItemIncludeReport3Binding((LinearLayout) rootView, tvTableTitle0);
    }
    // Reached only when tv_table_title_0 is absent, and the message ends with that id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
