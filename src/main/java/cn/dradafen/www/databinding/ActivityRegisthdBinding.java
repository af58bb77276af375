/*
 * Gives typed, non-null access to the views of the activity_registhd layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and hand its root to bind. bind can
 * also take a tree that is already inflated. It looks up each required child by id and passes them
 * all to the private constructor. The instance only holds these references, each set once, so
 * callers read the public fields and pass getRoot to whatever shows the screen.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityRegisthdBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as llRoot, because bind casts the one root view for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * Not looked up by id: bind sets it to the root view itself.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final EditText tvCname;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYs;

  /**
   * Private, so bind is the only way to get an instance, and it passes a found, non-null view for
   * every field.
   */
  private ActivityRegisthdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivCheck, @NonNull ImageView llBack, @NonNull LinearLayout llCheck,
      @NonNull RelativeLayout llRoot, @NonNull EditText tvCname, @NonNull EditText tvCode,
      @NonNull TextView tvHy, @NonNull EditText tvPhone, @NonNull EditText tvPwd,
      @NonNull TextView tvRegist, @NonNull TextView tvText, @NonNull TextView tvXieyi,
      @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivCheck = ivCheck;
    this.llBack = llBack;
    this.llCheck = llCheck;
    this.llRoot = llRoot;
    this.tvCname = tvCname;
    this.tvCode = tvCode;
    this.tvHy = tvHy;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvRegist = tvRegist;
    this.tvText = tvText;
    this.tvXieyi = tvXieyi;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisthdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off and adds the view afterwards. This way bind gets the layout's
    // own root, not the parent that LayoutInflater returns when it attaches. The parent is still
    // passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_registhd, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisthdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first absent view ends the search, so the error names
    // only that one even when later views are missing too.
    missingId: {
      id = R.id.imageView;
      // The result type comes from the assignment, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the first four
      // lookups have succeeded.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_cname;
      EditText tvCname = ViewBindings.findChildViewById(rootView, id);
      if (tvCname == null) {
        break missingId;
      }

      id = R.id.tv_code;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      TextView tvHy = ViewBindings.findChildViewById(rootView, id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      EditText tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityRegisthdBinding((RelativeLayout) rootView, imageView, ivCheck, llBack,
          llCheck, llRoot, tvCname, tvCode, tvHy, tvPhone, tvPwd, tvRegist, tvText, tvXieyi, tvYs);
    }
    // For example, if every view up to tv_regist is found but tv_text is not, id still holds
    // R.id.tv_text and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
