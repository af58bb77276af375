/*
 * Binds the item_share_pic_goods layout, a LinearLayout holding a CardView and a goods image, to
 * typed fields. inflate builds the tree and passes the root to bind, which can also wrap an
 * existing tree. bind finds card_goods_pic, then iv_goods_pic, by id and throws, naming the first
 * that is missing. The root is cast to LinearLayout only when the binding is built.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemSharePicGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like any child; the image is searched separately, so it need not sit inside this
   * card for the lookup to succeed.
   */
  @NonNull
  public final CardView cardGoodsPic;

  @NonNull
  public final ImageView ivGoodsPic;

  private ItemSharePicGoodsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardGoodsPic,
      @NonNull ImageView ivGoodsPic) {
    this.rootView = rootView;
    this.cardGoodsPic = cardGoodsPic;
    this.ivGoodsPic = ivGoodsPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePicGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePicGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root because attachToRoot is false; attaching, when asked, is done below.
    View root = inflater.inflate(R.layout.item_share_pic_goods, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePicGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves it on the view not found; with both views
    // missing, only card_goods_pic is reported.
    missingId: {
      id = R.id.card_goods_pic;
      CardView cardGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (cardGoodsPic == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      // The root cast happens only here, after both lookups, so a root that is not a LinearLayout
      // passes the searches and then throws a ClassCastException.
      return new ItemSharePicGoodsBinding((LinearLayout) rootView, cardGoodsPic, ivGoodsPic);
    }
    // Converts the id left by the break into a resource name such as <package>:id/iv_goods_pic for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
