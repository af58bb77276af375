/*
 * Binds the item_share_pic_goods_info layout, a LinearLayout with two TextViews, to typed fields.
 * inflate creates the tree and hands its root to bind, which also accepts a tree inflated
 * elsewhere. bind looks up tv_goods_name, then tv_name, and either builds the binding or throws,
 * naming the first missing id.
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

public final class ItemSharePicGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes the views in after checking that each
   * lookup succeeded.
   */
  private ItemSharePicGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePicGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePicGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.item_share_pic_goods_info, parent, false);
    // addView needs a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePicGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is assigned before each search, a break carries the id of the missing view. If
    // tv_goods_name is absent, tv_name is never searched.
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a non-LinearLayout root throws a
      // ClassCastException instead of a missing-view message.
      return new ItemSharePicGoodsInfoBinding((LinearLayout) rootView, tvGoodsName, tvName);
    }
    // A missing tv_name, for example, gives the message Missing required view with ID:
    // <package>:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
