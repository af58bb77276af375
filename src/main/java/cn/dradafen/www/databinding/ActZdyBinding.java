/*
 * Binds the act_zdy layout to twenty public final fields: eight ImageViews and eight
 * RelativeLayouts numbered 1 to 8, two TextViews, the llBottom LinearLayout and the root as
 * llRoot. Instances come only through inflate or bind. bind checks each required child in a fixed
 * order and either builds the object or throws, naming the first missing id. llRoot and the
 * private rootView are one object, because bind takes llRoot from the root instead of searching
 * for it.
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

public final class ActZdyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck1;

  @NonNull
  public final ImageView ivCheck2;

  @NonNull
  public final ImageView ivCheck3;

  @NonNull
  public final ImageView ivCheck4;

  @NonNull
  public final ImageView ivCheck5;

  @NonNull
  public final ImageView ivCheck6;

  @NonNull
  public final ImageView ivCheck7;

  @NonNull
  public final ImageView ivCheck8;

  /**
   * Typed as a TextView to match the lookup in bind, so a view of any other class under ll_all
   * makes binding fail.
   */
  @NonNull
  public final TextView llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llClear;

  /**
   * Holds the same view as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout rlItem1;

  @NonNull
  public final RelativeLayout rlItem2;

  @NonNull
  public final RelativeLayout rlItem3;

  @NonNull
  public final RelativeLayout rlItem4;

  @NonNull
  public final RelativeLayout rlItem5;

  @NonNull
  public final RelativeLayout rlItem6;

  @NonNull
  public final RelativeLayout rlItem7;

  @NonNull
  public final RelativeLayout rlItem8;

  /**
   * Private, so every field is filled only after bind has found each view.
   */
  private ActZdyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck1,
      @NonNull ImageView ivCheck2, @NonNull ImageView ivCheck3, @NonNull ImageView ivCheck4,
      @NonNull ImageView ivCheck5, @NonNull ImageView ivCheck6, @NonNull ImageView ivCheck7,
      @NonNull ImageView ivCheck8, @NonNull TextView llAll, @NonNull LinearLayout llBottom,
      @NonNull TextView llClear, @NonNull LinearLayout llRoot, @NonNull RelativeLayout rlItem1,
      @NonNull RelativeLayout rlItem2, @NonNull RelativeLayout rlItem3,
      @NonNull RelativeLayout rlItem4, @NonNull RelativeLayout rlItem5,
      @NonNull RelativeLayout rlItem6, @NonNull RelativeLayout rlItem7,
      @NonNull RelativeLayout rlItem8) {
    this.rootView = rootView;
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.ivCheck3 = ivCheck3;
    this.ivCheck4 = ivCheck4;
    this.ivCheck5 = ivCheck5;
    this.ivCheck6 = ivCheck6;
    this.ivCheck7 = ivCheck7;
    this.ivCheck8 = ivCheck8;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llClear = llClear;
    this.llRoot = llRoot;
    this.rlItem1 = rlItem1;
    this.rlItem2 = rlItem2;
    this.rlItem3 = rlItem3;
    this.rlItem4 = rlItem4;
    this.rlItem5 = rlItem5;
    this.rlItem6 = rlItem6;
    this.rlItem7 = rlItem7;
    this.rlItem8 = rlItem8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZdyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and its layout params are not tied to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZdyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_zdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZdyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Setting id before each lookup means a break always carries the id of the view that failed;
    // with several missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.iv_check1;
      ImageView ivCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck1 == null) {
        break missingId;
      }

      id = R.id.iv_check2;
      ImageView ivCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck2 == null) {
        break missingId;
      }

      id = R.id.iv_check3;
      ImageView ivCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck3 == null) {
        break missingId;
      }

      id = R.id.iv_check4;
      ImageView ivCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck4 == null) {
        break missingId;
      }

      id = R.id.iv_check5;
      ImageView ivCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck5 == null) {
        break missingId;
      }

      id = R.id.iv_check6;
      ImageView ivCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck6 == null) {
        break missingId;
      }

      id = R.id.iv_check7;
      ImageView ivCheck7 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck7 == null) {
        break missingId;
      }

      id = R.id.iv_check8;
      ImageView ivCheck8 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck8 == null) {
        break missingId;
      }

      id = R.id.ll_all;
      // The generic lookup means a view under ll_all that is not a TextView throws a
      // ClassCastException, not the missing-view error.
      TextView llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      TextView llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      // findChildViewById only searches the root's children and their descendants, so the root's
      // own id would never match. The root is cast directly instead, which needs no null check and
      // leaves id unchanged.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_item1;
      RelativeLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rl_item2;
      RelativeLayout rlItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem2 == null) {
        break missingId;
      }

      id = R.id.rl_item3;
      RelativeLayout rlItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem3 == null) {
        break missingId;
      }

      id = R.id.rl_item4;
      RelativeLayout rlItem4 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem4 == null) {
        break missingId;
      }

      id = R.id.rl_item5;
      RelativeLayout rlItem5 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem5 == null) {
        break missingId;
      }

      id = R.id.rl_item6;
      RelativeLayout rlItem6 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem6 == null) {
        break missingId;
      }

      id = R.id.rl_item7;
      RelativeLayout rlItem7 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem7 == null) {
        break missingId;
      }

      id = R.id.rl_item8;
      RelativeLayout rlItem8 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem8 == null) {
        break missingId;
      }

      // llRoot and the cast root are passed as separate arguments but refer to the same view.
      return new ActZdyBinding((LinearLayout) rootView, ivCheck1, ivCheck2, ivCheck3, ivCheck4,
          ivCheck5, ivCheck6, ivCheck7, ivCheck8, llAll, llBottom, llClear, llRoot, rlItem1, rlItem2,
          rlItem3, rlItem4, rlItem5, rlItem6, rlItem7, rlItem8);
    }
    // Example: if only rl_item3 is missing, the eleven lookups before rl_item1 and the two for
    // rl_item1 and rl_item2 succeed, id is R.id.rl_item3 at the break, and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
