/*
 * Binds the activity_forgethd layout: a RelativeLayout root with three images, three EditText
 * fields and two text views. Either inflate overload inflates the layout and calls bind. bind
 * resolves imageView, iv_icon and ll_back, then the text fields in that order, taking the root
 * itself as llRoot. Each required view must be present; the first absent one ends the lookups, and
 * bind throws with its resource name instead of returning a partial binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityForgethdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the id imageView and checked first, so a layout lacking it fails before any other
   * view is looked up.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView llBack;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final EditText tvPhone;

  @NonNull
  public final EditText tvPwd;

  @NonNull
  public final TextView tvText;

  private ActivityForgethdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivIcon, @NonNull ImageView llBack, @NonNull RelativeLayout llRoot,
      @NonNull EditText tvCode, @NonNull TextView tvForget, @NonNull EditText tvPhone,
      @NonNull EditText tvPwd, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivIcon = ivIcon;
    this.llBack = llBack;
    this.llRoot = llRoot;
    this.tvCode = tvCode;
    this.tvForget = tvForget;
    this.tvPhone = tvPhone;
    this.tvPwd = tvPwd;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgethdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgethdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout's root; attaching by addView follows, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_forgethd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgethdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // The root is not found by id, since the child lookups look below it. This cast runs before
      // tv_code is checked, so a wrong root type throws ClassCastException first.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.tv_code;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityForgethdBinding((RelativeLayout) rootView, imageView, ivIcon, llBack,
          llRoot, tvCode, tvForget, tvPhone, tvPwd, tvText);
    }
    // For example, if tv_forget is missing, the labeled block is left with id equal to
    // R.id.tv_forget, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
