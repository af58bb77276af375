/*
 * Binds the item_activity_detail layout: a LinearLayout root, also exposed as rlItem, with one
 * ImageView and five TextViews. The inflate overloads produce the tree and pass it to bind. bind
 * validates each child by ID, first iv_down and then the TextViews, and constructs the holder only
 * when all are present.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * Same instance as rootView; bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSname;

  private ItemActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull LinearLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvNo, @NonNull TextView tvNum, @NonNull TextView tvSname) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvSname = tvSname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the parent supply layout params. The
    // explicit addView below then attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the rows that start with the root cast, the iv_down lookup runs first. A missing
    // iv_down is therefore reported as a missing ID even when the root type is also wrong.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // The root layout itself is the rl_item view.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      // For example, if tv_no is found but tv_num is not, id holds R.id.tv_num at the break and
      // the message names it; tv_sname is not checked.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      return new ItemActivityDetailBinding((LinearLayout) rootView, ivDown, rlItem, tvAmount,
          tvDate, tvNo, tvNum, tvSname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
