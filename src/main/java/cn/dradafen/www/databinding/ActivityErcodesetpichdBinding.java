/*
 * Gives typed access to the views of the activity_ercodesetpichd layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up nine required child views by ID
 * and hands them, with the root cast to LinearLayout, to the private constructor. Every field is
 * final and set once, and getRoot returns the same root that bind received.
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

public final class ActivityErcodesetpichdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RelativeLayout rlNopic;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddpic;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final EditText tvMax;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvScan;

  private ActivityErcodesetpichdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivPic, @NonNull RelativeLayout rlNopic, @NonNull TextView tvAdd,
      @NonNull TextView tvAddpic, @NonNull TextView tvDel, @NonNull EditText tvMax,
      @NonNull EditText tvName, @NonNull TextView tvScan) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPic = ivPic;
    this.rlNopic = rlNopic;
    this.tvAdd = tvAdd;
    this.tvAddpic = tvAddpic;
    this.tvDel = tvDel;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvScan = tvScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErcodesetpichdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErcodesetpichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only supplies layout params here and attachment
    // happens explicitly below; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ercodesetpichd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErcodesetpichdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_nopic;
      RelativeLayout rlNopic = ViewBindings.findChildViewById(rootView, id);
      if (rlNopic == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_addpic;
      TextView tvAddpic = ViewBindings.findChildViewById(rootView, id);
      if (tvAddpic == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_max;
      EditText tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_name;
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityErcodesetpichdBinding((LinearLayout) rootView, ivIcon, ivPic, rlNopic,
          tvAdd, tvAddpic, tvDel, tvMax, tvName, tvScan);
    }
    // Converts the ID into its full resource name for the message: if iv_icon and iv_pic are found
    // but rl_nopic is absent, the text ends in "<package>:id/rl_nopic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
