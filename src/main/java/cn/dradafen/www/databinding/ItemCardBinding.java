/*
 * Binds the item_card layout, with a RelativeLayout root, to typed fields: one image, the root
 * itself as llView, and five text views. The inflate overloads build the tree and call bind, which
 * checks the six required children in a fixed order. It returns a binding holding them all, or
 * throws naming the first one it could not find.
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

/**
 * Every field is final and non-null after construction.
 */
public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRight;

  /**
   * Same object as rootView: bind stores the root cast here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout llView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClientname;

  @NonNull
  public final TextView tvIsauto;

  @NonNull
  public final TextView tvQan;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private ItemCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight,
      @NonNull RelativeLayout llView, @NonNull TextView tvAmount, @NonNull TextView tvClientname,
      @NonNull TextView tvIsauto, @NonNull TextView tvQan, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llView = llView;
    this.tvAmount = tvAmount;
    this.tvClientname = tvClientname;
    this.tvIsauto = tvIsauto;
    this.tvQan = tvQan;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build layout parameters; the addView below attaches, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it.
    int id;
    // Each break exits with id naming the missing child; reaching the return means all lookups
    // succeeded.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root cast runs after the iv_right check, so a missing iv_right is reported before a
      // non-RelativeLayout root would throw ClassCastException.
      RelativeLayout llView = (RelativeLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_clientname;
      TextView tvClientname = ViewBindings.findChildViewById(rootView, id);
      if (tvClientname == null) {
        break missingId;
      }

      id = R.id.tv_isauto;
      TextView tvIsauto = ViewBindings.findChildViewById(rootView, id);
      if (tvIsauto == null) {
        break missingId;
      }

      id = R.id.tv_qan;
      TextView tvQan = ViewBindings.findChildViewById(rootView, id);
      if (tvQan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All six children were found, so every constructor argument is non-null.
      return new ItemCardBinding((RelativeLayout) rootView, ivRight, llView, tvAmount, tvClientname,
          tvIsauto, tvQan, tvTime);
    }
    // Example: if tv_isauto is absent, iv_right, tv_amount and tv_clientname pass, id is
    // R.id.tv_isauto, and tv_qan and tv_time are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
