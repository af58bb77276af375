/*
 * Binds the item_include_report_edithd layout: a LinearLayout root and one TextView with id
 * tv_table_title_0. inflate creates the view tree and hands it to bind. bind looks up that single
 * child and returns it with the root, or throws a NullPointerException naming the id if the layout
 * lacks it.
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

public final class ItemIncludeReportEdithdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeReportEdithdBinding(@NonNull LinearLayout rootView,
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
  public static ItemIncludeReportEdithdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportEdithdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater. When attachToParent is true, the root is added to
    // parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_include_report_edithd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportEdithdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_table_title_0;
      // findChildViewById searches below the root, so this id must belong to a descendant, not to
      // the root itself.
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      return new ItemIncludeReportEdithdBinding((LinearLayout) rootView, tvTableTitle0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
