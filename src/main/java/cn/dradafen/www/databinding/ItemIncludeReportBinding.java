/*
 * Binds the item_include_report layout, whose top is a RelativeLayout containing a RelativeLayout
 * rl_item and a TextView tv_table_title_0. inflate creates the tree and always routes it through
 * bind. bind resolves the two children in that order and either returns them together with the
 * root or throws naming the first id it failed to find.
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

public final class ItemIncludeReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeReportBinding(@NonNull RelativeLayout rootView,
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
  public static ItemIncludeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_include_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to the failing lookup, so the code
    // after it reports exactly that id. Reaching the return means every lookup succeeded.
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

      // Casting the root throws ClassCastException if the tree handed to bind is not a
      // RelativeLayout.
      return new ItemIncludeReportBinding((RelativeLayout) rootView, rlItem, tvTableTitle0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
