/*
 * Binds the item_include_buyorder layout, whose root is a RelativeLayout, to three typed text
 * views for its number, price and first title. inflate loads the layout and hands the root to
 * bind. bind looks up tv_num, tv_price and tv_table_title_0 in that order and builds the holder
 * only if all three are found. Otherwise it throws a NullPointerException naming the first missing
 * id.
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

public final class ItemIncludeBuyorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeBuyorderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvPrice, @NonNull TextView tvTableTitle0) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTableTitle0 = tvTableTitle0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeBuyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeBuyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false, so any parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_include_buyorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeBuyorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The block is left either by returning the finished binding or by a break that keeps the
    // failed id for the message below.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      // The cast to RelativeLayout is checked only here, after all three lookups, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new ItemIncludeBuyorderBinding((RelativeLayout) rootView, tvNum, tvPrice,
          tvTableTitle0);
    }
    // Example: if tv_price is absent, id holds R.id.tv_price, and the message names it as
    // package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
