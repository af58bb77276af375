/*
 * Binds the item_include_reportcheckbox layout: a RelativeLayout root holding a TextView
 * ck_table_title_0, an ImageView iv_check and a RelativeLayout rl_item. inflate creates that tree
 * and forwards it to bind. bind looks the three ids up in a fixed order and returns them with the
 * root only when all three are found.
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

public final class ItemIncludeReportcheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is cast to TextView on assignment, so a view of another type under this id
   * fails with ClassCastException.
   */
  @NonNull
  public final TextView ckTableTitle0;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlItem;

  private ItemIncludeReportcheckboxBinding(@NonNull RelativeLayout rootView,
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
  public static ItemIncludeReportcheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportcheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_include_reportcheckbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportcheckboxBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run ck_table_title_0, then iv_check, then rl_item. If both iv_check and rl_item
    // are absent, the block exits at iv_check and only that id appears in the error.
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

      return new ItemIncludeReportcheckboxBinding((RelativeLayout) rootView, ckTableTitle0, ivCheck,
          rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
