/*
 * Binds the item_include_report_goods layout, a RelativeLayout root with a RelativeLayout rl_item
 * and a TextView tv_table_title_0 beneath it. inflate produces the tree and delegates to bind.
 * bind fills each field in declaration order and either returns the complete binding or throws
 * before any instance exists, so a caller never holds a binding with a null field.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemIncludeReportGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeReportGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTableTitle0) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvTableTitle0 = tvTableTitle0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReportGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes in XML have no container to resolve against,
    // and the returned tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_include_report_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportGoodsBinding bind(@NonNull View rootView) {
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

      return new ItemIncludeReportGoodsBinding((RelativeLayout) rootView, rlItem, tvTableTitle0);
    }
    // getResourceName turns the failed id into its package:type/entry form. For example, a missing
    // tv_table_title_0 yields a message ending in id/tv_table_title_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
