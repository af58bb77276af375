/*
 * Binds the item_include_report_bottomhd layout, which exposes no child views, only its
 * LinearLayout root. inflate builds the tree and passes it to bind, which does nothing beyond
 * checking and casting the root.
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

public final class ItemIncludeReportBottomhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemIncludeReportBottomhdBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReportBottomhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportBottomhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_include_report_bottomhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportBottomhdBinding bind(@NonNull View rootView) {
    // The check runs even though the parameter is marked @NonNull, since that annotation does not
    // stop a null argument at run time. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIncludeReportBottomhdBinding((LinearLayout) rootView);
  }
}
