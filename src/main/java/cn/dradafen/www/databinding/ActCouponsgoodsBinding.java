/*
 * Maps the act_couponsgoods layout onto seven typed child views plus its LinearLayout root. Both
 * inflate overloads build the tree and pass it to bind, the only place where instances are
 * created. bind fetches each child by id in a fixed order and stops at the first one that is not
 * found. All references are final, so a binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActCouponsgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaomiao;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPack;

  /**
   * Private, so every instance comes from bind, and all eight references have been checked
   * non-null before they are stored.
   */
  private ActCouponsgoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSaomiao,
      @NonNull ImageView llBack, @NonNull RecyclerView lvShow, @NonNull Toolbar toolbar,
      @NonNull TextView tvAdd, @NonNull TextView tvClear, @NonNull TextView tvPack) {
    this.rootView = rootView;
    this.ivSaomiao = ivSaomiao;
    this.llBack = llBack;
    this.lvShow = lvShow;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvClear = tvClear;
    this.tvPack = tvPack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouponsgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's own layout_ attributes and attaches nothing;
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponsgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so attaching happens only through the
    // addView call below. That call needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.act_couponsgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouponsgoodsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing id survives the break and can be named in
    // the exception.
    int id;
    missingId: {
      id = R.id.iv_saomiao;
      ImageView ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.lv_show;
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_pack;
      TextView tvPack = ViewBindings.findChildViewById(rootView, id);
      if (tvPack == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here, even when all seven children were found.
      return new ActCouponsgoodsBinding((LinearLayout) rootView, ivSaomiao, llBack, lvShow, toolbar,
          tvAdd, tvClear, tvPack);
    }
    // Only the first missing id is reported. If both tv_clear and tv_pack are absent, the sequence
    // breaks at tv_clear, and tv_pack is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
