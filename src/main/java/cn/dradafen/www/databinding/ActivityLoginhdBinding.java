/*
 * Binds the views of the activity_loginhd layout into one object of typed, non-null references.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root to bind directly. bind looks up fourteen child ids in a
 * fixed order, stops at the first one that is absent, and throws with that id's resource name.
 * Only when every lookup succeeds does it call the private constructor, so an instance never holds
 * a null field.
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

/**
 * Use this class to access {@code activity_loginhd.xml} views by id via {@code binding.<viewId>}.
 */
public final class ActivityLoginhdBinding implements ViewBinding {
  /**
   * The layout's root is kept private and handed out through getRoot; bind casts it to
   * FrameLayout, so the layout root must be of that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and assigned once by the private constructor, from a lookup
   * in bind that already passed its null check, so callers can use them without null tests.
   */
  @NonNull
  public final CheckBox cbHd;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView imageView;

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

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvVer;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYs;

  /**
   * Private, so bind is the only way to build an instance; the references are stored as given,
   * with no further checks.
   */
  private ActivityLoginhdBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbHd,
      @NonNull EditText etPhone, @NonNull EditText etPwd, @NonNull ImageView imageView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivShow, @NonNull LinearLayout llCheck,
      @NonNull TextView tvForgetpwd, @NonNull TextView tvLogin, @NonNull TextView tvRegist,
      @NonNull TextView tvText, @NonNull TextView tvVer, @NonNull TextView tvXieyi,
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
    this.tvText = tvText;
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
  public static ActivityLoginhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and attaches by hand afterwards; passing parent
    // still lets the inflater build layout params from it. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_loginhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either path goes through bind, so a layout missing any required id fails here with the
    // exception from bind.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginhdBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after the block can still read the id
    // of the lookup that failed.
    int id;
    // Every lookup assigns id before searching, then breaks out of this block on null. The order
    // of the lookups decides which id is reported when several are missing: if both et_phone and
    // tv_ys are absent, only et_phone is named.
    missingId: {
      id = R.id.cb_hd;
      // findChildViewById searches the views under rootView, and the result is typed by the local
      // variable, so a view with this id but of another type fails with a ClassCastException.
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast requires the root to be a
      // FrameLayout; any other root type throws ClassCastException instead of the missing-id
      // error.
      return new ActivityLoginhdBinding((FrameLayout) rootView, cbHd, etPhone, etPwd, imageView,
          ivIcon, ivShow, llCheck, tvForgetpwd, tvLogin, tvRegist, tvText, tvVer, tvXieyi, tvYs);
    }
    // Reached only by a break. getResourceName returns "package:type/entry", e.g.
    // "cn.dradafen.www:id/et_pwd" when et_pwd is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resource name, so a missing view surfaces
    // at bind time rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
