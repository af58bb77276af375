/*
 * Binds the table_right_item_goods layout by casting its root to LinearLayout and exposing it both
 * through getRoot and as llItem. There are no child lookups, so bind either returns immediately or
 * fails on a null or wrongly typed view.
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

public final class TableRightItemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  private TableRightItemGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRightItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRightItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.table_right_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRightItemGoodsBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast below, since casting null never throws,
    // and yield a binding of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same reference as the root, so changes made through llItem and getRoot act on
    // one view.
    LinearLayout llItem = (LinearLayout) rootView;

    return new TableRightItemGoodsBinding((LinearLayout) rootView, llItem);
  }
}
