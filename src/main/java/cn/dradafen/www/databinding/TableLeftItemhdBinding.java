/*
 * Binds the table_left_itemhd layout, whose root LinearLayout also serves as llItem. Only
 * tv_table_name and tv_table_no are looked up as children. Both inflate overloads route through
 * bind, which either returns a complete binding or throws NullPointerException for a missing
 * child.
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

public final class TableLeftItemhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvTableNo;

  private TableLeftItemhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvTableName, @NonNull TextView tvTableNo) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvTableName = tvTableName;
    this.tvTableNo = tvTableNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLeftItemhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLeftItemhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.table_left_itemhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLeftItemhdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // llItem is the root itself, cast without a lookup, so the layout needs no child with id
      // ll_item, and a root that is not a LinearLayout throws ClassCastException here before any
      // id is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      // tv_table_name is checked first, so when both text views are missing only tv_table_name
      // appears in the message.
      id = R.id.tv_table_name;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tv_table_no;
      TextView tvTableNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNo == null) {
        break missingId;
      }

      return new TableLeftItemhdBinding((LinearLayout) rootView, llItem, tvTableName, tvTableNo);
    }
    // The id left over from the failed step becomes a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
