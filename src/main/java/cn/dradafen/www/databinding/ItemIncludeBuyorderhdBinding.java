/*
 * Binds the item_include_buyorderhd layout, whose root is a RelativeLayout, to three typed text
 * views for number, price and the first title. inflate loads that layout resource and passes the
 * root to bind. bind searches for tv_num, tv_price and tv_table_title_0 in that order, and the
 * first null lookup stops it with a NullPointerException naming that id. On success, the fields
 * hold the found views and never change afterwards.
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

public final class ItemIncludeBuyorderhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTableTitle0;

  private ItemIncludeBuyorderhdBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNum,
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
  public static ItemIncludeBuyorderhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeBuyorderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-coded to false, and attaching, when asked for, is done by the explicit
    // addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_include_buyorderhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeBuyorderhdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break carries the failed id out of this block. Falling off the end is impossible, because
    // the block ends in a return.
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

      // All three views are non-null here. The root cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new ItemIncludeBuyorderhdBinding((RelativeLayout) rootView, tvNum, tvPrice,
          tvTableTitle0);
    }
    // Example: with tv_num missing, the first lookup breaks at once, and the message names tv_num
    // even if the other two are present.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
