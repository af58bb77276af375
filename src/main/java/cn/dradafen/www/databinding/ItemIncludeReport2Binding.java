/*
 * Binds the item_include_report2 layout, a LinearLayout root with two title text views, into typed
 * fields. inflate loads the layout and passes its root to bind. bind looks up tv_table_title_0 and
 * then tv_table_title_1. It returns a binding only if both exist, and otherwise throws a
 * NullPointerException naming the first one that is missing.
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

public final class ItemIncludeReport2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTableTitle0;

  @NonNull
  public final TextView tvTableTitle1;

  private ItemIncludeReport2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTableTitle0, @NonNull TextView tvTableTitle1) {
    this.rootView = rootView;
    this.tvTableTitle0 = tvTableTitle0;
    this.tvTableTitle1 = tvTableTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReport2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the view is added below,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_include_report2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReport2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break leaves the labelled block with id set to the failed lookup, so only failures
    // reach the throw.
    missingId: {
      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_1;
      TextView tvTableTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle1 == null) {
        break missingId;
      }

      // Both titles are found by this point. The root is cast to LinearLayout here, after the
      // lookups, so a different root type fails with ClassCastException.
      return new ItemIncludeReport2Binding((LinearLayout) rootView, tvTableTitle0, tvTableTitle1);
    }
    // Example: if tv_table_title_1 is missing, the first lookup passes and the second breaks, so
    // the message names tv_table_title_1.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
