/*
 * Binds the activity_forget layout: a RelativeLayout root holding two images, three EditText
 * fields and two text views. inflate builds the tree and passes its root to bind. bind checks the
 * children in field order, records each id before its lookup, and stops at the first absent one to
 * throw with that id's resource name. A binding object exists only after every child was found.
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

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView llBack;

  /**
   * Refers to the same RelativeLayout as rootView; it is the root itself, not a child.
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

  private ActivityForgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView llBack, @NonNull RelativeLayout llRoot, @NonNull EditText tvCode,
      @NonNull TextView tvForget, @NonNull EditText tvPhone, @NonNull EditText tvPwd,
      @NonNull TextView tvText) {
    this.rootView = rootView;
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
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so bind gets the layout root; it is then attached only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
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

      // Taken from the root directly because the child lookups do not match the root. The cast
      // happens before tv_code is checked, so a root of another type throws ClassCastException
      // even if later views are missing.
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

      return new ActivityForgetBinding((RelativeLayout) rootView, ivIcon, llBack, llRoot, tvCode,
          tvForget, tvPhone, tvPwd, tvText);
    }
    // For instance, with tv_pwd absent, ivIcon through tvPhone were found but are dropped, and id
    // holds R.id.tv_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
