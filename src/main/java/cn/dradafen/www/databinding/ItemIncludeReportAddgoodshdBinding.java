/*
 * Wraps the item_include_report_addgoodshd layout, whose top is a LinearLayout holding a
 * RelativeLayout with id rl_item and a TextView with id tv_table_title_0. Both inflate methods
 * build the tree and pass it to bind. bind looks up each child by id and throws at the first one
 * missing. Otherwise it returns an object whose final fields hold the found views. The instance
 * keeps no other state, so a caller may also bind an existing tree without inflating.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemIncludeReportAddgoodshdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeReportAddgoodshdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTableTitle0) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvTableTitle0 = tvTableTitle0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReportAddgoodshdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportAddgoodshdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // is left to the branch below, where attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_include_report_addgoodshd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportAddgoodshdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      return new ItemIncludeReportAddgoodshdBinding((LinearLayout) rootView, rlItem,
          tvTableTitle0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
