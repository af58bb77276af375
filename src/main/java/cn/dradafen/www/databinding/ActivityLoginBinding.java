/*
 * Holds typed references to the views of the activity_login layout, whose root is a FrameLayout.
 * inflate builds the tree and passes it to bind. bind looks up fourteen required children one by
 * one, breaking out at the first one missing, and then builds the instance through the private
 * constructor. Because of this, every public field is non-null once the binding exists. A missing
 * child ends bind with a NullPointerException that carries the resource name of that child.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so the cast in bind fails with a ClassCastException when the inflated
   * root is any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A CheckBox, so its checked state can be read or set directly on this field.
   */
  @NonNull
  public final CheckBox cbHd;

  /**
   * EditText fields, so the text typed into them can be read straight from the binding.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageView;

  /**
   * One of three ImageView fields, alongside imageView and ivShow; each is bound to its own ID.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvForgetpwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegist;

  /**
   * A TextView bound to tv_show, separate from the ImageView ivShow bound to iv_show; both must be
   * present.
   */
  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvVer;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYs;

  /**
   * Private, so instances are created only by bind after all fourteen lookups have succeeded.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbHd,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView imageView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivShow, @NonNull LinearLayout llCheck,
      @NonNull TextView tvForgetpwd, @NonNull TextView tvLogin, @NonNull TextView tvRegist,
      @NonNull TextView tvShow, @NonNull TextView tvVer, @NonNull TextView tvXieyi,
      @NonNull TextView tvYs) {
    this.rootView = rootView;
    this.cbHd = cbHd;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.imageView = imageView;
    this.ivIcon = ivIcon;
    this.ivShow = ivShow;
    this.llCheck = llCheck;
    this.tvForgetpwd = tvForgetpwd;
    this.tvLogin = tvLogin;
    this.tvRegist = tvRegist;
    this.tvShow = tvShow;
    this.tvVer = tvVer;
    this.tvXieyi = tvXieyi;
    this.tvYs = tvYs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is returned detached for the caller to attach,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the root is added to parent
    // by hand below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; when a lookup breaks out of the block, it still holds that ID
    // for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if cb_hd and tv_ys are both
      // absent only cb_hd is reported.
      id = R.id.cb_hd;
      CheckBox cbHd = ViewBindings.findChildViewById(rootView, id);
      if (cbHd == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // This ID is named imageView, not in the underscore form of the others, and the field takes
      // the same name.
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

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_forgetpwd;
      TextView tvForgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = ViewBindings.findChildViewById(rootView, id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_ver;
      TextView tvVer = ViewBindings.findChildViewById(rootView, id);
      if (tvVer == null) {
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

      // The root is cast only after every child was found, so a missing child is reported before a
      // root of the wrong type would be.
      return new ActivityLoginBinding((FrameLayout) rootView, cbHd, etPhone, etPwd, imageView,
          ivIcon, ivShow, llCheck, tvForgetpwd, tvLogin, tvRegist, tvShow, tvVer, tvXieyi, tvYs);
    }
    // getResourceName turns the stored id into its resource name, so a missing et_pwd gives a
    // message ending in id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
