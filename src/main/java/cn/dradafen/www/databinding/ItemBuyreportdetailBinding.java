/*
 * Binds the item_buyreportdetail layout, whose root is a RelativeLayout holding an rl_item
 * LinearLayout and six display children. The inflate overloads create the tree and pass its root
 * to bind. bind finds all seven required children by id in a fixed order and builds the binding,
 * or throws on the first one that is missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * All fields are final and non-null once bind returns.
 */
public final class ItemBuyreportdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the root-cast items elsewhere, this is a real descendant found by the rl_item id, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderid;

  /**
   * An ImageView despite its prefix; bind requests it with that type.
   */
  @NonNull
  public final ImageView tvOver;

  @NonNull
  public final TextView tvTime;

  private ItemBuyreportdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvGain,
      @NonNull TextView tvNum, @NonNull TextView tvOrderid, @NonNull ImageView tvOver,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvGain = tvGain;
    this.tvNum = tvNum;
    this.tvOrderid = tvOrderid;
    this.tvOver = tvOver;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyreportdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the row gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyreportdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attachment happens in the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_buyreportdetail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyreportdetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // A break carries id out of this block so the failing view can be named below; success returns
    // from inside it.
    missingId: {
      // findChildViewById searches below the root, which is why rl_item must be a descendant and
      // cannot be the root itself.
      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderid;
      TextView tvOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tv_over;
      ImageView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all seven lookups, so a wrong root
      // type throws ClassCastException only when every child is present.
      return new ItemBuyreportdetailBinding((RelativeLayout) rootView, rlItem, tvAmount, tvGain,
          tvNum, tvOrderid, tvOver, tvTime);
    }
    // Example: if tv_num is missing, the rl_item, tv_amount and tv_gain lookups pass, id stays
    // R.id.tv_num, and the message ends in id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
