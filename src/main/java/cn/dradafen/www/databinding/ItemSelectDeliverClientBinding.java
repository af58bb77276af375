/*
 * Binds the item_select_deliver_client layout, a RelativeLayout row with a check image and one
 * text, to typed fields. inflate creates the tree and passes its root to bind. bind can also wrap
 * a tree that exists already. It resolves iv_check, then tv_text, and throws, naming the first id
 * it could not find.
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

public final class ItemSelectDeliverClientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * The same object as rootView, since the row root is rl_item.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvText;

  private ItemSelectDeliverClientBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull RelativeLayout rlItem, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.rlItem = rlItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDeliverClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDeliverClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root, not the parent, because attachToRoot is false; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.item_select_deliver_client, parent, false);
    // addView on a null parent fails, so a true flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDeliverClientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each search lets the break carry the missing view's id out of the block.
    // If iv_check is missing, tv_text is never searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root is used as rl_item directly, with no id involved, so a wrong root type shows up
      // as a ClassCastException, not as a missing-view message.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSelectDeliverClientBinding((RelativeLayout) rootView, ivCheck, rlItem, tvText);
    }
    // Only a break reaches here, so id always names a lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
