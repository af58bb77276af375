/*
 * Binds the item_include_reportsort layout: a RelativeLayout root with an ImageView iv_sort, a
 * RelativeLayout ll_sort and a TextView tv_table_title_0. inflate builds the tree and passes it to
 * bind. bind resolves the three ids in that order and returns them with the root, or throws a
 * NullPointerException naming the first one it cannot find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemIncludeReportsortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSort;

  /**
   * Here ll_sort is a RelativeLayout child found by lookup. In ItemIncludeReporthd50Binding, the
   * field with this name is the LinearLayout root itself, so code shared between the two cannot
   * assume one type.
   */
  @NonNull
  public final RelativeLayout llSort;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeReportsortBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSort, @NonNull RelativeLayout llSort,
      @NonNull TextView tvTableTitle0) {
    this.rootView = rootView;
    this.ivSort = ivSort;
    this.llSort = llSort;
    this.tvTableTitle0 = tvTableTitle0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReportsortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportsortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_include_reportsort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportsortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      RelativeLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      return new ItemIncludeReportsortBinding((RelativeLayout) rootView, ivSort, llSort,
          tvTableTitle0);
    }
    // id still holds the failed lookup. For example, a layout lacking only tv_table_title_0 passes
    // the first two checks and reports id/tv_table_title_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
