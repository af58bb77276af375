/*
 * Binds the activity_regist layout, whose RelativeLayout root also serves as the ll_root field, to
 * thirteen child views: EditTexts, TextViews, ImageViews and one LinearLayout. The inflate
 * overloads build the tree from that layout and pass its root to bind. bind resolves the child ids
 * one by one in a fixed order, takes ll_root from the root itself partway through, and returns a
 * binding only if every lookup succeeds. The first id that cannot be found is reported by name in
 * a NullPointerException.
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

/**
 * Each public field is final and non-null, because the private constructor is reached only after
 * all thirteen lookups succeed.
 */
public final class ActivityRegistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * ll_back is bound as an ImageView, so the layout must declare that id on an
   * ImageView-compatible view.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llCheck;

  /**
   * Refers to the same object as rootView, so getRoot and llRoot return one view.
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

  private ActivityRegistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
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
    // Returns the RelativeLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are checked in the order written. If, for instance, tv_code and tv_ys are both
    // absent, the message names tv_code, because the block exits at the first failure.
    missingId: {
      id = R.id.imageView;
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

      // ll_root is not looked up: the root view is used directly. This cast runs only after the
      // first four lookups succeed, so a root of the wrong type yields a ClassCastException here,
      // while a missing earlier id reports that id instead.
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

      // rootView is cast a second time for the root field; both casts refer to the same object, so
      // the root and llRoot stay identical.
      return new ActivityRegistBinding((RelativeLayout) rootView, imageView, ivCheck, llBack,
          llCheck, llRoot, tvCname, tvCode, tvHy, tvPhone, tvPwd, tvRegist, tvText, tvXieyi, tvYs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the failing id, from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
