/*
 * Binds the item_uploadexcel layout, whose root LinearLayout is also exposed as llTitle. There are
 * no child lookups, so bind only checks for null and casts.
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

/**
 * Generated ViewBinding for @layout/item_uploadexcel
 */
public final class ItemUploadexcelBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, not a separate child view.
   */
  public final LinearLayout llTitle;

  private ItemUploadexcelBinding(LinearLayout rootView, LinearLayout llTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadexcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemUploadexcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_uploadexcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadexcelBinding bind(@NonNull View rootView) {
    // No id search is done here, so a null root is the only failure reported by name. A root that
    // is not a LinearLayout fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llTitle = (LinearLayout) rootView;

    return new ItemUploadexcelBinding((LinearLayout) rootView, llTitle);
  }
}
