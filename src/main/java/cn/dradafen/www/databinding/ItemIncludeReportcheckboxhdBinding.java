/*
 * Binds the item_include_reportcheckboxhd layout, which has the same three required children as
 * the layout bound by ItemIncludeReportcheckboxBinding, under a RelativeLayout root. The children
 * are ck_table_title_0 as a TextView, iv_check as an ImageView and rl_item as a RelativeLayout.
 * inflate builds the tree and passes it to bind, which resolves the children and constructs the
 * binding, or throws naming the first absent id.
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

public final class ItemIncludeReportcheckboxhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ckTableTitle0;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlItem;

  private ItemIncludeReportcheckboxhdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ckTableTitle0, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlItem) {
    this.rootView = rootView;
    this.ckTableTitle0 = ckTableTitle0;
    this.ivCheck = ivCheck;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReportcheckboxhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportcheckboxhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attachToParent is true, so the
    // binding's root is the inflated view itself rather than the parent. The addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_include_reportcheckboxhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportcheckboxhdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ck_table_title_0;
      TextView ckTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (ckTableTitle0 == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      // Each field is final and set only here, after every lookup succeeded, so the views cannot
      // be swapped later. Binding a different tree means calling bind again.
      return new ItemIncludeReportcheckboxhdBinding((RelativeLayout) rootView, ckTableTitle0,
          ivCheck, rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
