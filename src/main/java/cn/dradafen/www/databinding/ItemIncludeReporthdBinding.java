/*
 * Binds the item_include_reporthd layout, a LinearLayout root with one required TextView,
 * tv_table_title_0. inflate creates the tree and hands it to bind, which finds that child or
 * throws a NullPointerException whose message carries the id's resource name.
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

public final class ItemIncludeReporthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeReporthdBinding(@NonNull LinearLayout rootView,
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
  public static ItemIncludeReporthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching, for callers that place the
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReporthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_include_reporthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReporthdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      // The root is cast only after the child was found. A wrong root type therefore surfaces as
      // ClassCastException, whereas a missing child surfaces as the NullPointerException below.
      return new ItemIncludeReporthdBinding((LinearLayout) rootView, tvTableTitle0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
